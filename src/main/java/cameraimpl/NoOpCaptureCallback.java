package cameraimpl;

import sessionconfig.SessionCaptureCallback;

/** A capture callback that does nothing, for one-shot requests nobody waits on. */
public final class NoOpCaptureCallback extends SessionCaptureCallback {
}

package app.text.format;

import app.session.SnackbarHandle;

/** A capture session's state as its opening sees it: the handle that takes the session's configuration. */
public final class SessionHolder {
    public final SnackbarHandle handle = new SnackbarHandle();
}

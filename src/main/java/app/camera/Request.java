package app.camera;

import common.MeteringAction;

/** A focus and metering request, as the focus controller's caller names it. */
public class Request extends MeteringAction {
}

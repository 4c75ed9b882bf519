/*
 * Tracks three state flags and, when any of them is set, closes every surface in a given list and
 * then logs once.
 */
package snackbar;

import core.ClosableSurface;
import app.toast.ToastUtil;

import java.util.ArrayList;

public class DeferrableSurfaceGuard {
    public boolean isClosed;
    public boolean isForceClosed;
    public boolean isReleased;

    public DeferrableSurfaceGuard() {
    }

    public boolean canForceClose() {
        // True only when closed and also released or force-closed, which is a stricter test than
        // the one forceClose applies.
        return (this.isReleased || this.isForceClosed) && this.isClosed;
    }

    public void forceClose(ArrayList arrayList) {
        // A null list skips both the closing loop and the log, even when a flag is set.
        if ((this.isClosed || this.isForceClosed || this.isReleased) && arrayList != null) {
            for (ClosableSurface surface : (ArrayList<ClosableSurface>) arrayList) {
                surface.close();
            }
            ToastUtil.log("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }
}

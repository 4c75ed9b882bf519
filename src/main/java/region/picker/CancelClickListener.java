/*
 * Closes the address picker from its cancel control. The click handler reads the dialog held in
 * the popup window's syncCoroutine holder and dismisses it, without touching any selection.
 */
package region.picker;

import android.app.Dialog;
import android.view.View;

import com.yingjie.addressselector.core.RegionPopupWindow;

import support.PrivateSyncCoroutine;

public final class CancelClickListener implements View.OnClickListener {
    public final RegionPopupWindow popupWindow;

    public CancelClickListener(RegionPopupWindow regionPopupWindow) {
        this.popupWindow = regionPopupWindow;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ((Dialog) ((PrivateSyncCoroutine) popupWindow.syncCoroutine).dialog).dismiss();
    }
}

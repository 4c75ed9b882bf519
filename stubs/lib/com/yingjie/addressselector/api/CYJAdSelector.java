/*
 * Stand-in for the address selector library (com.yingjie.addressselector, not served here): the
 * builder the screens call. showSelector opens a dialog holding a RegionPopupWindow over the bundled
 * region.json; the app's region.picker classes are the popup's list, tabs and click handling.
 */
package com.yingjie.addressselector.api;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.yingjie.addressselector.core.RegionPopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import selector.SelectorCallbackHolder;
import support.PrivateSyncCoroutine;

public class CYJAdSelector {
    private int selectColor = android.R.color.holo_blue_dark;
    private int bottomLineColor = android.R.color.holo_blue_dark;
    // Tab after which the pick ends: 1 province, 2 city, 3 area.
    private int selectLevel = 3;

    public CYJAdSelector setSelectColor(int colorRes) {
        this.selectColor = colorRes;
        return this;
    }

    public CYJAdSelector setBottomLineColor(int colorRes) {
        this.bottomLineColor = colorRes;
        return this;
    }

    public CYJAdSelector setSelectLevel(int level) {
        this.selectLevel = level;
        return this;
    }

    public CYJAdSelector build() {
        return this;
    }

    /** Opens the picker on the province tab, with the given names preselected where they match. */
    public void showSelector(Context context, int style, String province, String city, String area,
                             OnSelectorListener listener) {
        Dialog dialog = new Dialog(context);
        RegionPopupWindow popup = new RegionPopupWindow(context, selectColor, bottomLineColor, selectLevel,
                province, city, area);
        popup.listener = new SelectorCallbackHolder(listener, dialog);
        popup.syncCoroutine = new PrivateSyncCoroutine(dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(popup);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /** The same picker; the callback gets "province-city-area". */
    public void showSelector(Context context, int style, String province, String city, String area,
                             Function1<? super String, Unit> onAddress) {
        showSelector(context, style, province, city, area,
                (p, c, a) -> onAddress.invoke(p + "-" + c + "-" + a));
    }
}

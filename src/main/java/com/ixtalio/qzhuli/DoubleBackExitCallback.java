package com.ixtalio.qzhuli;

import androidx.activity.OnBackPressedCallback;

import app.toast.ToastUtil;

/**
 * MainActivity's back-press callback (the build had moved it into androidx.fragment.app). The
 * first back press only warns; a second one within delayMillis leaves the app.
 */
public final class DoubleBackExitCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public DoubleBackExitCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        long now = System.currentTimeMillis();
        if (now - activity.lastClickTime > activity.delayMillis) {
            activity.lastClickTime = now;
            ToastUtil.show(activity, "再按一次退出");
            return;
        }
        activity.finish();
    }
}

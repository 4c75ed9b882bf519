package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.ixtalio.qzhuli.MainActivity;

import app.toast.ToastUtil;

/**
 * Not the fragment library's: MainActivity's back-press callback, which the build moved into this
 * package. The first back press only warns; a second one within delayMillis leaves the app.
 */
public final class d_2 extends OnBackPressedCallback {
    public final MainActivity activity;

    public d_2(MainActivity activity) {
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

package androidx.appcompat.app;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import app.core3.TaggedHolder;

/**
 * The animation listeners of appcompat's action mode code, as the app's merged classes create them
 * (kind picks the role). 2: the fade-out of a finished action mode's bar (owner: the action mode
 * callback wrapper, whose secondary is the activity's delegate); when it ends the bar is hidden,
 * its popup closed, the mode killed and the insets asked again.
 */
public class native__2 implements ViewPropertyAnimatorListener {
    public final int kind;
    public final Object owner;

    public native__2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        if (kind != 2) {
            return;
        }
        private__2 delegate = (private__2) ((TaggedHolder) owner).secondary;
        delegate.u.setVisibility(View.GONE);
        if (delegate.v != null) {
            delegate.v.dismiss();
        } else if (delegate.u.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) delegate.u.getParent());
        }
        delegate.u.killMode();
        delegate.x.setListener(null);
        delegate.x = null;
        ViewCompat.requestApplyInsets(delegate.z);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}

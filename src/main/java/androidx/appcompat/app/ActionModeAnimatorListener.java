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
public class ActionModeAnimatorListener implements ViewPropertyAnimatorListener {
    public final int kind;
    public final Object owner;

    public ActionModeAnimatorListener(int kind, Object owner) {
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
        AppCompatDelegateImplState delegate = (AppCompatDelegateImplState) ((TaggedHolder) owner).secondary;
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        } else if (delegate.actionModeView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) delegate.actionModeView.getParent());
        }
        delegate.actionModeView.killMode();
        delegate.fadeAnim.setListener(null);
        delegate.fadeAnim = null;
        ViewCompat.requestApplyInsets(delegate.subDecor);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}

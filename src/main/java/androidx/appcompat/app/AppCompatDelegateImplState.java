package androidx.appcompat.app;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * An activity's appcompat delegate as the app's merged copies of its action mode and locale code
 * read it (AppCompatDelegateImpl's fields are package-private): context the context, window the
 * window, subDecor the sub decor, actionMode the action mode, actionModeView its context bar view,
 * actionModePopup its popup, showActionModePopup the runnable that shows the popup, fadeAnim the
 * bar's fade animation; updateBackInvokedCallbackState updates the back callback after a mode ends.
 */
public class AppCompatDelegateImplState extends AppCompatDelegateState {
    public final Context context;
    public final Window window;
    public ViewGroup subDecor;
    public ActionMode actionMode;
    public ActionBarContextView actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewPropertyAnimatorCompat fadeAnim;

    public AppCompatDelegateImplState(Context context, Window window) {
        this.context = context;
        this.window = window;
    }

    /** With no action mode left, nothing needs the back key any more. */
    public void updateBackInvokedCallbackState() {
    }
}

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
 * read it (AppCompatDelegateImpl's fields are package-private): j the context, k the window, z the
 * sub decor, t the action mode, u its context bar view, v its popup, w the runnable that shows the
 * popup, x the bar's fade animation; implements__3 updates the back callback after a mode ends.
 */
public class private__2 extends super__2 {
    public final Context j;
    public final Window k;
    public ViewGroup z;
    public ActionMode t;
    public ActionBarContextView u;
    public PopupWindow v;
    public Runnable w;
    public ViewPropertyAnimatorCompat x;

    public private__2(Context context, Window window) {
        this.j = context;
        this.k = window;
    }

    /** With no action mode left, nothing needs the back key any more. */
    public void implements__3() {
    }
}

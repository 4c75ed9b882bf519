package androidx.appcompat.app;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

import keys.KeyListener;

/**
 * The parameters of the app's AlertDialog builder (R8 merged the builder into
 * app.action.ComplaintImageHandler), under the field names it reads: AlertController.AlertParams,
 * whose own fields appcompat keeps in a package-private class.
 */
public class new__2 {
    public final ContextThemeWrapper if__3;
    public final LayoutInflater for__3;
    public View case__3;
    public CharSequence try__3;
    public Drawable new__3;
    public CharSequence else__2;
    public String goto__3;
    public DialogInterface.OnClickListener this__3;
    public String break__3;
    public CharSequence[] const__3;
    public ListAdapter final__3;
    public boolean while__3;
    public int import__3 = -1;
    public DialogInterface.OnClickListener super__3;
    public View throw__3;
    public boolean catch__3 = true;
    public KeyListener class__3;

    public new__2(ContextThemeWrapper context) {
        this.if__3 = context;
        this.for__3 = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}

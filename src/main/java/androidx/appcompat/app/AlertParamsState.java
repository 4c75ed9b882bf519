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
 * app.action.ComplaintImageHandler): AlertController.AlertParams, whose own fields appcompat keeps
 * in a package-private class, under their names without the m prefix.
 */
public class AlertParamsState {
    public final ContextThemeWrapper context;
    public final LayoutInflater inflater;
    public View customTitleView;
    public CharSequence title;
    public Drawable icon;
    public CharSequence message;
    public String positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public String negativeButtonText;
    public CharSequence[] items;
    public ListAdapter adapter;
    public boolean isSingleChoice;
    public int checkedItem = -1;
    public DialogInterface.OnClickListener onClickListener;
    public View view;
    public boolean cancelable = true;
    public KeyListener onKeyListener;

    public AlertParamsState(ContextThemeWrapper context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}

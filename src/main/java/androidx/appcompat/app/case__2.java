package androidx.appcompat.app;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog's controller as the app's builder copy fills it (AlertController's fields are private):
 * what it sets here is handed to the dialog's own AlertController when the dialog is created. The
 * list layouts are the ones the real controller read from the dialog theme. The view fields stay
 * null until then, so the builder's "update the shown view" branches are skipped.
 */
public class case__2 {
    public final else_ dialog;
    public View throws__3;
    public CharSequence try__3;
    public TextView static__3;
    public Drawable public__3;
    public ImageView return__3;
    public CharSequence case__3;
    public TextView switch__2;
    public final int package__3;
    public final int private__3;
    public final int abstract__3;
    public ListAdapter default__3;
    public int extends__3 = -1;
    public ListView else__2;
    public View goto__3;
    public boolean this__3;
    final List<Object[]> buttons = new ArrayList<>();

    case__2(else_ dialog, AlertController alert) {
        this.dialog = dialog;
        this.package__3 = alert.mListLayout;
        this.private__3 = alert.mSingleChoiceItemLayout;
        this.abstract__3 = alert.mListItemLayout;
    }

    /** A button: which is DialogInterface.BUTTON_POSITIVE / NEGATIVE / NEUTRAL. */
    public void new__3(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        buttons.add(new Object[]{which, text, listener});
    }

    void applyTo(AlertController alert) {
        if (throws__3 != null) {
            alert.setCustomTitle(throws__3);
        } else {
            if (try__3 != null) alert.setTitle(try__3);
            if (public__3 != null) alert.setIcon(public__3);
        }
        if (case__3 != null) alert.setMessage(case__3);
        for (Object[] b : buttons) {
            alert.setButton((Integer) b[0], (CharSequence) b[1], (DialogInterface.OnClickListener) b[2], null, null);
        }
        if (else__2 != null) {
            alert.mListView = else__2;
            alert.mAdapter = default__3;
            alert.mCheckedItem = extends__3;
        }
        if (goto__3 != null) alert.setView(goto__3);
    }
}

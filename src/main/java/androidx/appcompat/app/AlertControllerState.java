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
 * null until then, so the builder's "update the shown view" branches are skipped. The fields are
 * AlertController's, under their names without the m prefix.
 */
public class AlertControllerState {
    public final AlertDialogWithState dialog;
    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public ImageView iconView;
    public CharSequence message;
    public TextView messageView;
    public final int listLayout;
    public final int singleChoiceItemLayout;
    public final int listItemLayout;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public ListView listView;
    public View view;
    public boolean viewSpacingSpecified;
    final List<Object[]> buttons = new ArrayList<>();

    AlertControllerState(AlertDialogWithState dialog, AlertController alert) {
        this.dialog = dialog;
        this.listLayout = alert.mListLayout;
        this.singleChoiceItemLayout = alert.mSingleChoiceItemLayout;
        this.listItemLayout = alert.mListItemLayout;
    }

    /** A button: which is DialogInterface.BUTTON_POSITIVE / NEGATIVE / NEUTRAL. */
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        buttons.add(new Object[]{which, text, listener});
    }

    void applyTo(AlertController alert) {
        if (customTitleView != null) {
            alert.setCustomTitle(customTitleView);
        } else {
            if (title != null) alert.setTitle(title);
            if (icon != null) alert.setIcon(icon);
        }
        if (message != null) alert.setMessage(message);
        for (Object[] b : buttons) {
            alert.setButton((Integer) b[0], (CharSequence) b[1], (DialogInterface.OnClickListener) b[2], null, null);
        }
        if (listView != null) {
            alert.mListView = listView;
            alert.mAdapter = adapter;
            alert.mCheckedItem = checkedItem;
        }
        if (view != null) alert.setView(view);
    }
}

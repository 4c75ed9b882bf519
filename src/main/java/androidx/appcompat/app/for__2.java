package androidx.appcompat.app;

import android.view.View;
import android.widget.AdapterView;

/** A click on a dialog list item (as AlertParams does it): tells the builder's item listener, and closes the dialog unless the list is single-choice. */
public class for__2 implements AdapterView.OnItemClickListener {
    public final new__2 params;
    public final case__2 controller;

    public for__2(new__2 params, case__2 controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.super__3.onClick(controller.dialog, position);
        if (!params.while__3) {
            controller.dialog.dismiss();
        }
    }
}

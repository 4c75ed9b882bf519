package androidx.appcompat.app;

import android.view.View;
import android.widget.AdapterView;

/** A click on a dialog list item (as AlertParams does it): tells the builder's item listener, and closes the dialog unless the list is single-choice. */
public class AlertListItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertParamsState params;
    public final AlertControllerState controller;

    public AlertListItemClickListener(AlertParamsState params, AlertControllerState controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.onClickListener.onClick(controller.dialog, position);
        if (!params.isSingleChoice) {
            controller.dialog.dismiss();
        }
    }
}

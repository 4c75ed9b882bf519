/*
 * View holder for a row with a title and a subtitle; the constructor sets no fields, and
 * RowClickListener mode 1 skips dispatch while listener is null.
 */
package contacts.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import adapter.BaseViewHolder;
import app.ui.listener.DispatchListener;

public final class ActionTextHolder extends BaseViewHolder {
    public DispatchListener listener;
    public TextView subtitleView;
    public TextView titleView;

    public ActionTextHolder(ViewGroup viewGroup, int i) {
        super(viewGroup, i);
    }
}

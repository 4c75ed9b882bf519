/*
 * View holder with a title, a subtitle and a TrainCommonListCallbacks field named extraButton; the
 * constructor sets none of them, so they must be assigned before use.
 */
package contacts.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import adapter.BaseViewHolder;
import app.action.TrainCommonListCallbacks;

public final class TextPairHolder extends BaseViewHolder {
    public TrainCommonListCallbacks extraButton;
    public TextView subtitleView;
    public TextView titleView;

    public TextPairHolder(ViewGroup viewGroup, int i) {
        super(viewGroup, i);
    }
}

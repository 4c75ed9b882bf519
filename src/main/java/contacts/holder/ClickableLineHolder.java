/*
 * View holder for one clickable line layout; RowClickListener's default mode sends the row
 * position to listener when it is set and does nothing while it is null.
 */
package contacts.holder;

import android.view.ViewGroup;

import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;

import adapter.BaseViewHolder;
import app.ui.listener.DispatchListener;

public final class ClickableLineHolder extends BaseViewHolder {
    public SimpleClickableLineLayout lineLayout;
    public DispatchListener listener;

    public ClickableLineHolder(ViewGroup viewGroup, int i) {
        super(viewGroup, i);
    }
}

/*
 * View holder for one UserProfileLineView line; RowClickListener mode 0 sends the row position to
 * listener.onItemSelected when it is set.
 */
package contacts.holder;

import android.view.ViewGroup;

import com.ixtalio.qzhuli.ui.widget.UserProfileLineView;

import adapter.BaseViewHolder;
import app.ui.listener.DispatchListener;

public final class UserProfileHolder extends BaseViewHolder {
    public DispatchListener listener;
    public UserProfileLineView profileLine;

    public UserProfileHolder(ViewGroup viewGroup, int i) {
        super(viewGroup, i);
    }
}

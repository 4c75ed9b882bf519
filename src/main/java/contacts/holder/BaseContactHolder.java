package contacts.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalio.qzhuli.entity.ContactsEntity;

import adapter.BaseViewHolder;

/**
 * Base for contact list rows: bind fills the row, and setHeader toggles the header against the
 * divider.
 */
public abstract class BaseContactHolder extends BaseViewHolder {
    public final View divider;
    public final TextView headerView;
    /**
     * The initializer runs right after super(), so findView can already be used here.
     */
    public TextView nicknameView = (TextView) findView(2131297106);

    public abstract void bind(ContactsEntity contactsEntity);

    public abstract void setHeader(String str);

    public BaseContactHolder(ViewGroup viewGroup, int i) {
        super(viewGroup, i);
        this.headerView = (TextView) findView(2131297094);
        this.divider = findView(2131297141);
    }
}

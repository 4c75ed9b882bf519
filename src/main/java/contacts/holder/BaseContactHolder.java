/*
 * Shared base for contact list rows: it looks up the name, header and divider views, and each
 * subclass supplies bind for one entity and setHeader for the section title.
 */
package contacts.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.entity.ContactsEntity;

import adapter.BaseViewHolder;

public abstract class BaseContactHolder extends BaseViewHolder {
    public final View divider;
    public final TextView headerView;
    /**
     * Field initializers run right after super(viewGroup, i), so this lookup happens once the base
     * holder is built, before headerView and divider are assigned.
     */
    public TextView nicknameView = (TextView) findView(R.id.contact_name);

    public abstract void bind(ContactsEntity contactsEntity);

    public abstract void setHeader(String str);

    public BaseContactHolder(ViewGroup viewGroup, int i) {
        super(viewGroup, i);
        this.headerView = (TextView) findView(R.id.contact_header);
        this.divider = findView(R.id.contact_divider);
    }
}

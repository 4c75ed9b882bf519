/*
 * Shows a contact list in which each entity's type picks a holder: 0 for the invite header, 1 for
 * a contact row and 2 for a class row. Each row's header text is shown only when it differs from
 * the previous row's, so equal consecutive headers form one section. Contact holders look up their
 * name, remark and avatar views once at creation and reuse them on every bind.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.entity.ContactsEntity;

import contacts.holder.BaseContactHolder;
import contacts.holder.ClassHolder;
import contacts.holder.ContactHolder;
import contacts.holder.InviteHeaderHolder;

import recycler.RecyclerBaseAdapter;
import recycler.RecyclerBaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsAdapter extends RecyclerBaseAdapter {
    @Override
    public final int getItemViewType(int position) {
        // The entity's own type becomes the view type, so the type values must match the cases in
        // onCreateViewHolder.
        return ((ContactsEntity) getItem(position)).getType();
    }

    @Override
    public final RecyclerBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseContactHolder baseViewHolder = null;
        if (viewType == 0) {
            baseViewHolder = new InviteHeaderHolder(parent);
        } else if (viewType == 1) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            ContactHolder contactHolder = new ContactHolder(parent, R.layout.item_contact);
            baseViewHolder = contactHolder;
            // View lookups happen once per holder, not on every bind.
            baseViewHolder.nicknameView = (TextView) baseViewHolder.getView(R.id.contact_name);
            View labelView = baseViewHolder.getView(R.id.contact_remark);
            Intrinsics.checkNotNullExpressionValue(labelView, "getView(...)");
            contactHolder.remarkView = (TextView) labelView;
            View iconView = baseViewHolder.getView(R.id.contact_avatar);
            Intrinsics.checkNotNullExpressionValue(iconView, "getView(...)");
            contactHolder.avatarView = (ImageView) iconView;
        } else if (viewType == 2) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            baseViewHolder = new ClassHolder(parent, R.layout.item_class);
        }
        return baseViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerBaseViewHolder holder, int position) {
        String header;
        BaseContactHolder baseContactHolder = (BaseContactHolder) holder;
        ContactsEntity user = (ContactsEntity) getItem(position);
        String userHeader = user.getUserHeader();
        // For headers A, A, B, rows 0 and 2 show A and B and row 1 shows an empty header. Row 0
        // always shows its own header.
        if (position > 0) {
            header = ((ContactsEntity) getItem(position - 1)).getUserHeader();
        } else {
            header = "";
        }
        if (position == 0 || !userHeader.equals(header)) {
            baseContactHolder.setHeader(userHeader);
        } else {
            baseContactHolder.setHeader("");
        }
        // Only these three holder types are bound; a holder of any other subclass gets only its
        // header.
        if (baseContactHolder instanceof InviteHeaderHolder) {
            baseContactHolder.bind(user);
        }
        if (baseContactHolder instanceof ContactHolder) {
            baseContactHolder.bind(user);
        }
        if (baseContactHolder instanceof ClassHolder) {
            baseContactHolder.bind(user);
        }
    }
}

/*
 * Binds a person entry: nickname, an optional remark and an avatar loaded with Glide, and it sets
 * the tap area to start a conversation through ContactClickListener type 0.
 */
package contacts.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.entity.ContactsEntity;
import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public final class ContactHolder extends BaseContactHolder {
    /**
     * The constructor assigns neither avatarView nor remarkView, so both must be set before bind
     * runs.
     */
    public ImageView avatarView;
    public TextView remarkView;

    public ContactHolder(ViewGroup viewGroup, int i) {
        super(viewGroup, i);
    }

    @Override // contacts.holder.BaseContactHolder
    public void bind(ContactsEntity item) {
        this.nicknameView.setText(item.getUserNickName());
        // Both branches set visibility, so a remark view hidden for one entry does not stay hidden
        // when the holder is bound to an entry that has a remark.
        if (TextUtils.isEmpty(item.getRemark())) {
            this.remarkView.setVisibility(View.GONE);
        } else {
            this.remarkView.setVisibility(View.VISIBLE);
            this.remarkView.setText(item.getRemark());
        }
        findView(R.id.contact_click_area).setOnClickListener(new ContactClickListener(item, 0));
        ImageView imageView = this.avatarView;
        // An empty avatar URL cancels any earlier load on this view and shows the placeholder image.
        if (!TextUtils.isEmpty(item.getUserAvatar())) {
            // The same default image shows while loading and if the load fails.
            Glide.with(imageView.getContext()).load(item.getUserAvatar()).placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar).into(imageView);
        } else {
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageResource(R.drawable.ic_default_avatar);
        }
    }

    @Override // contacts.holder.BaseContactHolder
    public void setHeader(String str) {
        Intrinsics.checkNotNullParameter(str, "header");
        // An empty header hides the header and shows the divider, otherwise the reverse.
        if (TextUtils.isEmpty(str)) {
            this.headerView.setVisibility(View.GONE);
            this.divider.setVisibility(View.VISIBLE);
        } else {
            this.headerView.setText(str);
            this.headerView.setVisibility(View.VISIBLE);
            this.divider.setVisibility(View.GONE);
        }
    }
}

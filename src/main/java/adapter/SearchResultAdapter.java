/*
 * Lists friend search results as rows with an avatar and a nickname, all using one view type. Each
 * new holder caches its name and avatar views and the adapter's current actionHandler. Binding
 * attaches a row click listener that carries the item's position and loads the avatar with Glide,
 * using a placeholder image.
 */
package adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.bean.SearchFriendsResult;
import com.google.android.material.imageview.ShapeableImageView;

import app.widget.ItemSelectListener;

import contacts.holder.AvatarHolder;
import contacts.holder.RowClickListener;

import recycler.RecyclerBaseAdapter;
import recycler.RecyclerBaseViewHolder;

public final class SearchResultAdapter extends RecyclerBaseAdapter {
    /**
     * Copied into each holder when it is created, so a value set after holders exist does not
     * reach those holders.
     */
    public ItemSelectListener actionHandler;

    @Override
    public final int getItemViewType(int position) {
        // Every row uses the same view type, -1.
        return -1;
    }

    @Override
    public final RecyclerBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AvatarHolder avatarHolder = new AvatarHolder(parent, R.layout.item_search_results_item);
        avatarHolder.nameView = (TextView) avatarHolder.getView(R.id.name);
        avatarHolder.avatarView = (ShapeableImageView) avatarHolder.getView(R.id.iv_avatar);
        avatarHolder.listener = this.actionHandler;
        return avatarHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerBaseViewHolder holder, int position) {
        AvatarHolder avatarHolder = (AvatarHolder) holder;
        SearchFriendsResult item = (SearchFriendsResult) getItem(position);
        // A new listener is made on each bind and captures the position at that moment.
        avatarHolder.getView(R.id.contacts_click).setOnClickListener(new RowClickListener(avatarHolder, position, 2));
        // A null or empty avatar URL cancels any earlier load on this view and shows the placeholder image.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            ShapeableImageView view = avatarHolder.avatarView;
            // A null avatar view skips loading without error.
            if (view != null) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(view.getContext())
                        .load(item.getAvatar()).placeholder(R.drawable.icon_avatar)).error(R.drawable.icon_avatar)).into(view);
            }
        } else if (avatarHolder.avatarView != null) {
            com.bumptech.glide.Glide.with(avatarHolder.avatarView.getContext()).clear(avatarHolder.avatarView);
            avatarHolder.avatarView.setImageResource(R.drawable.icon_avatar);
        }
        avatarHolder.nameView.setText(item.getNickname());
    }
}

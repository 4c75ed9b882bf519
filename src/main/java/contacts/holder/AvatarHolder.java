/*
 * View holder for an avatar and a name; its fields start unset, and RowClickListener mode 2 calls
 * listener.onItemClick with the row position only when listener is set.
 */
package contacts.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import adapter.BaseViewHolder;
import click.ItemClickListener;

public final class AvatarHolder extends BaseViewHolder {
    public ShapeableImageView avatarView;
    public ItemClickListener listener;
    public TextView nameView;

    public AvatarHolder(ViewGroup viewGroup, int i) {
        super(viewGroup, i);
    }
}

/*
 * Forwards a row tap to the listener of one of four holder types: mode 0 is UserProfileHolder, 1
 * is ActionTextHolder, 2 is AvatarHolder and any other value is ClickableLineHolder. The cast is
 * unchecked, so mode must match the holder's class or the click throws ClassCastException. A null
 * listener makes the tap do nothing.
 */
package contacts.holder;

import android.view.View;

import adapter.BaseViewHolder;
import app.ui.listener.DispatchListener;
import click.ItemClickListener;

public final class RowClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final int mode;
    public final int position;

    /**
     * The position is fixed when the listener is made, so a new listener is needed if the row's
     * position changes.
     */
    public RowClickListener(BaseViewHolder baseViewHolder, int i, int i2) {
        this.mode = i2;
        this.holder = baseViewHolder;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DispatchListener dispatchListener;
        // mode tells which holder type owns the listener
        switch (this.mode) {
            case 0:
                dispatchListener = ((UserProfileHolder) this.holder).listener;
                if (dispatchListener != null) {
                    dispatchListener.onItemSelected(this.position);
                }
                return;
            case 1:
                dispatchListener = ((ActionTextHolder) this.holder).listener;
                if (dispatchListener != null) {
                    dispatchListener.onItemSelected(this.position);
                }
                return;
            case 2:
                // Avatar rows call ItemClickListener.onItemClick, while the others call
                // DispatchListener.onItemSelected with the same position.
                ItemClickListener itemClickListener = ((AvatarHolder) this.holder).listener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(this.position);
                }
                return;
            default:
                dispatchListener = ((ClickableLineHolder) this.holder).listener;
                if (dispatchListener != null) {
                    dispatchListener.onItemSelected(this.position);
                }
                return;
        }
    }
}

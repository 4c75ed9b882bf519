package adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The chat list's loading row (view type 100): it shows its layout and binds nothing. */
public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(LinearLayout root) {
        super(root);
    }
}

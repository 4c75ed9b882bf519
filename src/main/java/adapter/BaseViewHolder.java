package adapter;

import android.view.ViewGroup;

import recycler.RecyclerBaseViewHolder;

/** The rows' base under the name the row classes extend. */
public class BaseViewHolder extends RecyclerBaseViewHolder {

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }
}

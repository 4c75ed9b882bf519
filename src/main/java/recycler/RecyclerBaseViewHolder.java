package recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row made from a layout: the row view is inflated into its parent's context, and its child
 * views are looked up by id (getView, findView and findViewById are the names the rows use).
 */
public class RecyclerBaseViewHolder extends RecyclerView.ViewHolder {

    public RecyclerBaseViewHolder(View itemView) {
        super(itemView);
    }

    public RecyclerBaseViewHolder(ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }

    public View findView(int id) {
        return itemView.findViewById(id);
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }
}

package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

import adapter.BaseViewHolder;

/**
 * A list adapter over a list of items. Subclasses make and fill their rows either by overriding
 * onCreateViewHolder / onBindViewHolder / getItemViewType, or through createHolder / bindHolder /
 * getViewTypeFor, which those call.
 */
public class RecyclerBaseAdapter extends RecyclerView.Adapter<RecyclerBaseViewHolder> {
    public final ArrayList items = new ArrayList();

    /** The item at a position, null outside the list. */
    public Object getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The list shows these items from now on. */
    public void setData(Collection data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setItems(Collection data) {
        setData(data);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /** Nothing was found: the list shows no rows. */
    public void showEmpty() {
        clear();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewTypeFor(position);
    }

    public int getViewTypeFor(int position) {
        return 0;
    }

    @Override
    public RecyclerBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException("no row for view type " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerBaseViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    public void bindHolder(BaseViewHolder holder, int position) {
    }
}

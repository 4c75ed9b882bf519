/*
 * Row holder for the region list. The adapter fills nameView and indicatorView right after
 * inflating the row.
 */
package region.picker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RegionViewHolder extends RecyclerView.ViewHolder {
    public TextView indicatorView;
    public TextView nameView;

    public RegionViewHolder(View view) { super(view); }
}

package adapter;

import android.view.View;

import androidx.recyclerview.widget.H_2;

/**
 * Adds nothing to its base and only wraps the given item view.
 */
public final class SimpleViewHolder extends H_2 {
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}

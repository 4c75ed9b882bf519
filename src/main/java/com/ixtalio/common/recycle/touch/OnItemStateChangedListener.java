package com.ixtalio.common.recycle.touch;

import androidx.recyclerview.widget.RecyclerView;

/** Hears a row picked up for a drag (2) or a swipe (1), and let go (0). */
public interface OnItemStateChangedListener {
    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}

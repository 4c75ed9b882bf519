package com.ixtalio.common.recycle;

/** Hears a tap on a swipe menu's item; position is the row's adapter position. */
public interface OnItemMenuClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int position);
}

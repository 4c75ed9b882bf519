package com.ixtalio.common.recycle;

/** Fills the menus a row shows when it is swiped: the left one and the right one. */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}

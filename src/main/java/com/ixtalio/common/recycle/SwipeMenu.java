package com.ixtalio.common.recycle;

import java.util.ArrayList;
import java.util.List;

/** The items of one side's swipe menu. */
public final class SwipeMenu {
    public final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}

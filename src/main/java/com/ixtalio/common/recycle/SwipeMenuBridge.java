package com.ixtalio.common.recycle;

/** The tapped menu item: its side (-1 the right menu, 1 the left one), its index, and a way to close the menu. */
public final class SwipeMenuBridge {
    private final SwipeMenuLayout layout;
    private final int direction;
    private final int position;

    public SwipeMenuBridge(SwipeMenuLayout layout, int direction, int position) {
        this.layout = layout;
        this.direction = direction;
        this.position = position;
    }

    public void closeMenu() {
        layout.close();
    }

    public int getDirection() {
        return direction;
    }

    public int getPosition() {
        return position;
    }
}

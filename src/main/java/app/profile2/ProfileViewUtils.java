package app.profile2;

import app.util.ViewUtils;

/**
 * The cut corner kind CommonUtils2.createByType hands out for family 1. No shape of the app draws
 * its corners through it, so it leaves the events it is told about alone.
 */
public final class ProfileViewUtils extends ViewUtils {
    @Override
    public void onEvent(int i, int i2, Object[] objArr) {
    }

    @Override
    public void onTouchMove(TouchEvent touchEvent, float f, float f2) {
    }
}

package androidx.cardview.widget;

import java.lang.reflect.Method;

/**
 * CardView pads itself through its frame's padding (CardView.setPadding is a no-op; the card calls
 * FrameLayout.setPadding through a generated accessor), which the app's copy of the card's shadow
 * padding code needs.
 */
public final class CardViewInternals {
    private CardViewInternals() {
    }

    public static void setFramePadding(CardView card, int left, int top, int right, int bottom) {
        try {
            Method method = CardView.class.getDeclaredMethod("access$001", CardView.class, int.class, int.class, int.class, int.class);
            method.setAccessible(true);
            method.invoke(null, card, left, top, right, bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

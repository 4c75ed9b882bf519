package androidx.appcompat.widget;

import android.view.View;

import compat.HiddenMembers;

/**
 * appcompat's tooltip handler (package-private, its state private), as the app's copy of
 * TooltipCompat.setTooltipText reaches it: the pending and the shown handler, a handler's anchor,
 * clearing the pending one, hiding, and a new handler for a view.
 */
public final class TooltipInternals {
    private TooltipInternals() {
    }

    public static Object pending() {
        return staticField("sPendingHandler");
    }

    public static Object active() {
        return staticField("sActiveHandler");
    }

    public static View anchor(Object handler) {
        return (View) HiddenMembers.get(handler, "mAnchor");
    }

    public static void clearPending() {
        try {
            java.lang.reflect.Method method = TooltipCompatHandler.class.getDeclaredMethod("setPendingHandler", TooltipCompatHandler.class);
            method.setAccessible(true);
            method.invoke(null, (Object) null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void hide(Object handler) {
        ((TooltipCompatHandler) handler).hide();
    }

    /** The tooltip handler of a view with this text (it listens to the view's long clicks and hovers). */
    public static void create(View view, CharSequence text) {
        TooltipCompatHandler.setTooltipText(view, text);
    }

    private static Object staticField(String name) {
        try {
            java.lang.reflect.Field field = TooltipCompatHandler.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

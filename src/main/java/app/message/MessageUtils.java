package app.message;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * The date picker's item styles (Material's CalendarItemStyle, package-private there) that the
 * calendar style binding reads from a style resource.
 */
public final class MessageUtils {
    private MessageUtils() {
    }

    /** CalendarItemStyle.create(context, styleResId): the insets, colours, stroke and shape of one kind of calendar item. */
    public static Object resolveResource(int styleResId, Context context) {
        try {
            Method create = Class.forName("com.google.android.material.datepicker.CalendarItemStyle")
                    .getDeclaredMethod("create", Context.class, int.class);
            create.setAccessible(true);
            return create.invoke(null, context, styleResId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

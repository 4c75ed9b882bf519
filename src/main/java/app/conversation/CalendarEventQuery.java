/*
 * Queries the calendar provider's events table once, sorted by start time ascending, and turns
 * each row into a CalendarEvent in cursor order. The projection fixes the column positions that
 * the row loop reads by index, and a refused permission or a missing provider gives an empty list
 * instead of an exception.
 */
package app.conversation;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;

/** Reads the events of the device's calendars (the chat screen's calendar cards). */
public final class CalendarEventQuery {
    /**
     * The indices 0 to 5 that loadFromSystem reads follow this order, so reordering or adding a
     * column means changing those reads.
     */
    private static final String[] PROJECTION = {
            CalendarContract.Events._ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND,
            CalendarContract.Events.EVENT_LOCATION,
            CalendarContract.Events.DESCRIPTION,
    };

    private CalendarEventQuery() {
    }

    /**
     * All events, earliest start first. Without the calendar permission, or without a calendar
     * provider, the list is empty.
     */
    public static List<CalendarEvent> loadFromSystem(Context context) {
        ArrayList<CalendarEvent> events = new ArrayList<>();
        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, PROJECTION,
                    null, null, CalendarContract.Events.DTSTART + " ASC");
        } catch (SecurityException e) {
            return events;
        }
        if (cursor == null) {
            return events;
        }
        try {
            while (cursor.moveToNext()) {
                events.add(new CalendarEvent(cursor.getLong(0), cursor.getString(1), cursor.getLong(2),
                        cursor.getLong(3), cursor.getString(4), cursor.getString(5)));
            }
        } finally {
            // In finally so the cursor is released even when a read or the CalendarEvent
            // constructor throws.
            cursor.close();
        }
        return events;
    }
}

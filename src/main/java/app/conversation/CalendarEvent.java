/*
 * Immutable value holder for one calendar event: an id, a title, start and end times, a location
 * and a description. Equality, hashing and the string form all cover the same six fields, so two
 * events built from equal values compare equal and hash alike.
 */
package app.conversation;

import app.text.FragmentUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarEvent {
    public final String description;
    public final long endTime;
    public final long id;
    public final String location;
    public final long startTime;
    public final String title;

    public CalendarEvent(long id, String title, long startTime, long endTime, String location, String description) {
        this.id = id;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.location = location;
        this.description = description;
    }

    /**
     * Returns true at once for the same instance and false for any object that is not a
     * CalendarEvent, before any field is compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarEvent)) {
            return false;
        }
        CalendarEvent calendarEvent = (CalendarEvent) obj;
        // The long fields are compared with ==, while the strings go through Intrinsics.areEqual,
        // which also treats two nulls as equal. So two events that both lack a location or
        // description still match.
        return this.id == calendarEvent.id && Intrinsics.areEqual(this.title, calendarEvent.title) && this.startTime == calendarEvent.startTime && this.endTime == calendarEvent.endTime && Intrinsics.areEqual(this.location, calendarEvent.location) && Intrinsics.areEqual(this.description, calendarEvent.description);
    }

    @Override
    public final int hashCode() {
        long idValue = this.id;
        // Each long is folded to an int by XOR-ing its high and low 32 bits, as Long.hashCode
        // does. For example, id 1 folds to 1 and becomes 31 before FragmentUtils.hashCombine mixes
        // in the title.
        int hashCombine = FragmentUtils.hashCombine(((int) (idValue ^ (idValue >>> 32))) * 31, 31, this.title);
        long start = this.startTime;
        int withStart = (hashCombine + ((int) (start ^ (start >>> 32)))) * 31;
        long end = this.endTime;
        int withEnd = (withStart + ((int) (end ^ (end >>> 32)))) * 31;
        String locationValue = this.location;
        // A null location adds 0 here, and a null description does the same below. This keeps the
        // hash consistent with equals, which treats nulls as equal.
        int withLocation = (withEnd + (locationValue == null ? 0 : locationValue.hashCode())) * 31;
        String descriptionValue = this.description;
        // The last field is added without the trailing multiply by 31.
        return withLocation + (descriptionValue != null ? descriptionValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output reads like "CalendarEvent(id=1, title=..., ...)", and null strings are
        // appended as the text "null".
        StringBuilder sb = new StringBuilder("CalendarEvent(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(")");
        return sb.toString();
    }
}

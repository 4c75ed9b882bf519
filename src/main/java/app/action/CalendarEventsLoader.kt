/*
 * Loads the system calendar events on IO, puts them into the conversation adapter, and groups them
 * by day string in the adapter's calendarEventsByDate map. The adapter is refreshed once, after
 * both the list and the grouping are in place.
 */
package app.action

import android.util.Log
import app.context.ContextHolder
import app.conversation.CalendarEvent
import app.conversation.CalendarEventQuery
import com.ixtalio.qzhuli.ui.activity.ConversationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

suspend fun calendarEventsLoader(activity: ConversationActivity) {
    val applicationContext = ContextHolder.get().getApplicationContext()
    val events = withContext(Dispatchers.IO) {
        CalendarEventQuery.loadFromSystem(applicationContext)
    }

    val adapter = activity.mAdapter
    adapter.items = events
    val grouped = adapter.calendarEventsByDate
    val iterator = events.iterator()
    while (iterator.hasNext()) {
        val event = iterator.next()
        val timestamp = event.startTime
        // Each event gets its own Calendar and formatter. The key uses the device's default time
        // zone and locale, giving a string shaped like yyyy-MM-dd.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        val formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            .format(calendar.time)
        if (!grouped.containsKey(formattedDate)) {
            grouped[formattedDate] = ArrayList<CalendarEvent>()
        }
        // list + event builds a new list and stores it under the key. Two events on the same day
        // therefore leave a two-element list, in iteration order.
        grouped[formattedDate] = grouped[formattedDate]!! + event
    }
    Log.d("MsgAdapter", "setCalendarEvents {${adapter.items}}: $grouped")
    adapter.notifyDataSetChanged()
}

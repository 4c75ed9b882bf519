/*
 * Checks that, with calendar permission granted, finishing the assistant wizard makes the app
 * query the device calendar. The nested Calendar provider is registered under the CalendarContract
 * authority, stores the uri of each query in read and answers with one event row. The test fills
 * the wizard's fields, presses the status bar's right text, confirms the dialog that appears, and
 * then waits for read to equal the events uri. read is cleared before the screen opens, so a value
 * left by another test cannot satisfy the check.
 */
package com.ixtalio.qzhuli;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.widget.EditText;

import com.ixtalio.qzhuli.ui.activity.CreateAssistantActivity;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.MessageDialog;

/** J33: the assistant wizard asks for the calendar; allowed, the app reads the device's calendar. */
@RunWith(RobolectricTestRunner.class)
public class CalendarAccessTest extends StubServerTest {
    /**
     * volatile so that a query running on another thread is seen by the test thread that checks
     * this field.
     */
    static volatile Uri read;

    /** The device's calendar provider, with one event, starting now. */
    public static class Calendar extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The uri is recorded before the cursor is built; the test's only check is on this
            // value.
            read = uri;
            // The cursor takes the caller's own projection, and the row below has six values;
            // MatrixCursor.addRow rejects a row whose length differs from the column count.
            MatrixCursor cursor = new MatrixCursor(projection);
            long now = System.currentTimeMillis();
            // An id, two texts, a start of now and an end 3,600,000 ms (one hour) later, and two
            // more texts.
            cursor.addRow(new Object[]{1L, "开会", now, now + 3600000L, "会议室", "周会"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported for any uri.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are refused; the test only reads.
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }
    }

    @Test
    public void allowingCalendarAccessReadsTheCalendar() throws Exception {
        logIn(user);
        // Cleared so that only a query made during this test counts.
        read = null;
        // After this, content-resolver queries for calendar uris reach Calendar instead of a real
        // provider.
        Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
        // the user allows the system's permission prompt
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        // No intent is passed; the wizard opens empty and its fields are set directly through the
        // binding.
        CreateAssistantActivity activity = open(CreateAssistantActivity.class, null);
        ((EditText) activity.binding.labelView).setText("小Q");
        ((SimpleClickableLineLayout) activity.binding.callback).setText("北京市");
        ((SimpleClickableLineLayout) activity.binding.removedListeners).setText("男");
        ((SimpleClickableLineLayout) activity.binding.lock).setText("2000-01-01");
        ((SimpleEditLineLayout) activity.binding.pendingListeners).setText("张三");
        ((KStatusBarView) activity.binding.listeners).rightText.performClick();

        // The newest dialog is cast to MessageDialog, so a dialog of any other class makes the
        // test fail with a ClassCastException.
        MessageDialog ask = (MessageDialog) ShadowDialog.getLatestDialog();
        // Confirming this dialog is the step that leads to the calendar read checked below.
        ask.rightButton.performClick();

        // Passes only once the recorded uri is exactly CalendarContract.Events.CONTENT_URI; a
        // query on any other calendar table leaves the condition false.
        await(() -> CalendarContract.Events.CONTENT_URI.equals(read));
    }
}

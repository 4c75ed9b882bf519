package text.font;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core2.AppUtils;

/** The chat's time stamps (milliseconds): the date of a day's first message, the time of each. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String format(long millis) {
        return AppUtils.formatDateChinese(millis);
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}

/*
 * Formats integers with at least two digits, zero-padded, using the digits of the current default
 * locale. One formatter and its buffer are reused across calls.
 */
package app.widget;

import java.text.DecimalFormatSymbols;
import java.util.Formatter;
import java.util.Locale;

/**
 * Two digit formatter.
 */
public final class TwoDigitFormatter implements NumberFormatter {

    public final StringBuilder mBuilder = new StringBuilder();
    public final Object[] mArgs = new Object[1];
    public Formatter formatter;
    public char zeroDigit;

    /**
     * Constructor
     */
    public TwoDigitFormatter() {
        // Initialize the formatter.
        Locale locale = Locale.getDefault();
        this.formatter = new Formatter(this.mBuilder, locale);
        this.zeroDigit = new DecimalFormatSymbols(locale).getZeroDigit();
    }

    @Override
    public String format(int value) {
        // Format the number.
        Locale currentLocale = Locale.getDefault();
        char currentZeroDigit = new DecimalFormatSymbols(currentLocale).getZeroDigit();

        // The formatter is rebuilt only when the default locale's zero digit differs from the one
        // seen last, so a switch to a locale with other digits takes effect.
        if (this.zeroDigit != currentZeroDigit) {
            this.formatter = new Formatter(this.mBuilder, currentLocale);
            this.zeroDigit = new DecimalFormatSymbols(currentLocale).getZeroDigit();
        }

        this.mArgs[0] = value;
        // The formatter appends to this shared buffer, so without this step the previous result
        // would stay in front.
        this.mBuilder.delete(0, this.mBuilder.length());

        this.formatter.format("%02d", this.mArgs);

        // This returns the buffer's text; for example, 7 gives "07", while 123 stays "123" because
        // %02d only sets a minimum width.
        return this.formatter.toString();
    }
}

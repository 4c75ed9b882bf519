package app.widget;

/**
 * Formatter for number to string conversion.
 */
public interface NumberFormatter {

    /**
     * Formats a number.
     *
     * @param value the number to format.
     * @return formatted string.
     */
    String format(int value);

}

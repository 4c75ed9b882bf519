/*
 * Holds a TextPaint with text size fixed at 10, and a static ThreadLocal slot that gives each
 * thread its own value.
 */
package text.font;

import android.text.TextPaint;

public final class TextMeasurer {
    public static final ThreadLocal threadCache = new ThreadLocal<>();
    public final TextPaint paint;

    public TextMeasurer() {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(10.0F);
        this.paint = textPaint;
    }
}

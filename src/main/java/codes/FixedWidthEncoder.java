/*
 * Decodes by handing a new empty StringBuilder and the fixed value 5 to the inherited helper's
 * decodeText, returning the text it produces.
 */
package codes;

import app.conversation.UpdateHelper;
import barcode.DetectionException;
import errors.DecodeException;
import bits.BitArray;
import tasks.BaseTask;

/**
 * Returns the text decoded by the helper, starting at 5.
 */
public final class FixedWidthEncoder extends BaseTask {
    public FixedWidthEncoder(final BitArray text) {
        super(text);
    }

    @Override
    public final String encode() throws DetectionException, DecodeException {
        final StringBuilder result = new StringBuilder();
        final UpdateHelper helper = this.helper;
        final int size = 5;

        // DetectionException and DecodeException from decodeText reach the caller unchanged.
        return helper.decodeText(result, size);
    }
}

package codes;

import app.conversation.UpdateHelper;
import errors.BreakException;
import errors.DecodeException;
import imaging.BitBuffer;
import tasks.BaseTask;

/**
 * Returns the text decoded by the helper, starting at 5.
 */
public final class FixedWidthEncoder extends BaseTask {
    public FixedWidthEncoder(final BitBuffer text) {
        super(text);
    }

    @Override
    public final String encode() throws BreakException, DecodeException {
        final StringBuilder result = new StringBuilder();
        final UpdateHelper helper = (UpdateHelper)this.helper;
        final int size = 5;

        // decodeText gets a fresh empty builder and the size 5. Its result is returned unchanged.
        return helper.decodeText(result, size);
    }
}

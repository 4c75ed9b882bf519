package actions;

import android.text.TextUtils;

import text.font.ProfileActivity;
import text.font.SegmentCallback;

/**
 * Marks one emoji sequence as excluded while the emoji table is built: when the scan finds exactly
 * that sequence, its entry gets the exclusion bit (4) and the scan stops.
 */
public final class SequenceCollector implements SegmentCallback {
    public final String sequence;

    public SequenceCollector(String sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean accept(CharSequence charSequence, int start, int end, ProfileActivity activity) {
        if (TextUtils.equals(charSequence.subSequence(start, end), this.sequence)) {
            activity.version |= 4;
            return false;
        }
        return true;
    }

    @Override
    public Object getData() {
        return this;
    }
}

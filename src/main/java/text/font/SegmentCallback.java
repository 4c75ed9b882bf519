/*
 * Callback given a character range of text and its ProfileActivity, plus a data accessor.
 */
package text.font;

public interface SegmentCallback {
    boolean accept(CharSequence charSequence, int start, int end, ProfileActivity activity);

    Object getData();
}

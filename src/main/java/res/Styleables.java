package res;

import com.ixtalio.qzhuli.R;

/**
 * Attribute sets of the app's custom views, in the index order the views read them (ids pinned
 * ascending in values/public.xml, as obtainStyledAttributes needs).
 */
public final class Styleables {
    private Styleables() {
    }

    // SimpleEditLineLayout: hint, label, mark image
    public static final int[] EDIT_LINE = {R.attr.edit_hint, R.attr.edit_label, R.attr.edit_mark_image};
    // SimpleClickableLineLayout, SimpleMapLineLayout: content, mark image, label, right icon, text color
    public static final int[] LINE_ITEM = {R.attr.line_content, R.attr.line_mark_image, R.attr.line_label,
            R.attr.line_right_icon, R.attr.line_text_color};
    // UserProfileLineView: description, name
    public static final int[] PROFILE_LINE = {R.attr.profile_description, R.attr.profile_name};
    // UploadAvatarLineLayout: description, avatar, qualified name
    public static final int[] AVATAR_LINE = {R.attr.avatar_description, R.attr.avatar_src, R.attr.avatar_qualified_name};
    // QFooterLayout: content
    public static final int[] FOOTER = {R.attr.footer_content};
    // SubTextView: text, padding, more padding, text color, text size
    public static final int[] SubTextView = {R.attr.sub_text, R.attr.sub_padding, R.attr.sub_padding_more,
            R.attr.sub_text_color, R.attr.sub_text_size};
}

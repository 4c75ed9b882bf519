package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of a received text row of the chat (the message, its date and the suggested replies). */
public final class ContentHolderBinding {
    public final TextView dateTime;
    public final LinearLayout content;
    public final ViewHolderBinding rowViews;
    public final LinearLayout suggestiveReply;
    public final TextView arrow;
    public final LinearLayout rootLayout;

    public ContentHolderBinding(TextView dateTime, LinearLayout content, ViewHolderBinding rowViews,
                                LinearLayout suggestiveReply, TextView arrow, LinearLayout rootLayout) {
        this.dateTime = dateTime;
        this.content = content;
        this.rowViews = rowViews;
        this.suggestiveReply = suggestiveReply;
        this.arrow = arrow;
        this.rootLayout = rootLayout;
    }
}

package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtalio.qzhuli.ui.view.StreamingTextView;

/** The views of a streamed assistant reply row of the chat, filled in by MsgAdapter. */
public final class Registry {
    public LinearLayout rootLayout;
    public LinearLayout content;
    public StreamingTextView streamingText;
    public LinearLayout suggestiveReply;
    public TextView arrow;
}

package adapter;

import app.databinding.Registry;
import app.message.MsgDataManager;
import messagedb.MessageRecord;

/**
 * The row of a streamed assistant reply (view type 26): its text is the one the stream has brought
 * so far, kept by MsgDataManager per message id; MsgAdapter rebinds only this text while the stream
 * runs.
 */
public final class StreamingTextViewHolder extends MessageHeaderHolder {
    public final Registry binding;

    public StreamingTextViewHolder(Registry binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }

    public void bindContent(MessageRecord record) {
        kotlin.Pair<String, String> text = MsgDataManager.getInstance().streamingTexts.get(record.msg.getId());
        if (text != null) {
            binding.streamingText.setContent(text.getFirst());
            binding.streamingText.setText(text.getFirst());
        }
    }
}

/*
 * Turns a Msg into a one-line preview string chosen by its type, using app string resources for
 * pictures and unrecognized types. getInstance and lazyInstance both lead to MsgDataManager, whose
 * cid MessageList2 reads through getInstance.
 */
package app.message;

import app.im.IMClient;

import com.ixtalio.qzhuli.R;
import com.zenranor.im.core.MsgOuterClass;

import java.util.regex.Pattern;

/** @noinspection ALL*/
public abstract class MessagePreview {
    public static final kotlin.Lazy lazyInstance = MsgDataManager.instance;

    public static String previewText(MsgOuterClass.Msg msg) {
        String msgText;

        // Dividers give an empty string, text is flattened onto one line, voice gives a fixed
        // label, and any other known type falls to "*".
        switch (msg.getType()) {
            case ChatDivider: {
                msgText = "";
                break;
            }
            case Text: {
                msgText = msg.getBlob().toStringUtf8();
                // Only "\n" is replaced, so "a\nb" becomes "a b" while any "\r" stays in the text.
                msgText = Pattern.compile("\\n").matcher(msgText).replaceAll(" ");
                break;
            }
            case Voice: {
                msgText = "[Voice]";
                break;
            }
            case Picture: {
                // IMClient.appContext must already be set for this lookup.
                msgText = IMClient.appContext.getText(R.string.msg_preview_picture).toString();
                break;
            }
            case UNRECOGNIZED: {
                msgText = IMClient.appContext.getText(R.string.msg_preview_unsupported).toString();
                break;
            }
            default: {
                msgText = "*";
                break;
            }
        }
        return msgText;
    }

    public static MsgDataManager getInstance() {
        return MsgDataManager.getInstance();
    }
}

/*
 * Finds a role label in the item view and fills it with a display name. The name is built from the
 * sender's profile and from whether the message role is Assistant or any other role.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import app.conversation.ProfileNameFormatter;
import kotlin.Lazy;
import app.engine.DecodeUtils;
import app.im.ConversationInfo2;
import app.message.MessagePreview;
import app.message.MsgDataManager;
import com.ixtalio.qzhuli.R;
import com.zenranor.im.core.MsgOuterClass;
import kotlin.jvm.internal.Intrinsics;

public abstract class RoleMessageHolder extends AvatarViewHolder {
    public final TextView roleText;

    public RoleMessageHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = this.itemView.findViewById(R.id.role_text);
        Intrinsics.checkNotNull(findViewById);
        this.roleText = (TextView) findViewById;
    }

    /**
     * With onlyName true, an assistant shows its formatted profile name plus the assistant suffix,
     * and anyone else shows their nick plus the user suffix, both joined through
     * DecodeUtils.concat. With onlyName false, an assistant shows nick, the second assistant
     * suffix and the formatted name in parentheses, while anyone else shows the nick alone.
     */
    public final void bindRole(MsgOuterClass.Role role, String userId, boolean onlyName) {
        Intrinsics.checkNotNullParameter(role, "role");
        Lazy lazyInstance = MessagePreview.lazyInstance;
        // The profile is looked up by user id from the shared data manager and may be null, so
        // every branch guards its field access.
        ConversationInfo2 user = MsgDataManager.instance().getUserProfile(userId);
        String userName;
        if (onlyName) {
            if (role == MsgOuterClass.Role.Assistant) {
                String str = user != null ? ProfileNameFormatter.format(user) : null;
                userName = DecodeUtils.concat(str, itemView.getResources().getString(R.string.conversation_from_assistant));
            } else {
                String str = user != null ? user.nick : null;
                userName = DecodeUtils.concat(str, itemView.getResources().getString(R.string.conversation_from_user));
            }
        } else {
            if (role == MsgOuterClass.Role.Assistant) {
                String str = user != null ? user.nick : null;
                userName = str + itemView.getResources().getString(R.string.conversation_from_assistant2) + "("
                        + (user != null ? ProfileNameFormatter.format(user) : null) + ")";
            } else {
                userName = String.valueOf(user != null ? user.nick : null);
            }
        }
        roleText.setText(userName);
    }
}

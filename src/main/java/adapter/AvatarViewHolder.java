/*
 * Base row holder that finds the row's type label, content layout and avatar image when it is
 * built, and binds the avatar for a conversation. bindAvatar picks the agent or user avatar URL by
 * role and loads it with Glide, falling back to a role-specific default drawable.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtalio.qzhuli.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zenranor.im.core.MsgOuterClass;

import app.im.ConversationInfo2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AvatarViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView avatarView;
    public final View contentView;
    public final TextView textView;
    /** The cid whose avatar this row shows, so a profile fetched for an earlier row is not bound. */
    public String boundCid;

    public AvatarViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Each lookup is null-checked and throws if missing, so every subclass must inflate a
        // layout that contains all three ids.
        View viewFindViewById = this.itemView.findViewById(R.id.m_type_text_view);
        Intrinsics.checkNotNull(viewFindViewById);
        this.textView = (TextView) viewFindViewById;

        View viewFindViewById2 = this.itemView.findViewById(R.id.content_layout_in_row);
        Intrinsics.checkNotNull(viewFindViewById2);
        this.contentView = viewFindViewById2;

        View viewFindViewById3 = this.itemView.findViewById(R.id.avatar_image_view_in_row);
        Intrinsics.checkNotNull(viewFindViewById3);
        this.avatarView = (AppCompatImageView) viewFindViewById3;
    }

    /**
     * The Assistant role uses agentAvatar and default_agent_normal; any other role, null included,
     * uses avatar and default_normal. The chosen URL must be non-null because its length is read.
     */
    public final void bindAvatar(ConversationInfo2 conversation, MsgOuterClass.Role role) {
        int defaultRes = role == MsgOuterClass.Role.Assistant ? R.drawable.default_agent_normal : R.drawable.default_normal;
        String avatarUrl = role == MsgOuterClass.Role.Assistant ? conversation.agentAvatar : conversation.avatar;

        // An empty URL clears any pending load, then sets the default image directly.
        if (avatarUrl.length() == 0) {
            // Clearing first matters for a recycled holder: a request started for an earlier row
            // cannot finish later and replace the default image.
            Glide.with(this.avatarView).clear(this.avatarView);
            this.avatarView.setImageResource(defaultRes);
        } else {
            // The placeholder and error images are both the role default, so the row shows it
            // while loading and if loading fails.
            Context context = this.itemView.getContext();

            if (!(avatarUrl.length() > 0)) {
                avatarUrl = null;
            }
            
            ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(avatarUrl)
                    .placeholder(defaultRes))
                    .error(defaultRes))
                    .into(this.avatarView);
        }
    }

}

/*
 * Conversation-list row holder that binds a user profile's display name and avatar into views of a
 * shared binding object. A debug key label is shown only while IM debugging is enabled.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.AppUtils;
import app.im.ConversationInfo2;
import com.ixtalio.qzhuli.R;
import com.google.android.material.imageview.ShapeableImageView;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileHolder extends RecyclerView.ViewHolder {
    public final CardBindingOrUploadTransaction binding;
    public String displayText;
    public final ConversationAdapter adapter;

    public UserProfileHolder(ConversationAdapter adapter, CardBindingOrUploadTransaction binding) {
        // The binding's icon LinearLayout serves as the row's root item view.
        super((LinearLayout) binding.icon);
        this.adapter = adapter;
        this.binding = binding;
        this.displayText = "";

        if (AppUtils.isImDebugEnabled()) {
            ((TextView) binding.titleOrKey).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.titleOrKey).setVisibility(View.GONE);
        }
    }

    public final void bindDisplayName(ConversationInfo2 userProfile) {
        TextView nameView = (TextView) binding.thirdButtonOrUserAgent;
        String agentName = userProfile.agentName;
        int length = agentName.length();
        String nick = userProfile.nick;
        // A non-empty agent name gives "agent(nick)", for example "Helper(Ann)"; an empty one
        // shows the nick alone. agentName must be non-null, or length() throws.
        nameView.setText(length != 0 ? agentName + "(" + nick + ")" : nick);
    }

    public final void bindAvatar(ConversationInfo2 userProfile) {
        Intrinsics.checkNotNullParameter(userProfile, "userProfile");
        CardBindingOrUploadTransaction binding = this.binding;
        com.bumptech.glide.RequestManager with = com.bumptech.glide.Glide.with(((LinearLayout) binding.icon).getContext());
        // An empty avatar URL is passed to Glide as null, so the default assistant avatar set as
        // both placeholder and error drawable is shown instead of a failed request.
        String imageBaseUrl = userProfile.agentAvatar;
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) with.load(imageBaseUrl.length() > 0 ? imageBaseUrl : null)
                .placeholder(R.drawable.default_assistant_avatar)).error(R.drawable.default_assistant_avatar))
                .into((ShapeableImageView) binding.secondButtonOrOptions);
    }
}

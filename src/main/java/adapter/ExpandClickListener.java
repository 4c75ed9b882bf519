/*
 * Handles clicks on an assistant message row, with the action code fixed at construction choosing
 * the behaviour. Code 0 animates an expandable panel open or closed, swaps the menu icon, and
 * rebinds the panel's two text buttons; one of them gets a new listener of this class with code 1.
 * Any other code builds a Q&A editor request from this message's text and the next message in the
 * adapter's list, using the assistant id from stored base data, and navigates to the editor route.
 */
package adapter;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.MenuItemClickListener;
import app.message.MessageList;
import androidx.core.content.ContextCompat;
import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.bean.AssistantAttribute;
import com.ixtalio.qzhuli.dao.AssistantBaseDataDao;
import com.ixtalio.qzhuli.entity.AssistantBaseDataEntity;
import com.ixtalio.qzhuli.ui.activity.ConversationActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.protobuf.ByteString;
import com.zenranor.im.core.MsgOuterClass;
import kotlin.jvm.internal.Intrinsics;
import messagedb.MessageRecord;

/** Action 0 toggles the expandable panel; any other action opens the Q&A editor for the message. */
public final class ExpandClickListener implements View.OnClickListener {
    /**
     * Zero selects the panel toggle; every other value selects editor navigation.
     */
    public final int action;
    public final AssistantMessageHolder holder;
    public final MsgAdapter adapter;

    public ExpandClickListener(AssistantMessageHolder messageHolder, MsgAdapter adapter, int action) {
        this.action = action;
        this.holder = messageHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AssistantMessageHolder holder = this.holder;
                MsgAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                View expandContainer = (FrameLayout) holder.getViewBinding().mapLineLayout;
                // Visibility is read before any change so the branch reflects the panel's state at
                // click time.
                int visibility = ((FrameLayout) holder.getViewBinding().mapLineLayout).getVisibility();
                ConversationActivity activity = adapter.activity;
                int newVisibility;
                // When the panel is visible it collapses: add icon, expand_out animation, target
                // GONE. Otherwise it is made visible first so expand_in plays on a shown view, the
                // icon becomes back, and the target is VISIBLE.
                if (visibility == View.VISIBLE) {
                    ((AppCompatImageView) holder.getViewBinding().menuButton)
                            .setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.act_add));
                    ((FrameLayout) holder.getViewBinding().mapLineLayout)
                            .startAnimation(AnimationUtils.loadAnimation(activity, R.anim.expand_out));
                    newVisibility = View.GONE;
                } else {
                    ((FrameLayout) holder.getViewBinding().mapLineLayout).setVisibility(View.VISIBLE);
                    ((AppCompatImageView) holder.getViewBinding().menuButton)
                            .setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_back));
                    ((FrameLayout) holder.getViewBinding().mapLineLayout)
                            .startAnimation(AnimationUtils.loadAnimation(activity, R.anim.expand_in));
                    newVisibility = View.VISIBLE;
                }
                // Both directions then replace the click listeners of the two panel text views:
                // one gets a MenuItemClickListener with code 6, the other a code-1 listener that
                // opens the editor.
                expandContainer.setVisibility(newVisibility);

                ((AppCompatTextView) holder.getViewBinding().recyclerList).setOnClickListener(new MenuItemClickListener(6));
                ((AppCompatTextView) holder.getViewBinding().subtitleText).setOnClickListener(new ExpandClickListener(holder, adapter, 1));

                break;
            }
            default: {
                AssistantMessageHolder holder2 = this.holder;
                MsgAdapter adapter3 = this.adapter;
                Intrinsics.checkNotNullParameter(adapter3, "this$1");
                // Base data is read fresh from the DAO on each click; when it or its assistant id
                // is missing, the click does nothing.
                AssistantBaseDataEntity baseData = new AssistantBaseDataDao().get();
                String content = null;
                Integer assistantId = baseData != null ? baseData.getAssistantId() : null;
                if (assistantId != null) {
                    // This can be -1 (RecyclerView.NO_POSITION) when the holder is not bound, and
                    // in that case the title stays empty.
                    int adapterPosition = holder2.getAdapterPosition();
                    MessageRecord messageRecord = holder2.message;
                    // Each null along message, msg and blob leaves content null, and it then falls
                    // back to an empty string.
                    if (messageRecord != null) {
                        MsgOuterClass.Msg msg = messageRecord.msg;
                        if (msg != null) {
                            ByteString blob = msg.getBlob();
                            if (blob != null) {
                                content = blob.toStringUtf8();
                            }
                        }
                    }
                    String questionTitle = "";
                    if (content == null) {
                        content = "";
                    }

                    if (adapterPosition >= 0) {
                        MessageList messageList = adapter3.messages;
                        // The title comes from the record one index after this holder's. For
                        // example, position 3 in a 5-record list reads index 4, while position 4
                        // skips the lookup.
                        if (messageList != null && adapterPosition + 1 < messageList.records.size()) {
                            MessageList messageList2 = adapter3.messages;
                            Intrinsics.checkNotNull(messageList2);
                            MsgOuterClass.Msg followingMsg = messageList2.records.get(adapterPosition + 1).msg;
                            if (followingMsg != null) {
                                questionTitle = followingMsg.getBlob().toStringUtf8();
                                // Titles longer than 50 characters become their first 47
                                // characters plus "...", for 50 in total. A 60-character title
                                // yields 47 + 3 = 50, and a title of exactly 50 characters is kept
                                // whole.
                                if (questionTitle.length() > 50) {
                                    String substring = questionTitle.substring(0, 47);
                                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                    questionTitle = substring.concat("...");
                                }
                            }
                        }
                    }

                    // Opens the editor in create mode with the Q&A content type, the assistant id
                    // as agent id, and the title and content as prefilled text.
                    ARouter.getInstance().build("/main/contentEdit_activity")
                            .withInt("content_type", AssistantAttribute.QUESTION_AND_ANSWER.getValue())
                            .withBoolean("is_create_attrib", true)
                            .withInt("agent_id", assistantId)
                            .withString("edit_title", questionTitle)
                            .withString("edit_content", content)
                            .navigation();
                }
                break;
            }
        }
    }
}

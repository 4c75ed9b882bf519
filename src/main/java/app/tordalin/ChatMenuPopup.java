/*
 * Handles taps on a chat screen's popup menu, dismissing the popup and then choosing an action by
 * the tapped view id. The help and remark actions need a logged-in account and otherwise show the
 * login prompt from showLoginDialog; the profile action does not check login. The btn_menu_ban_ai
 * action works on the hosting ConversationActivity. It either warns that the peer's account is
 * blocked, or builds a ChatDivider protobuf message, wraps it in a ConversationMessageSend
 * IMRequest, records it as sending and as sent, stores the serialized request on the
 * conversation's manager and redraws the chat list.
 */
package app.tordalin;

import app.databinding.RowViews;

import app.im.ConversationWrapper;

import app.dialog.ChoiceClickListener;
import app.dialog.DialogDismissListener;
import app.dialog.MessageDialog;

import app.message.MessagePreview;
import app.message.MsgDataManager;
import app.message.MsgDataManager2;
import app.message.ServerClock;

import kotlin.Lazy;

import app.toast.ToastUtil;

import app.teen.Accounts;

import compat.ChoiceCallback;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.bean.ClientProfile;
import com.ixtalio.qzhuli.bean.UserStatus;
import com.ixtalio.qzhuli.ui.activity.ConversationActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.protobuf.MessageLite;
import com.zenranor.im.core.ConversationOuterClass;
import com.zenranor.im.core.Im;
import com.zenranor.im.core.MsgOuterClass;

import okio.ByteString;

public final class ChatMenuPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Layout binding for the menu; it is never assigned in this class and is read through
     * getBinding, which throws if it is still null.
     */
    public RowViews binding;

    /**
     * Host for menu actions; the btn_menu_ban_ai branch casts it to ConversationActivity, so any
     * other implementation fails there with ClassCastException.
     */
    public final ChatHost listener;

    public final Context context;

    /**
     * Peer user id sent as the "uid" extra to the profile and remark routes; an empty string is
     * sent if it is never assigned.
     */
    public String uid;

    /**
     * Sent with uid to the remark route as "nick_name"; empty until assigned.
     */
    public String nickName;

    public ChatMenuPopup(Context context, ChatHost onClick) {
        super(context);
        listener = onClick;
        this.context = context;
        this.uid = "";
        this.nickName = "";
    }

    /**
     * Builds and shows a cancelable two-button dialog whose left button, right button and
     * dismissal all report to one shared ChoiceCallback. It takes its context from the content
     * view, so a content view must already be set.
     */
    public final void showLoginDialog() {
        Context ctx = getContentView().getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
        final ChoiceCallback callback = new ChoiceCallback(2);
        MessageDialog dialog = new MessageDialog(ctx);
        dialog.setTitle("请先注册/登录");
        dialog.setMessage("注册/登录后才能使用该功能");
        dialog.setLeftButton("取消", new ChoiceClickListener(callback, 0));
        dialog.setRightButton("去注册", new ChoiceClickListener(callback, 1));
        dialog.setCancelable(true);
        dialog.setOnDismissListener(new DialogDismissListener(0, callback));
        dialog.show();
    }

    public final RowViews getBinding() {
        RowViews current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }


    /**
     * Every branch dismisses the popup first, so the menu closes even when the action is then
     * refused by the login check.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int n = v.getId();
        if (n == R.id.btn_help) {
            dismiss();
            if (Accounts.account.isLoggedIn()) {
                ARouter.getInstance().build("/main/complain_activity").navigation();
            } else {
                showLoginDialog();
            }
        } else if (n == R.id.btn_profile) {
            dismiss();
            // No login check here; uid is passed as it is, even when empty.
            ARouter.getInstance().build("/main/profile_info")
                    .withString("uid", uid)
                    .navigation();
        } else if (v.getId() == R.id.btn_remark_setting) {
            dismiss();
            if (Accounts.account.isLoggedIn()) {
                ARouter.getInstance().build("/main/remark_setting")
                        .withString("uid", uid)
                        .withString("nick_name", nickName)
                        .navigation();
            } else {
                showLoginDialog();
            }
        } else if (v.getId() == R.id.btn_menu_ban_ai) {
            dismiss();
            ChatHost action = listener;
            // A null host ends the tap, with the popup already closed.
            if (action == null) {
                return;
            }
            ConversationActivity act = (ConversationActivity)action;
            ClientProfile profile = act.clientProfile;
            // The status check runs only when the activity has a profile; with a null profile the
            // divider message is sent.
            if (profile != null && profile.getStatus() == UserStatus.BLOCK.getStatus()) {
                ToastUtil.show(act, "对方账号已封禁");
                // Clears the conversation input box; mEditTextConv must be initialized or this
                // throws UninitializedPropertyAccessException.
                EditText editText = act.mEditTextConv;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEditTextConv");
                    throw null;
                }
                editText.getText().clear();
            } else {
                final ConversationWrapper wrapper = act.conversationWrapper;
                // The conversation wrapper and peerCid must both be non-null, or checkNotNull
                // throws a NullPointerException.
                Intrinsics.checkNotNull((Object) wrapper);
                String cid = act.peerCid;
                Intrinsics.checkNotNull((Object) cid);
                // The recipient is the peer cid in the Assistant role.
                MsgOuterClass.Recipient recipient = MsgOuterClass.Recipient.newBuilder()
                        .setCid(cid).setRole(MsgOuterClass.Role.Assistant).build();
                MsgOuterClass.Msg.Builder builder = MsgOuterClass.Msg.newBuilder();
                ConversationOuterClass.Conversation conversation = wrapper.conversation;
                // The message time comes from ServerClock's server time, while the outer request
                // below is stamped with the device clock.
                MsgOuterClass.Msg.Builder timedBuilder = builder.setConversationId(conversation.getId())
                        .setJetTs(ServerClock.LOCK.getClock().getServerTime());
                Lazy instanceHolder = MessagePreview.lazyInstance;
                // The sender cid comes from the MessagePreview singleton and is the same value set
                // on the outer request.
                MsgOuterClass.Msg msgBuild = timedBuilder.setCid(MessagePreview.getInstance().cid)
                        .setRecipient(recipient)
                        .setType(MsgOuterClass.MsgType.ChatDivider)
                        .build();

                MessageLite imRequestBuild = (Im.IMRequest) Im.IMRequest.newBuilder()
                        .setCid(MessagePreview.getInstance().cid)
                        .setOperation(Im.IMOperation.ConversationMessageSend)
                        .setConversation(conversation)
                        .setTs(System.currentTimeMillis())
                        .setMsg(msgBuild)
                        .build();

                Log.d("Conversation", "convSend "+ ByteString.of(imRequestBuild.toByteArray()));

                // The one built message is registered as sending in MessagePreview and inserted as
                // sent into MsgDataManager2's shared pool. The serialized request is then stored
                // as the wrapper manager's last payload.
                MsgDataManager preview = MessagePreview.getInstance();
                Intrinsics.checkNotNull((Object) msgBuild);
                preview.addSendingMsg(msgBuild);

                MsgDataManager2.sharedPool.get().insertSent(msgBuild);
                wrapper.manager.setLastPayload(ByteString.of(imRequestBuild.toByteArray()));
                RecyclerView.Adapter<?> tmpAdapter = act.mAdapter;
                if(tmpAdapter == null){
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // A full adapter refresh makes the new divider show; mAdapter must be initialized
                // or this throws.
                tmpAdapter.notifyDataSetChanged();
            }
        }
    }


}

/*
 * Click handler shared by the conversation screen, where kind selects one of five actions: 0 sends
 * the typed text, 1 opens the system image picker through the activity's launcher, 2 starts the
 * assistant switch load through the view model, 3 closes the screen, and any other value opens the
 * chat menu popup. The send path first checks the peer's block status and a teen-mode daily cap.
 * It then builds a text Msg, wraps it in an IMRequest, records it as sending, stores it in the
 * pending table under the manager's lock, notifies listeners, hands the bytes to the IM client and
 * refreshes the list. The popup path binds its layout views one by one and throws if any of them
 * is absent.
 */
package app.action;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.chat.ActivateAssistantAction;
import app.chat.AssistantSwitchLoader;
import app.chat.ConversationViewModel2;
import app.tordalin.ChatMenuPopup;
import com.ixtalio.qzhuli.R;
import kotlin.Lazy;
import app.coroutine.CoroutineLauncher;
import app.databinding.RowViews;
import app.dialog.ClickDispatcher;
import app.dialog.MenuItemClickListener;
import app.dialog.MessageDialog;
import app.profile2.TypedCallbacks;
import app.im.ConversationWrapper;
import app.im.IMClient;
import androidx.activity.result.ActivityResultLauncher;
import app.log.PushUtils;
import app.message.MessagePreview;
import app.message.MsgDataManager;
import app.message.MsgDataManager2;
import app.message.ServerClock;
import app.teen.Stores;
import app.teen.UserStorage;
import app.toast.ToastUtil;
import app.util.ViewFinder;
import messagedb.TableDbHelper;

import com.ixtalio.qzhuli.bean.ClientProfile;
import com.ixtalio.qzhuli.bean.UserStatus;
import com.ixtalio.qzhuli.dao.ChatMessageCountDao;
import com.ixtalio.qzhuli.entity.AssistantBaseDataEntity;
import com.ixtalio.qzhuli.ui.activity.ConversationActivity;
import com.zenranor.im.core.ConversationOuterClass;
import com.zenranor.im.core.Im;
import com.zenranor.im.core.MsgOuterClass;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;

import okio.ByteString;

public final class ConversationClickListener implements View.OnClickListener {
    public final int kind;
    public final ConversationActivity activity;

    public ConversationClickListener(ConversationActivity conversationActivity, int i) {
        this.kind = i;
        this.activity = conversationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = ConversationActivity.MARKER;
                // Only fully empty input is ignored, with no feedback; the text is not trimmed, so
                // whitespace-only input is still sent.
                String obj = this.activity.mEditTextConv.getText().toString();
                if (obj.length() == 0) {
                    return;
                }
                ClientProfile clientProfile = this.activity.clientProfile;
                // A null profile counts as not blocked; only a BLOCK status stops the send, and
                // the draft is then cleared.
                if (clientProfile != null && clientProfile.getStatus() == UserStatus.BLOCK.getStatus()) {
                    ToastUtil.show(this.activity, "对方账号已封禁");
                    this.activity.mEditTextConv.getText().clear();
                    return;
                }
                // In teen mode the number of messages sent per day is capped
                UserStorage teenModeStore = Stores.DEFAULT;
                // Sending goes ahead when teen mode is not 1, or when today's count is below the
                // stored limit, which defaults to 9999 when unset. For example, with a limit of 20
                // and 20 messages already sent today, the condition fails and the reminder dialog
                // below is shown instead.
                if (teenModeStore.getTeenMode() != 1 || ChatMessageCountDao.Companion.getInstance().getTodayMessageCount() < ((MMKV) teenModeStore.store).decodeInt("33_limit_message_num", 9999)) {
                    ConversationActivity conversationActivity = this.activity;
                    ConversationOuterClass.Conversation conversation = conversationActivity.conversation;
                    // For single chats whose assistant is already marked active, an activation
                    // action is launched on the view model scope before the message is built;
                    // nothing is launched when no assistant entity is loaded.
                    if (conversation.getType() == ConversationOuterClass.ConversationType.Single && Boolean.TRUE.equals(conversationActivity.getViewModel().activatedLiveData.getValue())) {
                        ConversationViewModel2 viewModel = this.activity.getViewModel();
                        ConversationWrapper conversationWrapper = this.activity.conversationWrapper;
                        String id = conversationWrapper.conversation.getId();
                        AssistantBaseDataEntity entity = viewModel.assistantsLiveData.getValue();
                        if (entity != null) {
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new ActivateAssistantAction(viewModel, null, entity, id));
                        }
                    }
                    ConversationWrapper conversationWrapper2 = this.activity.conversationWrapper;
                    String str = this.activity.peerCid;
                    // The recipient is the peer cid from the activity, while the sender cid on
                    // both the Msg and the request comes from the shared MessagePreview manager.
                    MsgOuterClass.Recipient recipient = MsgOuterClass.Recipient.newBuilder().setCid(str).setRole(MsgOuterClass.Role.Third).build();
                    // jetTs comes from ServerClock, while the request ts below uses the local
                    // System.currentTimeMillis, so the two timestamps may differ.
                    MsgOuterClass.Msg.Builder jetTs = MsgOuterClass.Msg.newBuilder().setConversationId(conversationWrapper2.conversation.getId()).setJetTs(ServerClock.LOCK.getClock().now());
                    Lazy instanceHolder = MsgDataManager.instance;
                    MsgOuterClass.Msg.Builder type = jetTs.setCid(MessagePreview.getInstance().cid).setRecipient(recipient).setType(MsgOuterClass.MsgType.Text);
                    ByteString.Companion companion = ByteString.Companion;
                    // The text is encoded as UTF-8 and copied into the protobuf blob; for example,
                    // a two-character Chinese string becomes 6 bytes.
                    byte[] byteArray = companion.encodeUtf8(obj).toByteArray();
                    com.google.protobuf.ByteString byteStringConstant = com.google.protobuf.ByteString.EMPTY;
                    MsgOuterClass.Msg msg = type.setBlob(com.google.protobuf.ByteString.copyFrom(byteArray, 0, byteArray.length)).build();
                    com.google.protobuf.MessageLite request = (Im.IMRequest) Im.IMRequest.newBuilder().setCid(MessagePreview.getInstance().cid).setOperation(Im.IMOperation.ConversationMessageSend).setConversation(conversationWrapper2.conversation).setTs(System.currentTimeMillis()).setMsg(msg).build();
                    byte[] byteArray2 = request.toByteArray();
                    Log.d("Conversation", "convSend " + companion.of(Arrays.copyOf(byteArray2, byteArray2.length)));
                    MsgDataManager msgDataManager = MessagePreview.getInstance();
                    // The message is registered as sending, written to the pending table and
                    // broadcast to listeners, all before the client transmits it.
                    msgDataManager.addSendingMsg(msg);
                    MsgDataManager msgDataManager2 = MessagePreview.getInstance();
                    ConversationOuterClass.Conversation conversation2 = conversationWrapper2.conversation;
                    // The pending write is skipped when no pending database is open; the insert
                    // runs under the manager's lock so it does not interleave with other code
                    // holding that lock.
                    if (msgDataManager2.pendingDb != null) {
                        synchronized (msgDataManager2.lock) {
                            TableDbHelper tableDbHelper = msgDataManager2.pendingDb;
                            String conversationId = msg.getConversationId();
                            long jetTs2 = msg.getJetTs();
                            byte[] byteArray3 = msg.toByteArray();
                            byte[] byteArray4 = conversation2.toByteArray();
                            tableDbHelper.insertPending(conversationId, jetTs2, byteArray3, byteArray4);
                        }
                    }
                    MsgDataManager2.sharedPool.current().notifyMessage(msg);
                    IMClient iMClient = conversationWrapper2.manager;
                    byte[] byteArray5 = request.toByteArray();
                    // The request is serialized a second time and wrapped as an okio ByteString,
                    // the form the client's send takes here.
                    iMClient.send(companion.of(Arrays.copyOf(byteArray5, byteArray5.length)));
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.activity.mAdapter;
                    // The whole list is redrawn rather than a single inserted row.
                    adapter.notifyDataSetChanged();
                    this.activity.mEditTextConv.getText().clear();
                    // The daily counter is bumped only after a successful pass through this path,
                    // and it feeds the teen-mode check above on later sends.
                    ChatMessageCountDao.Companion.getInstance().sendMsg();
                    return;
                }
                // Reached only when teen mode is 1 and today's count has hit the limit; both
                // dialog buttons share this one callbacks object.
                TypedCallbacks customization1 = new TypedCallbacks(20);
                MessageDialog messageDialog = new MessageDialog(this.activity);
                messageDialog.setTitle("青少年模式提醒");
                messageDialog.setMessage("您当前已开启青少年模式，今日发送消息已达上限。关闭后才能发送。");
                messageDialog.setRightButton("去关闭", new ClickDispatcher(1, customization1));
                messageDialog.setLeftButton("取消", new MenuItemClickListener(0, customization1));
                messageDialog.setCancelable(true);
                messageDialog.show();
                return;
            case 1:
                int i2 = ConversationActivity.MARKER;
                ConversationActivity conversationActivity2 = this.activity;
                // PICK on external image content; the chosen image comes back through the
                // activity's avatar launcher.
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                ActivityResultLauncher avatarLauncher = conversationActivity2.avatarLauncher;
                avatarLauncher.launch(intent);
                return;
            case 2:
                int i3 = ConversationActivity.MARKER;
                ConversationActivity conversationActivity3 = this.activity;
                // Does nothing when no conversation wrapper exists yet, or when no assistant
                // entity is loaded.
                if (conversationActivity3.conversationWrapper != null) {
                    ConversationViewModel2 viewModel2 = conversationActivity3.getViewModel();
                    ConversationWrapper conversationWrapper3 = conversationActivity3.conversationWrapper;
                    String id2 = conversationWrapper3.conversation.getId();
                    AssistantBaseDataEntity entity2 = viewModel2.assistantsLiveData.getValue();
                    if (entity2 != null) {
                        Boolean bool = viewModel2.activatedLiveData.getValue();
                        // Loading is set to true before the switch loader is launched.
                        viewModel2.loadingLiveData.setValue(Boolean.TRUE);
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), new AssistantSwitchLoader(viewModel2, null, entity2, id2));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                int i4 = ConversationActivity.MARKER;
                Activity activity = this.activity;
                activity.finish();
                return;
            default:
                int i5 = ConversationActivity.MARKER;
                ConversationActivity conversationActivity4 = this.activity;
                ChatMenuPopup chatMenuPopup = new ChatMenuPopup(conversationActivity4, conversationActivity4);
                ClientProfile clientProfile2 = conversationActivity4.clientProfile;
                // The peer uid is logged and reported, and the text shows null when no profile is
                // loaded.
                PushUtils.logAndReport("ConversationActivity", "uid:" + (clientProfile2 != null ? clientProfile2.getUid() : null));
                ClientProfile clientProfile3 = conversationActivity4.clientProfile;
                String uid = clientProfile3 != null ? clientProfile3.getUid() : null;
                ClientProfile clientProfile4 = conversationActivity4.clientProfile;
                String nickname = clientProfile4 != null ? clientProfile4.getNickname() : null;
                chatMenuPopup.uid = uid;
                chatMenuPopup.nickName = nickname;
                // Width and height of -2 mean wrap content; with outside touches enabled and a
                // background drawable set, a tap outside the popup dismisses it.
                chatMenuPopup.setHeight(-2);
                chatMenuPopup.setWidth(-2);
                chatMenuPopup.setOutsideTouchable(true);
                chatMenuPopup.setFocusable(true);
                chatMenuPopup.setBackgroundDrawable(new ColorDrawable(0));
                View inflate = LayoutInflater.from(chatMenuPopup.context).inflate(R.layout.popup_chat_menu, null, false);
                // Bind the popup's views; a missing one is reported by its resource name
                int i6 = R.id.btn_help;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.btn_help, inflate);
                if (textView != null) {
                    i6 = R.id.btn_menu_ban_ai;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.btn_menu_ban_ai, inflate);
                    if (textView2 != null) {
                        i6 = R.id.btn_profile;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.btn_profile, inflate);
                        if (textView3 != null) {
                            i6 = R.id.btn_remark_setting;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.btn_remark_setting, inflate);
                            if (textView4 != null) {
                                i6 = R.id.divider_line1;
                                TextView textView5 = (TextView) ViewFinder.findChildViewById(R.id.divider_line1, inflate);
                                if (textView5 != null) {
                                    i6 = R.id.divider_line2;
                                    TextView textView6 = (TextView) ViewFinder.findChildViewById(R.id.divider_line2, inflate);
                                    if (textView6 != null) {
                                        i6 = R.id.divider_line3;
                                        // divider_line3 must be present, but it is not passed into
                                        // the binding.
                                        if (((TextView) ViewFinder.findChildViewById(R.id.divider_line3, inflate)) != null) {
                                            i6 = R.id.ll_profile;
                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_profile, inflate);
                                            if (linearLayout != null) {
                                                i6 = R.id.ll_remark_setting;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_remark_setting, inflate);
                                                if (linearLayout2 != null) {
                                                    // All nine views are known to be non-null here; the
                                                    // four text buttons that follow then share the popup
                                                    // itself as their click listener.
                                                    chatMenuPopup.binding = new RowViews((LinearLayout) inflate, textView, textView2, textView3, textView4, textView5, textView6, linearLayout, linearLayout2);
                                                    chatMenuPopup.setContentView(chatMenuPopup.getBinding().container);
                                                    chatMenuPopup.getBinding().text.setOnClickListener(chatMenuPopup);
                                                    chatMenuPopup.getBinding().label.setOnClickListener(chatMenuPopup);
                                                    ((TextView) chatMenuPopup.getBinding().adapter).setOnClickListener(chatMenuPopup);
                                                    chatMenuPopup.getBinding().number.setOnClickListener(chatMenuPopup);
                                                    String str2 = chatMenuPopup.uid;
                                                    // Only a uid that is non-null and empty hides the
                                                    // two row layouts and two text views below; a null
                                                    // uid leaves them all visible.
                                                    if (str2 != null && str2.length() == 0) {
                                                        ((LinearLayout) chatMenuPopup.getBinding().lastName).setVisibility(View.GONE);
                                                        ((LinearLayout) chatMenuPopup.getBinding().name).setVisibility(View.GONE);
                                                        ((TextView) chatMenuPopup.getBinding().hint).setVisibility(View.GONE);
                                                        ((TextView) chatMenuPopup.getBinding().caption).setVisibility(View.GONE);
                                                    }
                                                    chatMenuPopup.showAsDropDown(view);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // i6 holds the id of the last lookup tried, which is the first one that came back
                // null, so the exception names exactly the missing view.
                String resourceName = inflate.getResources().getResourceName(i6);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

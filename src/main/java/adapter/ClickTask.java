/*
 * Dispatches a view click to one of three actions selected by kind. Kinds 0 and 1 act on a
 * class-join request shown in a message card: kind 0 launches a coroutine on the adapter's scope,
 * and kind 1 first opens a two-button confirmation dialog. Any other kind starts an update flow
 * that requests a storage permission before download. The four stored objects are cast per kind,
 * so their order at construction must match what the chosen case reads.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ixtalio.qzhuli.bean.KVersionBean;
import com.zenranor.im.core.Auxiliary;
import com.zenranor.im.core.MsgOuterClass;

import app.activity.ActivityStack;

import app.databinding.DelayedTaskQueue;
import app.dialog.MessageDialog;
import app.dialog.NativeResultClickListener;
import app.update.AppUpdateHelper;
import app.callback.ActionDispatcher;
import app.update.UpdateDownloadClickListener;

import app.coroutine.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

// Click listener whose action is selected by kind; the stored objects are interpreted per case.
public final class ClickTask implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    /**
     * The first argument goes to owner and the second to target, the reverse of the field order.
     */
    public ClickTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
        this.payload = obj3;
        this.extra = obj4;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 (confirm) starts the approval coroutine on the adapter's scope right away. Kind 1 asks
            // for confirmation first. payload is not null-checked in either case.
            case 0:
                {
                    MsgAdapter msgAdapter = (MsgAdapter) this.owner;
                    Intrinsics.checkNotNullParameter(msgAdapter, "this$0");
                    CardViewHolder cardViewHolder = (CardViewHolder) this.target;
                    Intrinsics.checkNotNullParameter(cardViewHolder, "this$1");
                    Auxiliary.ClassJoinApplyMsg classJoinApplyMsg = (Auxiliary.ClassJoinApplyMsg) this.payload;
                    MsgOuterClass.Msg msg = (MsgOuterClass.Msg) this.extra;
                    Intrinsics.checkNotNullParameter(msg, "$msg");
                    // getClass() throws NullPointerException when the activity has no view model,
                    // so nothing is launched in that case.
                    msgAdapter.activity.getViewModel().getClass();
                    RejectJoinBlock block = new RejectJoinBlock(cardViewHolder, classJoinApplyMsg, msg, null);
                    CoroutineLauncher.launch(msgAdapter.scope, block);
                    return;
                }
            case 1:
                {
                    CardViewHolder cardViewHolder = (CardViewHolder) this.target;
                    Intrinsics.checkNotNullParameter(cardViewHolder, "this$0");
                    MsgAdapter msgAdapter = (MsgAdapter) this.owner;
                    Intrinsics.checkNotNullParameter(msgAdapter, "this$1");
                    Auxiliary.ClassJoinApplyMsg classJoinApplyMsg = (Auxiliary.ClassJoinApplyMsg) this.payload;
                    MsgOuterClass.Msg msg = (MsgOuterClass.Msg) this.extra;
                    Intrinsics.checkNotNullParameter(msg, "$msg");
                    // The dialog uses the context of the card's root view.
                    Context context = ((LinearLayout) cardViewHolder.binding.root).getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    final CameraSessionCallback nativeResult = new CameraSessionCallback(msgAdapter, cardViewHolder, classJoinApplyMsg, msg);
                    MessageDialog dialog2 = new MessageDialog(context);
                    dialog2.setTitle("提示");
                    dialog2.setMessage("确定不同意他加入？");
                    // Both buttons wrap the same result callback, with 0 for the left button and 1
                    // for the right.
                    dialog2.setLeftButton("取消", new NativeResultClickListener(nativeResult, 0));
                    dialog2.setRightButton("确定", new NativeResultClickListener(nativeResult, 1));
                    // A cancelable dialog can be dismissed by back press without either button
                    // reaching the callback.
                    dialog2.setCancelable(true);
                    dialog2.show();
                    return;
                }
            default:
                {
                    AppUpdateHelper appUpdateHelper = (AppUpdateHelper) this.owner;
                    appUpdateHelper.getClass();
                    // The update flow uses the current top activity from the stack, not the
                    // activity stored in payload.
                    Activity activity = ActivityStack.getInstance().findTopActivity();
                    DelayedTaskQueue dialog = new DelayedTaskQueue(activity);
                    dialog.requestPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
                    Activity targetActivity = (Activity) this.payload;
                    Context it = (Context) this.extra;
                    KVersionBean kVersion = (KVersionBean) this.target;
                    // The download listener receives the version, target activity and context, and
                    // is registered as the queue's callback after the permission request.
                    dialog.setCallback(new ActionDispatcher(18, new UpdateDownloadClickListener(appUpdateHelper, kVersion, targetActivity, it)));
                    return;
                }
        }
    }

    /**
     * Fixes kind to 1 and takes the holder before the adapter, the reverse of the general
     * constructor.
     */
    public ClickTask(CardViewHolder cardViewHolder, MsgAdapter msgAdapter, Auxiliary.ClassJoinApplyMsg classJoinApplyMsg, MsgOuterClass.Msg msg) {
        this.kind = 1;
        this.target = cardViewHolder;
        this.owner = msgAdapter;
        this.payload = classJoinApplyMsg;
        this.extra = msg;
    }
}

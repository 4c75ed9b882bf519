/*
 * Edits the remark shown for another user, identified by the uid intent extra, and opens a bottom
 * menu from the relation row. onCreate binds the views and reads uid and nick_name from the
 * intent. It observes the ClassViewModel classes LiveData and starts a RemarkGroupCoordinator for
 * that uid. A back press first goes through submitRemarkIfChanged: if the input differs from
 * originalRemark, a loading dialog appears, UserStatusResultAction runs on an IO scope and the
 * back press is held. callSuperOnBackPressed lets other code finish leaving without that check,
 * and onDestroy cancels the IO scope.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.databinding.DelayedTaskQueue;

import app.dialog.BottomMenuDialog;
import app.dialog.ClickDispatcher;

import app.action.ListenerWrapper;
import app.action.ResultHandler;
import action.UserStatusResultAction;
import app.action.ViewModelProviderAction;

import app.chat.ClassViewModel;
import app.chat.RemarkGroupCoordinator;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

import org.greenrobot.eventbus.Subscribe;

import app.ui.listener.DispatchListener;

import app.base.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;
import app.coroutine.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.ThreadMode;

import event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.Continuation;

@Route(path = "/main/remark_setting")
public final class RemarkSettingActivity extends BaseActivity implements View.OnClickListener{
    /** The value the listeners read when they touch this screen's class (the static the class held). */
    public static final int initialFlag = 0;
    public static final int DEFAULT_VALUE;

    /**
     * Null until onCreate has found every required view, so reads check it first.
     */
    public DelayedTaskQueue binding;

    public final CoroutineScope coroutineScope =
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public final Lazy viewModel;

    /**
     * Baseline for submitRemarkIfChanged. It starts empty, so an empty input counts as unchanged
     * until another value is stored here.
     */
    public String originalRemark = "";
    /**
     * Replaced in onCreate by the uid extra, which can be null. The isEmpty checks treat null and
     * "" the same and skip all remark work.
     */
    public String userId = "";
    public String nickName = "";

    static {
        DEFAULT_VALUE = 0;
    }

    public RemarkSettingActivity() {
        ViewModelProviderAction classViewModel = new ViewModelProviderAction(1, this);
        this.viewModel = LazyKt.lazy(classViewModel);
    }

    /**
     * Gives code outside this class a way to run the framework back press without the remark check
     * in onBackPressed.
     */
    public static final void callSuperOnBackPressed(RemarkSettingActivity activity) {
        activity.invokeSuperOnBackPressed();
    }

    /**
     * Calls super directly; calling this.onBackPressed would run submitRemarkIfChanged again.
     */
    private void invokeSuperOnBackPressed() {
        super.onBackPressed();
    }

    /** After a saved remark: the contacts tab (MessageEvent type 7) loads the list again, with the new remark. */
    public final void refreshData() {
        EventBus.getDefault().post(new MessageEvent(7));
    }

    /**
     * Returns true when the back press may go ahead now. For example, with originalRemark "Amy"
     * and input "Amy" it returns true. With input "Ann" it shows the loading dialog, launches the
     * update and returns false.
     */
    public final boolean submitRemarkIfChanged() {
        String uid = this.userId;
        // Without a uid there is no one to save a remark for, so leaving is allowed at once.
        if (TextUtils.isEmpty(uid)) {
            return true;
        }

        DelayedTaskQueue binding = this.binding;
        // If binding is null, String.valueOf turns the null text into the string "null", which is
        // then compared like any other remark.
        CharSequence text = binding == null ? null : ((EditText) binding.remarkInput).getText();

        String currentRemark = String.valueOf(text);
        String originalRemark = this.originalRemark;
        // The check is case-sensitive, so "amy" against "Amy" counts as a change and is submitted.
        if (StringsKt.equals(originalRemark, currentRemark, false)) {
            return true;
        }

        this.showLoading("处理中...");
        // The activity and the new text go to the action; the trailing null is the continuation
        // slot that CoroutineLauncher fills.
        UserStatusResultAction initProgressDialog = new UserStatusResultAction(this, currentRemark, null);
        CoroutineLauncher.launch(coroutineScope, initProgressDialog);

        // False keeps onBackPressed from leaving while the update is still in flight.
        return false;
    }


    @Override
    public final void onBackPressed() {
        boolean done = this.submitRemarkIfChanged();
        if (done) {
            this.invokeSuperOnBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // Only the relation row is handled; clicks from any other view fall through without
        // effect.
        if (id == R.id.main_log) {
            String uid = this.userId;
            // The menu is not offered while no user is known.
            if (TextUtils.isEmpty(uid)) {
                return;
            }
            BottomMenuDialog dialog = new BottomMenuDialog(this);

            // The dialog reports its choice to this DispatchListener, keyed 8 and holding this
            // activity.
            DispatchListener definedListener = new DispatchListener(8, this);
            dialog.callback = definedListener;

            dialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_remark_setting, null, false);
        // id tracks the view being looked up, so the exception at the end names the first one that
        // is missing.
        int id = R.id.groupIconFrame;
        EditText etRemarkInput = (EditText) ViewBindings.findChildViewById(root, id);
        if (etRemarkInput != null) {
            id = R.id.main_content_container;
            TextView tvRemarkLabel = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvRemarkLabel != null) {
                id = R.id.main_home;
                // main_home, tv_desc and tv_nick_name are only checked for presence; they are not
                // kept in the binding.
                if ((ImageView) ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.main_log;
                    RelativeLayout containerBackPress = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                    if (containerBackPress != null) {
                        id = R.id.qr_desc;
                        KStatusBarView titleBar = (KStatusBarView) ViewBindings.findChildViewById(root, id);
                        if (titleBar != null) {
                            id = R.id.tv_desc;
                            if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                id = R.id.tv_nick_name;
                                if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                    RelativeLayout layout = (RelativeLayout) root;
                                    // The binding keeps the remark input, its label, the relation
                                    // row and the title bar.
                                    this.binding = new DelayedTaskQueue(layout, etRemarkInput, tvRemarkLabel, containerBackPress, titleBar);
                                    setContentView(layout);
                                    setupStatusBar(true);

                                    DelayedTaskQueue binding = this.binding;
                                    KStatusBarView titleBar1 = binding == null ? null : (KStatusBarView) binding.titleBar;
                                    if (titleBar1 != null) {
                                        titleBar1.initMine(R.drawable.ic_back, "设置备注和关系", "");
                                    }
                                    if (titleBar1 != null) {
                                        titleBar1.setBackground(R.color.round_loading_bg);
                                    }
                                    if (titleBar1 != null) {
                                        // The title bar's back button routes through
                                        // ClickDispatcher keyed 12.
                                        titleBar1.setLeftClickListener(new ClickDispatcher(12, this));
                                    }

                                    Intent intent = this.getIntent();
                                    // getStringExtra returns null when the extra is absent, so
                                    // userId and nickName may be null from here on.
                                    String uid = intent.getStringExtra("uid");
                                    this.userId = uid;

                                    String nick_name = intent.getStringExtra("nick_name");
                                    this.nickName = nick_name;

                                    Lazy viewModel = this.viewModel;
                                    ClassViewModel viewModel2 = (ClassViewModel) viewModel.getValue();
                                    LiveData userGroupsLiveData = viewModel2.classes;
                                    // Observing with this activity as owner means updates arrive
                                    // only while the screen is started, and the observer is
                                    // removed on destroy.
                                    ResultHandler refreshListInternal = new ResultHandler(1, this);
                                    ListenerWrapper classesObserver = new ListenerWrapper(refreshListInternal, 2);
                                    userGroupsLiveData.observe(this, classesObserver);

                                    uid = this.userId;
                                    // Only null is excluded here, so an empty uid still starts the
                                    // coordinator, unlike the isEmpty checks elsewhere.
                                    if (uid != null) {
                                        final String groupUid = uid;
                                        ClassViewModel viewModel3 = (ClassViewModel) viewModel.getValue();
                                        viewModel3.getClass();
                                        // The lambda is the suspend block: it builds a coordinator
                                        // for the view model and uid and hands it the coroutine's
                                        // continuation.
                                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel3),
                                                (scope, cont) -> new RemarkGroupCoordinator(viewModel3, groupUid).coordinate((Continuation) cont));
                                    }

                                    DelayedTaskQueue remarkSettingBinding = this.binding;
                                    if (remarkSettingBinding != null) {
                                        ((RelativeLayout) remarkSettingBinding.relationLayout).setOnClickListener(this);
                                    }

                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        root.getResources().getResourceName(id)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops any remark update still running in the scope, before the activity
        // is torn down.
        CoroutineScopeKt.cancel(coroutineScope, null);
        super.onDestroy();
    }
}

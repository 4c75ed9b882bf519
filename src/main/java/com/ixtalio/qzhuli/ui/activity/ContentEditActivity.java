/*
 * Edits an assistant's text and uploads it when the user goes back. onCreate fills the editor from
 * the "edit_content" extra, reads "agent_id" (default -1), shows a length counter and attaches
 * TextLengthWatcher. onBackPressed does not close the screen; it calls saveContent, which shows a
 * loading dialog and launches AssistantNotesUploadCoroutine on the activity's IO scope with the
 * current text. The default back behaviour is reached only through callSuperOnBackPressed, and
 * onDestroy cancels the scope along with any upload still running.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.action.AssistantNotesUploadCoroutine;
import app.action.TextLengthWatcher;
import app.base.BaseActivity;
import app.conversation.UpdateHelper;
import app.coroutine.CoroutineLauncher;
import com.ixtalio.qzhuli.R;
import kotlinx.coroutines.Dispatchers;
import app.dialog.ClickDispatcher;
import app.dispatch.TaskRunner;
import event.MessageEvent;
import threads.MainThread;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import app.util.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/content_create_activity")
public final class ContentEditActivity extends BaseActivity {

    // ViewBinding 实例
    public UpdateHelper binding;

    public static final int INITIAL_INDEX = 0;
    /**
     * One IO scope per activity, shared by every upload until onDestroy cancels it.
     */
    public final CoroutineScope scope = CoroutineLauncher.createScope(Dispatchers.getIO());
    /**
     * Agent id from the "agent_id" extra. It stays -1 when the extra is absent.
     */
    public int agentId = -1;

    // 供外部执行默认的返回处理
    public static final void callSuperOnBackPressed(ContentEditActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Reads the editor text at call time, so the upload sends what is on screen when back is
     * pressed. Each call launches another upload in the same scope.
     */
    public final void saveContent() {
        this.showLoading("保存中...");
        UpdateHelper currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
        }

        String content = ((EditText) currentBinding.first).getText().toString();
        AssistantNotesUploadCoroutine uploadTask = new AssistantNotesUploadCoroutine(this, content, null);
        CoroutineLauncher.launch(scope, uploadTask);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
    }

    /**
     * Replaces the default back behaviour: the activity stays open and saving starts instead.
     */
    @Override
    public final void onBackPressed() {
        this.saveContent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_content_edit, null, false);
        int id = R.id.content_edit;
        EditText editText;
        KStatusBarView statusBarView;
        TextView countView;
        if ((editText = (EditText) ViewFinder.find(id, view)) != null) {
            id = R.id.statusBarView;
            if ((statusBarView = (KStatusBarView) ViewFinder.find(id, view)) != null) {
                id = R.id.word_count_text;
                if ((countView = (TextView) ViewFinder.find(id, view)) != null) {
                    RelativeLayout rootLayout = (RelativeLayout) view;
                    this.binding = new UpdateHelper(rootLayout, editText, statusBarView, countView, 1);
                    this.setContentView(rootLayout);
                    this.setStatusBarMode(true);
                    UpdateHelper currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    }
                    KStatusBarView statusBar = (KStatusBarView) currentBinding.second;
                    statusBar.initMine(R.drawable.ic_title_back, "助理简介", "");
                    statusBar.setLeftClickListener(new ClickDispatcher(8, this));
                    statusBar.setBackground(R.color.title_bar_bg);
                    // Posts TaskRunner with code 1 to run 100 ms later instead of immediately
                    // inside onCreate.
                    MainThread.postDelayed(new TaskRunner(1, this), 100L);

                    Intent intent = this.getIntent();
                    String content = intent.getStringExtra("edit_content");
                    agentId = this.getIntent().getIntExtra("agent_id", -1);
                    // The editor is filled only for a non-empty extra; TextUtils.isEmpty also
                    // counts a null extra as empty. The counter shows the length over 100, so
                    // "hello" gives "5/100".
                    if (!TextUtils.isEmpty(content)) {
                        currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        }

                        ((EditText) currentBinding.first).setText(content);
                        currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        }

                        StringBuilder lengthBuilder = new StringBuilder();
                        if (content != null)
                            lengthBuilder.append(String.valueOf(content.length()));

                        lengthBuilder.append("/" + 100);
                        String lengthText = lengthBuilder.toString();
                        ((TextView) currentBinding.third).setText(lengthText);
                    }

                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    }
                    // The watcher is attached after setText, so the initial fill does not trigger
                    // it and the counter keeps the text set above.
                    TextLengthWatcher watcher = new TextLengthWatcher(this, 0);
                    ((EditText) currentBinding.first).addTextChangedListener(watcher);
                    return;
                }
            }
        }

        // Reached only when a lookup failed; id still holds the view that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Cancels the shared scope before the default teardown, which stops any upload still running.
     */
    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}

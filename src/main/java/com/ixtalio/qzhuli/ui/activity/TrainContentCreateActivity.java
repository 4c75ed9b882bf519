package com.ixtalio.qzhuli.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;

import app.action.AddTrainingDataJob;
import app.action.TrainContentCreateClickListener;
import app.action.UploadAgentAttributeJob;
import app.base.BaseActivity;
import app.coroutine.CoroutineLauncher;
import app.databinding.CameraRegistry;
import app.dialog.ConfirmClickListener;
import app.dialog.MessageDialog;
import app.dispatch.TaskRunner;
import app.toast.ToastUtil;
import app.ui.listener.DispatchListener;
import app.util.ViewFinder;
import formatter.LazyFormatter;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import threads.MainThread;

/**
 * Writes one training item of an assistant (a life experience, a Q&A, a note ...): a new one
 * (is_create_attrib) or the one at edit_index, with its title and content. Saving sends it to the
 * server; the screen closes once the server answered.
 */
@Route(path = "/main/contentEdit_activity")
public final class TrainContentCreateActivity extends BaseActivity {
    public static final int DEFAULT_CONTENT_TYPE = 0;

    /** The screen's views: cameras the root, activeStack the title box, states the title bar, cameraKeys the content box. */
    public CameraRegistry binding;
    public final CoroutineScope scope = CoroutineLauncher.createScope(Dispatchers.getIO());
    public int contentType = DEFAULT_CONTENT_TYPE;
    public int agentId;
    public int editIndex;
    public boolean isCreate;
    public String originalTitle = "";
    public String originalContent = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_train_content_create, null, false);
        KStatusBarView statusBar = (KStatusBarView) ViewFinder.findView(R.id.statusBarView, view);
        EditText titleEdit = (EditText) ViewFinder.findView(R.id.et_train_title, view);
        EditText contentEdit = (EditText) ViewFinder.findView(R.id.et_train_content, view);
        binding = new CameraRegistry();
        binding.cameras = view;
        binding.activeStack = titleEdit;
        binding.states = statusBar;
        binding.cameraKeys = contentEdit;
        setContentView((LinearLayout) view);
        setStatusBarMode(true);

        Intent intent = getIntent();
        contentType = intent.getIntExtra("content_type", DEFAULT_CONTENT_TYPE);
        isCreate = intent.getBooleanExtra("is_create_attrib", true);
        agentId = intent.getIntExtra("agent_id", 0);
        editIndex = intent.getIntExtra("edit_index", 0);
        // An item to edit, or a new one prefilled (存为问答 gives the question and the answer).
        String title = intent.getStringExtra("edit_title");
        String content = intent.getStringExtra("edit_content");
        originalTitle = title == null ? "" : title.trim();
        originalContent = content == null ? "" : content.trim();
        titleEdit.setText(originalTitle);
        contentEdit.setText(originalContent);

        statusBar.initMine(R.drawable.ic_title_back, LazyFormatter.format(contentType), "保存");
        statusBar.setBackground(R.color.title_bar_bg);
        statusBar.setLeftClickListener(v -> onBackPressed());
        statusBar.setRightOnClickListener(new TrainContentCreateClickListener(this, 1));
        // The keyboard comes up on the content box once the screen is laid out.
        MainThread.postDelayed(new TaskRunner(2, this), 100L);
    }

    public final String titleText() {
        return ((EditText) binding.activeStack).getText().toString().trim();
    }

    public final String contentText() {
        return ((EditText) binding.cameraKeys).getText().toString().trim();
    }

    /**
     * True when there is nothing to save and the screen may close now. Otherwise an empty content
     * is refused with a toast, or the item is sent and the screen closes when the server answered:
     * both give false.
     */
    public final boolean trySave() {
        String title = titleText();
        String content = contentText();
        if (!isCreate && title.equals(originalTitle) && content.equals(originalContent)) {
            return true;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(this, "内容不能为空");
            return false;
        }
        showLoading("保存中...");
        Function2<Object, Object, Object> block;
        if (isCreate) {
            AddTrainingDataJob job = new AddTrainingDataJob(this, title, content);
            block = (scope, continuation) -> job.run((Continuation) continuation);
        } else {
            UploadAgentAttributeJob job = new UploadAgentAttributeJob(this, title, content);
            block = (scope, continuation) -> job.run((Continuation) continuation);
        }
        CoroutineLauncher.launch(scope, block);
        return false;
    }

    /** The server answered: the loading note goes. */
    public final void prepareContent() {
        hideLoading();
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    public static void finishActivity(TrainContentCreateActivity activity) {
        activity.finish();
    }

    /** The answer to "save the changes?": 1 saves, anything else leaves without saving. */
    public static void handleDialogChoice(TrainContentCreateActivity activity, int choice) {
        if (choice == 1) {
            if (activity.trySave()) {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }

    /** With unsaved changes, back asks whether to save them first. */
    @Override
    public final void onBackPressed() {
        boolean changed = !titleText().equals(isCreate ? "" : originalTitle)
                || !contentText().equals(isCreate ? "" : originalContent);
        if (!changed) {
            super.onBackPressed();
            return;
        }
        DispatchListener listener = new DispatchListener(12, this);
        MessageDialog dialog = new MessageDialog(this);
        dialog.setTitle("保存修改");
        dialog.setMessage("是否保存本次编辑的内容？");
        dialog.setLeftButton("不保存", new ConfirmClickListener(listener, 0));
        dialog.setRightButton("保存", new ConfirmClickListener(listener, 1));
        dialog.setCancelable(true);
        dialog.show();
    }
}

package com.ixtalio.qzhuli.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.QFooterLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout;
import com.ixtalio.qzhuli.ui.widget.UploadAvatarLineLayout;
import com.ixtalio.qzhuli.ui.widget.UploadFileLineLayout;

import app.action.TrainDigitalBrainClickListener;
import app.action.TrainDigitalBrainDataHandler;
import app.action.ViewModelProviderAction;
import app.base.BaseActivity;
import app.chat.AssistantExpandTriggerKt;
import app.chat.AssistantMasterTriggerKt;
import app.chat.AssistantViewModel;
import app.coroutine.CoroutineLauncher;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.databinding.SettingsPageViews;
import app.profile.AvatarPickerListener;
import app.profile.NameTextWatcher;
import app.profile.NickNameUploader;
import app.profile.RealNameUpdater;
import app.profile.TrainDigitalBrainPresenter;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The assistant's training hub (/main/train_digital_brain, agent_id): its avatar, name and
 * introduction, the owner's real name, gender, birthday and address, and the counts of each
 * training list, which open on a tap. The rows are filled from the stored data at once and again
 * when the server's answers arrive; edited names are sent when the screen is left.
 */
@Route(path = "/main/train_digital_brain")
public final class TrainDigitalBrainActivity extends BaseActivity {
    public static final int DEFAULT_AGENT_ID = 0;

    public SettingsPageViews binding;
    public TrainDigitalBrainPresenter presenter;
    public final Lazy viewModel = LazyKt.lazy(new ViewModelProviderAction(3, this));
    public int agentId = DEFAULT_AGENT_ID;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_train_digital_brain, null, false);
        binding = new SettingsPageViews((LinearLayout) view,
                (SimpleClickableLineLayout) view.findViewById(R.id.train_row1),
                (SimpleClickableLineLayout) view.findViewById(R.id.train_row2),
                (SimpleClickableLineLayout) view.findViewById(R.id.train_row3),
                (SimpleClickableLineLayout) view.findViewById(R.id.train_row4),
                (SimpleClickableLineLayout) view.findViewById(R.id.train_row5),
                (SimpleClickableLineLayout) view.findViewById(R.id.train_row6),
                (SimpleClickableLineLayout) view.findViewById(R.id.train_row7),
                (SimpleClickableLineLayout) view.findViewById(R.id.train_row8),
                (UploadAvatarLineLayout) view.findViewById(R.id.train_avatarrow),
                (UploadFileLineLayout) view.findViewById(R.id.train_filerow),
                (SimpleClickableLineLayout) view.findViewById(R.id.train_row9),
                (KStatusBarView) view.findViewById(R.id.statusBarView),
                (SimpleEditLineLayout) view.findViewById(R.id.train_editrow1),
                (SimpleClickableLineLayout) view.findViewById(R.id.train_row10),
                (QFooterLayout) view.findViewById(R.id.train_footer),
                (SimpleEditLineLayout) view.findViewById(R.id.train_editrow2));
        setContentView(view);
        setStatusBarMode(true);
        agentId = getIntent().getIntExtra("agent_id", DEFAULT_AGENT_ID);

        presenter = new TrainDigitalBrainPresenter(this, binding);
        presenter.agentId = agentId;
        // the picked picture goes to the crop screen, the cropped one is shown and uploaded
        presenter.pendingDialog = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new AvatarPickerListener(presenter, 0)::onResult);
        presenter.permissionRationale = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new AvatarPickerListener(presenter, 1)::onResult);

        binding.statusBar.initMine(R.drawable.ic_title_back, "训练助理", "");
        binding.statusBar.setBackground(R.color.title_bar_bg);
        binding.statusBar.setLeftClickListener(new TrainDigitalBrainClickListener(this, 1));
        View[] rows = {binding.row1, binding.row2, binding.row3, binding.row4, binding.row5, binding.row6,
                binding.row7, binding.row8, binding.row9, binding.row10, binding.avatarRow, binding.fileRow, binding.footer};
        for (View row : rows) {
            row.setOnClickListener(presenter);
        }
        binding.fileRow.setItemClickListener(v -> presenter.onClick(binding.fileRow));

        presenter.refreshMasterData();
        presenter.refreshSummary();
        binding.editRow1.getEditView().addTextChangedListener(new NameTextWatcher(presenter, 1));
        binding.editRow2.getEditView().addTextChangedListener(new NameTextWatcher(presenter, 0));

        AssistantViewModel model = (AssistantViewModel) viewModel.getValue();
        TrainDigitalBrainDataHandler masterHandler = new TrainDigitalBrainDataHandler(this, 0);
        TrainDigitalBrainDataHandler summaryHandler = new TrainDigitalBrainDataHandler(this, 1);
        model.masterBaseInfo.observe(this, masterHandler::invoke);
        model.summaryInfo.observe(this, summaryHandler::invoke);
    }

    /** The owner's info and the list counts are asked for again each time the hub shows. */
    @Override
    public final void onResume() {
        super.onResume();
        AssistantViewModel model = (AssistantViewModel) viewModel.getValue();
        int id = agentId;
        Function2<Object, Object, Object> master = (scope, continuation) ->
                AssistantMasterTriggerKt.AssistantMasterTrigger(id, model, (Continuation) continuation);
        Function2<Object, Object, Object> summary = (scope, continuation) ->
                AssistantExpandTriggerKt.AssistantExpandTrigger(id, model, (Continuation) continuation);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), master);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), summary);
    }

    /** Names edited here are sent when the hub is left. */
    @Override
    public final void onPause() {
        super.onPause();
        String name = presenter.pendingUploadName;
        if (name != null && presenter.baseData != null && !TextUtils.equals(name, presenter.baseData.getName())) {
            CoroutineLauncher.launch(presenter.scope, new NickNameUploader(presenter, null));
        }
        String realName = presenter.pendingUploadPath;
        if (realName != null && presenter.masterData != null && !TextUtils.equals(realName, presenter.masterData.getRealName())) {
            CoroutineLauncher.launch(presenter.scope, new RealNameUpdater(presenter, null));
        }
    }
}

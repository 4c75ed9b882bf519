/*
 * Shows the signed-in account's profile so the nickname can be edited. onCreate checks that the
 * nickname field, signature row and title bar exist, then fills them from Accounts.account and
 * loads the stored avatar URL with Glide. It then starts AssistantDataRefresher on the view model.
 * The avatar view and the view model come from lazy values built by ProfileSettingLazyProvider,
 * told apart by 0 and 1. Two result launchers are registered in the constructor, each with a
 * ProfileSettingResultHandler keyed 0 or 1. On every pause, a changed nickname is sent through
 * UpdateProfileCoroutine on an IO-dispatched scope.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.action.ProfileSettingClickListener;
import app.action.ProfileSettingLazyProvider;
import app.action.ProfileSettingResultHandler;
import app.action.UpdateProfileCoroutine;

import app.chat.AssistantDataRefresher;
import app.chat.DualStateViewModel;

import app.conversation.UpdateHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

import X3.else_;

import app.teen.Accounts;
import app.teen.BaseStorage;

import app.base.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelKt;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;
import app.coroutine.CoroutineLauncher;

import androidx.activity.result.ActivityResultLauncher;

import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import event.MessageEvent;
import kotlinx.coroutines.CoroutineScopeKt;

@Route(path = "/main/profile_setting")
public final class ProfileSettingActivity extends BaseActivity {
    /** The value the listeners read when they touch this screen's class (the static the class held). */
    public static final int initialFlag = 0;
    public static final int DEFAULT_VALUE;

    /**
     * Holds the root, the nickname field (first), the signature row (second) and the title bar
     * (third). It stays null until onCreate has found all three views, which is why every later
     * read checks it for null.
     */
    public UpdateHelper binding;

    public final ActivityResultLauncher pickImageLauncher;

    public final ActivityResultLauncher takePhotoLauncher;

    /**
     * Resolved on the first getValue(), which in onCreate happens only after setContentView. The
     * provider therefore runs once the layout is attached.
     */
    public final Lazy avatarView;

    public final Lazy viewModel;

    /**
     * Runs on the IO dispatcher and is not tied to the view lifecycle. Nothing in this class
     * cancels it, so an update launched from onPause keeps running after the screen goes away.
     */
    public final CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileSettingActivity() {
        final ProfileSettingLazyProvider avatarProvider =
                new ProfileSettingLazyProvider(this, 0);
        this.avatarView = LazyKt.lazy(avatarProvider);
        final ProfileSettingLazyProvider viewModelProvider =
                new ProfileSettingLazyProvider(this, 1);
        this.viewModel = LazyKt.lazy(viewModelProvider);

        final ActivityResultContracts.StartActivityForResult pickImageResultContract = new ActivityResultContracts.StartActivityForResult();
        final ProfileSettingResultHandler pickImageResultHandler = new ProfileSettingResultHandler(this, 0);
        // registerForActivityResult must be called before the activity reaches STARTED, so both
        // launchers are registered during construction.
        this.pickImageLauncher = this.registerForActivityResult(pickImageResultContract, pickImageResultHandler);

        final ActivityResultContracts.StartActivityForResult takePhotoResultContract = new ActivityResultContracts.StartActivityForResult();
        final ProfileSettingResultHandler takePhotoResultHandler = new ProfileSettingResultHandler(this, 1);
        this.takePhotoLauncher = this.registerForActivityResult(takePhotoResultContract, takePhotoResultHandler);
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_profile_setting, null, false);
        // id always names the view being looked up, so the exception at the end names the first
        // one missing. For example, if content_area is found but dialog_progress is not, the
        // message names dialog_progress.
        int id = R.id.content_area;
        SimpleEditLineLayout nickNameLayout =
                (SimpleEditLineLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.content_area);
        if (nickNameLayout != null) {
            id = R.id.dialog_progress;
            SimpleClickableLineLayout userSignLayout =
                    (SimpleClickableLineLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.dialog_progress);
            if (userSignLayout != null) {
                id = R.id.qr_desc;
                KStatusBarView titleBar = (KStatusBarView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.qr_desc);
                if (titleBar != null) {
                    RelativeLayout root = (RelativeLayout) inflate;
                    this.binding = new UpdateHelper(root, nickNameLayout, userSignLayout, titleBar, 3);
                    setContentView(root);
                    setupStatusBar(true);
                    // This local holds the same object just stored in the field, so the null
                    // checks below cannot fail in this path.
                    UpdateHelper binding = this.binding;
                    KStatusBarView titleBar1 = binding == null ? null : (KStatusBarView) binding.third;
                    if (titleBar1 != null) {
                        titleBar1.initMine(R.drawable.ic_back, "个人资料", "");
                    }
                    if (titleBar1 != null) {
                        titleBar1.setBackground(R.color.round_loading_bg);
                    }
                    if (titleBar1 != null) {
                        titleBar1.setLeftClickListener(new ProfileSettingClickListener(this, 0));
                    }

                    ((ImageView) avatarView.getValue()).setOnClickListener(new ProfileSettingClickListener(this, 1));

                    UpdateHelper binding1 = binding;
                    if (binding1 != null) {
                        ((SimpleEditLineLayout) binding1.first).setText(Accounts.account.getNickName());
                    }
                    UpdateHelper binding2 = binding;
                    if (binding2 != null) {
                        ((SimpleClickableLineLayout) binding2.second).setText(Accounts.account.getUserSign());
                    }

                    // The avatar URL is read directly from the account's MMKV store under
                    // avatar_1, defaulting to an empty string. When it is empty, Glide is never
                    // called and the view keeps what the layout gives it.
                    BaseStorage account = Accounts.account;
                    String imgUrl = ((MMKV) account.store).decodeString("avatar_1", "");
                    if (!TextUtils.isEmpty(imgUrl)) {
                        View avatar = (ImageView) avatarView.getValue();
                        Intrinsics.checkNotNull(avatar);
                        // The loading drawable is shown both while the image is fetched and if the
                        // fetch fails.
                        RequestBuilder builder = (RequestBuilder) ((RequestBuilder) Glide.with(avatar.getContext())
                                .load(imgUrl).placeholder(R.drawable.loading))
                                .error(R.drawable.loading);
                        ImageView avatarView1 = (ImageView) avatarView.getValue();
                        Intrinsics.checkNotNull(avatarView1);
                        builder.into(avatarView1);
                    }

                    DualStateViewModel viewModel = (DualStateViewModel) this.viewModel.getValue();
                    // getClass() throws if the lazy value produced null, before anything is
                    // launched.
                    viewModel.getClass();
                    // Running in viewModelScope ties the refresh to the view model, so it is
                    // cancelled when the view model is cleared, not when this activity pauses.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new AssistantDataRefresher(viewModel, null));

                    return;
                }
            }
        }
        // Reached only when one of the three lookups above returned null; id holds that view's id.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
    }

    // Saves the nickname when it differs from the stored one.
    @Override
    public final void onPause() {
        super.onPause();
        UpdateHelper binding = this.binding;
        // When binding is null, nickName is null; TextUtils.isEmpty treats null and "" alike, so
        // neither triggers an update.
        String nickName = binding == null ? null : ((SimpleEditLineLayout) binding.first).getText();

        if (TextUtils.isEmpty(nickName)) {
            return;
        }

        // Comparison is case-sensitive (ignoreCase false), so changing "Tom" to "tom" counts as a
        // change and is sent.
        boolean unchanged = StringsKt.equals(nickName, Accounts.account.getNickName(),
                false);
        if (!unchanged) {
            else_.catch__3("ProfileSettingActivity", "nickNamed 有变化 更新");
            // The second argument is the continuation slot, passed as null because
            // CoroutineLauncher supplies the coroutine context.
            UpdateProfileCoroutine action1 = new UpdateProfileCoroutine(nickName, null);
            CoroutineLauncher.launch(coroutineScope, action1);
        }
    }

}

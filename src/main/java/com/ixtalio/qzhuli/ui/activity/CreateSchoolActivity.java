/*
 * Shows a form for creating a school whose type and region arrive as intent extras. onCreate
 * inflates the layout, checks each required child view and keeps them in a CameraRegistry. It
 * fills the type and province-city rows from the extras and sets a default school name as the name
 * field's hint. onClick on the create button launches CreateSchoolJob on a main-dispatcher scope
 * once a name is typed, and onDestroy cancels that scope.
 */
package com.ixtalio.qzhuli.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.action.CreateSchoolClickListener;
import app.action.CreateSchoolJob;
import app.base.BaseActivity;
import app.coroutine.CoroutineLauncher;
import com.ixtalio.qzhuli.R;
import kotlinx.coroutines.Dispatchers;
import app.databinding.CameraRegistry;
import event.MessageEvent;
import org.greenrobot.eventbus.Subscribe;
import app.log.PushUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import app.engine.DecodeUtils;
import kotlin.text.StringsKt;
import app.toast.ToastUtil;
import app.util.ViewFinder;

import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout;
import com.alibaba.android.arouter.facade.annotation.Route;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建学校
 */
@Route(path = "/main/CreateSchoolActivity")
public final class CreateSchoolActivity extends BaseActivity implements View.OnClickListener {
    public static final int NO_ID = 0;

    /**
     * All three are set from required extras in onCreate; the empty defaults hold only before
     * that.
     */
    public String cityName = "";
    public String provinceName = "";
    public String schoolType = "";

    /**
     * Null until onCreate; each access checks it and throws an uninitialized-property exception if
     * it is absent.
     */
    public CameraRegistry binding;
    public final CoroutineScope scope;

    public CreateSchoolActivity() {

        // Jobs launched from onClick run on the main dispatcher under this scope.
        scope = CoroutineLauncher.createScope(Dispatchers.getMain());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // 初始化View绑定
        View view = getLayoutInflater().inflate(R.layout.activity_create_school, null, false);
        // id follows the view being looked up, so a null lookup falls through to the throw at the
        // end, which names that view.
        int id = R.id.create_button;
        if ((TextView) ViewFinder.findChildViewById(R.id.create_button, view) != null) {
            id = R.id.area_line;
            SimpleClickableLineLayout areaLayout = (SimpleClickableLineLayout) ViewFinder.findChildViewById(R.id.area_line,
                    view);
            if (areaLayout != null) {
                id = R.id.statusBarView;
                KStatusBarView statusBar = (KStatusBarView) ViewFinder.findChildViewById(R.id.statusBarView, view);
                if (statusBar != null) {
                    id = R.id.school_line;
                    SimpleEditLineLayout nameLayout = (SimpleEditLineLayout) ViewFinder.findChildViewById(R.id.school_line,
                            view);
                    if (nameLayout != null) {
                        id = R.id.school_type_line;
                        SimpleClickableLineLayout typeLayout = (SimpleClickableLineLayout) ViewFinder.findChildViewById(
                                R.id.school_type_line, view);
                        if (typeLayout != null) {
                            LinearLayout root = (LinearLayout) view;
                            // The registry is filled field by field: cameras is the area row,
                            // exchangeFinder the status bar, cameraKeys the name input and
                            // activeStack the type row. The rest of the class reaches these views
                            // only through those fields.
                            CameraRegistry registry = new CameraRegistry();
                            registry.root = root;
                            registry.cameras = areaLayout;
                            registry.exchangeFinder = statusBar;
                            registry.cameraKeys = nameLayout;
                            registry.activeStack = typeLayout;
                            binding = registry;
                            // The content view is set before super.onCreate runs.
                            setContentView(root);
                            super.onCreate(savedInstanceState);
                            CameraRegistry binding1 = binding;
                            if (null == binding1) {
                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                binding1 = null;
                            }
                            Intrinsics.checkNotNullExpressionValue((LinearLayout) binding1.root, "getRoot(...)");
                            PushUtils.logInfo("CreateSchoolActivity", "init");
                            setLightStatusBar(false);
                            setFullScreen(false);

                            CameraRegistry binding2 = binding;
                            if (null == binding2) {
                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                binding2 = null;
                            }
                            KStatusBarView badge = (KStatusBarView) binding2.exchangeFinder;
                            badge.initMine(R.drawable.ic_title_back, "选择学校类型与所在地", "");
                            // Right and left clicks on the status bar go to
                            // CreateSchoolClickListener with arguments 0 and 1.
                            badge.setRightOnClickListener(new CreateSchoolClickListener(this, 0));
                            badge.setLeftClickListener(new CreateSchoolClickListener(this, 1));
                            // Each of these extras is required. checkNotNull throws if city_name,
                            // province_name or school_type is missing, so the screen cannot finish
                            // starting without all three.
                            String cityExtra = getIntent().getStringExtra("city_name");
                            Intrinsics.checkNotNull(cityExtra);
                            cityName = cityExtra;
                            String provinceExtra = getIntent().getStringExtra("province_name");
                            Intrinsics.checkNotNull(provinceExtra);
                            provinceName = provinceExtra;
                            String typeExtra = getIntent().getStringExtra("school_type");
                            Intrinsics.checkNotNull(typeExtra);
                            schoolType = typeExtra;
                            CameraRegistry binding3 = binding;
                            if (null == binding3) {
                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                binding3 = null;
                            }
                            ((SimpleClickableLineLayout) binding3.activeStack).setText(typeExtra);

                            CameraRegistry binding4 = binding;
                            if (null == binding4) {
                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                binding4 = null;
                            }
                            // The area row shows province and city joined by a hyphen; a province
                            // P and a city C give P-C.
                            String joinThree = DecodeUtils.joinThree(provinceName, "-", cityName);
                            SimpleClickableLineLayout areaItem = (SimpleClickableLineLayout) binding4.cameras;
                            areaItem.setText(joinThree);

                            CameraRegistry binding5 = binding;
                            if (null == binding5) {
                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                binding5 = null;
                            }
                            // These locals shadow the fields, so trimming 市 below changes only the
                            // hint, not the stored cityName.
                            String cityName = this.cityName;
                            String schoolType = this.schoolType;
                            // Once the name ends with 市, replace removes every 市 in it, not only
                            // the last one. A city X市 with type 小学 gives the hint X一小.
                            cityName = StringsKt.endsWith(cityName, "市", false)
                                    ? StringsKt.replace(cityName, "市", "", false) : cityName;
                            // 按学校类型生成默认的学校名字提示
                            String hintText = switch (schoolType) {
                                // 初中 and 高中 get the same 一中 suffix; any other type leaves the hint
                                // empty.
                                case "大学" -> cityName.concat("大学");
                                case "小学" -> cityName.concat("一小");
                                case "初中" -> cityName.concat("一中");
                                case "高中" -> cityName.concat("一中");
                                default -> "";
                            };
                            SimpleEditLineLayout schoolNameInput = (SimpleEditLineLayout) binding5.cameraKeys;
                            schoolNameInput.setHintText(hintText);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the view whose id was last
        // stored in id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * EventBus delivers MessageEvent here on the main thread; the body does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent messageEvent) {
    }

    @Override
    protected void onDestroy() {
        // Cancelling the scope stops a CreateSchoolJob still running when the screen is destroyed.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    /** A refused create: the loading note goes so the form can be sent again. */
    public final void onCreateFailed() {
        dismissLoading();
    }

    @Override
    public void onClick(View view) {
        // Only create_button is handled. A blank name shows a toast and launches nothing, so no
        // loading note is left up.
        CoroutineScope coroutineScope = scope;
        if ((null != view) && (view.getId() == R.id.create_button)) {
            CameraRegistry binding2 = binding;
            if (null == binding2) {
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                binding2 = null;
            }
            String schoolNameText = ((SimpleEditLineLayout) binding2.cameraKeys).getText();
            Intrinsics.checkNotNullExpressionValue(schoolNameText, "getText(...)");
            // Only the length is checked, so any non-empty text passes, spaces included. The job
            // is given this activity.
            if (schoolNameText.length() > 0) {
                showLoading("处理中...");
                CoroutineLauncher.launch(coroutineScope, new CreateSchoolJob(this, null));
            } else {
                ToastUtil.showToast(getBaseContext(), "请先填写学校名字");
            }
        }
    }
}

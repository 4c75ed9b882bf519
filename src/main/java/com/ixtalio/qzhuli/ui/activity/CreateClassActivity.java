/*
 * Shows a form for creating a class or, when the create_class extra is false, for editing one, and
 * sends it through coroutine jobs. onCreate inflates the layout, checks each required child view,
 * keeps them in binding, reads the intent extras and wires the listeners. onResume then asks the
 * lazily built MainViewModel for the class named by classId, and the classList LiveData observed
 * from onCreate delivers the reply. onClick validates the inputs with checkClass, packs them into
 * a ClassData and launches CreateClassJob or UpdateClassInfoJob on scope, which onDestroy cancels.
 */
package com.ixtalio.qzhuli.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.action.CreateClassClickListener;
import app.action.CreateClassFillCallback;
import app.action.CreateClassJob;
import app.action.ListenerWrapper;
import app.action.UpdateClassInfoJob;
import app.action.ViewModelProviderAction;
import app.base.BaseActivity;
import app.coroutine.CoroutineLauncher;
import com.ixtalio.qzhuli.R;
import kotlinx.coroutines.Dispatchers;
import app.databinding.RowViews;
import event.MessageEvent;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.log.PushUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.text.StringsKt;
import app.toast.ToastUtil;
import app.chat.MainViewModel;
import app.util.ViewFinder;

import com.ixtalio.qzhuli.bean.ClassData;
import com.ixtalio.qzhuli.ui.widget.DatePickerUtil;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout;
import com.alibaba.android.arouter.facade.annotation.Route;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建班级
 */
@Route(path = "/main/CreateClassActivity")
public final class CreateClassActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Value the id extras fall back to when absent; onResume treats any classId not above it as
     * having no class to load.
     */
    public static final int NO_ID = 0;
    // 开启创建班级信息
    public boolean createClass = true;
    public int schoolId;
    /**
     * Replaced in onCreate by the school_name extra and shown as the text of the arrow row.
     */
    public String schoolName = "";
    // 班级ID
    public int classId;

    /**
     * Holds the views found in onCreate. Every access first checks it for null and throws an
     * uninitialized-property exception, so any use before onCreate fails at once.
     */
    public RowViews binding;
    /**
     * Main-dispatcher scope for the create and update jobs. Each instance gets its own, and
     * onDestroy cancels it.
     */
    public final CoroutineScope scope;
    /**
     * Built on the first getValue through ViewModelProviderAction; onCreate and onResume both cast
     * the value to MainViewModel.
     */
    public final Lazy viewModel;

    public CreateClassActivity() {

        this.viewModel = LazyKt.lazy(new ViewModelProviderAction(0, this));
        this.scope = CoroutineLauncher.createScope(Dispatchers.getMain());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only an edit screen started with a positive class_id loads data. The reply reaches the
        // classList observer registered in onCreate, which runs before the first onResume. Each
        // return to the screen sends the request again.
        if (classId > NO_ID) {
            MainViewModel viewModel = (MainViewModel) this.viewModel.getValue();
            viewModel.requestData(classId);
        }
    }

    /**
     * Returns true when the form is invalid, after a toast for the first rule it breaks, and false
     * when it may be sent. The tag field must be non-empty, and classNameInput must be non-empty
     * and at most 15 characters: a 16-character name is refused, a 15-character one passes.
     */
    public final boolean checkClass() {
        RowViews rowViews = binding;
        RowViews rowViews2 = null;
        if (rowViews == null) {
            // The throw leaves the method, so the null assignment after it never runs; every
            // binding access in this class repeats this pattern.
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            rowViews = null;
        }
        String text = ((SimpleEditLineLayout) rowViews.tag).getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        if (text.length() == 0) {
            ToastUtil.showToast(getBaseContext(), "请先填写班主任名字");
            return true;
        }
        RowViews rowViews3 = binding;
        if (rowViews3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            rowViews3 = null;
        }
        String text2 = ((SimpleEditLineLayout) rowViews3.classNameInput).getText();
        Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
        if (text2.length() == 0) {
            ToastUtil.showToast(getBaseContext(), "请先填写班级名字");
            return true;
        }
        RowViews rowViews4 = binding;
        if (rowViews4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
        } else {
            rowViews2 = rowViews4;
        }
        if (((SimpleEditLineLayout) rowViews2.classNameInput).getText().length() > 15) {
            ToastUtil.showToast(getBaseContext(), "班级名字不能超过15个字符");
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // The year row opens a year picker seeded from the row's current text with every 年
        // removed, so what remains must be plain digits for parseInt. The picked value comes back
        // through CreateClassFillCallback built with argument 1.
        if (view != null && view.getId() == R.id.year_line) {
            DatePickerUtil util = DatePickerUtil.INSTANCE;
            RowViews rowViews = binding;
            if (rowViews == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                rowViews = null;
            }
            String year = ((SimpleClickableLineLayout) rowViews.yearItem).getText();
            Intrinsics.checkNotNullExpressionValue(year, "getText(...)");
            util.showYearPicker(this, Integer.parseInt(StringsKt.replace(year, "年", "", false)),
                    new CreateClassFillCallback(this, 1));
        } else {
            CoroutineScope coroutineScope = scope;
            // Create sends a ClassData with id 0 and the four form texts. The other constructor
            // arguments are fixed values, shared with the update path below.
            if (view != null && view.getId() == R.id.create_button) {
                if (!checkClass()) {
                    RowViews rowViews = binding;
                    if (rowViews == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        rowViews = null;
                    }
                    String className = ((SimpleEditLineLayout) rowViews.classNameInput).getText();
                    RowViews rowViews2 = binding;
                    if (rowViews2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        rowViews2 = null;
                    }
                    String year = ((SimpleClickableLineLayout) rowViews2.yearItem).getText();
                    RowViews rowViews3 = binding;
                    if (rowViews3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        rowViews3 = null;
                    }
                    String headTeacher = ((SimpleEditLineLayout) rowViews3.tag).getText();
                    RowViews rowViews4 = binding;
                    if (rowViews4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        rowViews4 = null;
                    }
                    String classDesc = ((SimpleEditLineLayout) rowViews4.descInput).getText();
                    ClassData data = new ClassData(0, className, year, headTeacher, classDesc, "", 0, 1, 0, 0, 0,
                            "", "");
                    showLoading("处理中...");
                    CoroutineLauncher.launch(coroutineScope, new CreateClassJob(null, data, this));
                }
            } else if (view != null && view.getId() == R.id.class_update_button && !checkClass()) {
                int id = classId;
                RowViews rowViews = binding;
                if (rowViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    rowViews = null;
                }
                String className = ((SimpleEditLineLayout) rowViews.classNameInput).getText();
                RowViews rowViews2 = binding;
                if (rowViews2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    rowViews2 = null;
                }
                String year = ((SimpleClickableLineLayout) rowViews2.yearItem).getText();
                RowViews rowViews3 = binding;
                if (rowViews3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    rowViews3 = null;
                }
                String headTeacher = ((SimpleEditLineLayout) rowViews3.tag).getText();
                RowViews rowViews4 = binding;
                if (rowViews4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    rowViews4 = null;
                }
                String classDesc = ((SimpleEditLineLayout) rowViews4.descInput).getText();
                ClassData data = new ClassData(id, className, year, headTeacher, classDesc, "", 0, 1, 0, 0, 0,
                        "", "");
                showLoading("处理中...");
                CoroutineLauncher.launch(coroutineScope, new UpdateClassInfoJob(null, data, this));
            }
        }
    }

    /**
     * The views onClick handles (the year row, create and update buttons) report to this screen;
     * an edited class's data comes in through onResume's request.
     */
    public final void initData() {
        // All three listeners are this activity, so onClick decides by view id; a click whose id
        // matches none of its cases does nothing.
        binding.yearItem.setOnClickListener(this);
        binding.subtitle.setOnClickListener(this);
        binding.title.setOnClickListener(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // 初始化View绑定
        View view = getLayoutInflater().inflate(R.layout.activity_create_class, null, false);
        // Each required view is looked up in turn, and id tracks the one being sought. When a
        // lookup returns null, the nested ifs fall through to the throw at the end, which names
        // that view.
        int id = R.id.class_update_button;
        TextView updateButton = (TextView) ViewFinder.findChildViewById(R.id.class_update_button, view);
        if (updateButton != null) {
            id = R.id.create_button;
            TextView createButton = (TextView) ViewFinder.findChildViewById(R.id.create_button, view);
            if (createButton != null) {
                id = R.id.class_name_line;
                SimpleEditLineLayout inputLayout = (SimpleEditLineLayout) ViewFinder.findChildViewById(R.id.class_name_line, view);
                if (inputLayout != null) {
                    id = R.id.class_teacher_line;
                    SimpleEditLineLayout inputLayout2 = (SimpleEditLineLayout) ViewFinder.findChildViewById(R.id.class_teacher_line,
                            view);
                    if (inputLayout2 != null) {
                        id = R.id.class_monitor_line;
                        SimpleEditLineLayout inputLayout3 = (SimpleEditLineLayout) ViewFinder.findChildViewById(
                                R.id.class_monitor_line, view);
                        if (inputLayout3 != null) {
                            id = R.id.statusBarView;
                            KStatusBarView statusBar = (KStatusBarView) ViewFinder.findChildViewById(R.id.statusBarView, view);
                            if (statusBar != null) {
                                id = R.id.year_line;
                                SimpleClickableLineLayout yearItem = (SimpleClickableLineLayout) ViewFinder
                                        .findChildViewById(R.id.year_line, view);
                                if (yearItem != null) {
                                    id = R.id.school_line;
                                    SimpleClickableLineLayout schoolItem = (SimpleClickableLineLayout) ViewFinder
                                            .findChildViewById(R.id.school_line, view);
                                    if (schoolItem != null) {
                                        LinearLayout root = (LinearLayout) view;
                                        binding = new RowViews(root, updateButton, createButton, inputLayout,
                                                inputLayout2, inputLayout3, statusBar, yearItem, schoolItem);
                                        // The content view is set before super.onCreate runs.
                                        setContentView(root);
                                        super.onCreate(savedInstanceState);
                                        RowViews rowViews2 = binding;
                                        if (rowViews2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                            rowViews2 = null;
                                        }
                                        Intrinsics.checkNotNullExpressionValue(rowViews2.root, "getRoot(...)");
                                        PushUtils.logInfo("CreateClassActivity", "init");
                                        setLightStatusBar(false);

                                        // Missing extras fall back to NO_ID and true, so a start
                                        // without extras opens the create form with no class to
                                        // load.
                                        schoolId = getIntent().getIntExtra("school_id", NO_ID);
                                        schoolName = getIntent().getStringExtra("school_name");
                                        createClass = getIntent().getBooleanExtra("create_class", true);
                                        // 班级ID
                                        classId = getIntent().getIntExtra("class_id", NO_ID);
                                        RowViews rowViews3 = binding;
                                        if (rowViews3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                            rowViews3 = null;
                                        }
                                        KStatusBarView kStatusBarView = (KStatusBarView) rowViews3.badge;

                                        // 创建班级信息
                                        if (createClass) {
                                            // Create mode hides title and shows subtitle; edit
                                            // mode does the reverse, so only one of the two views
                                            // that initData wires is visible.
                                            kStatusBarView.initMine(R.drawable.ic_title_back, "创建班级", "");
                                            RowViews rowViews4 = binding;
                                            if (rowViews4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                rowViews4 = null;
                                            }
                                            rowViews4.title.setVisibility(View.GONE);
                                            RowViews rowViews5 = binding;
                                            if (rowViews5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                rowViews5 = null;
                                            }
                                            rowViews5.subtitle.setVisibility(View.VISIBLE);

                                        } else {
                                            kStatusBarView.initMine(R.drawable.ic_title_back, "修改班级资料", "");
                                            RowViews rowViews6 = binding;
                                            if (rowViews6 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                rowViews6 = null;
                                            }
                                            rowViews6.title.setVisibility(View.VISIBLE);
                                            RowViews rowViews7 = binding;
                                            if (rowViews7 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                rowViews7 = null;
                                            }
                                            rowViews7.subtitle.setVisibility(View.GONE);
                                        }

                                        // A click on the status bar's left side goes to
                                        // CreateClassClickListener with argument 1. classNameInput
                                        // gets the same listener type with argument 0.
                                        kStatusBarView.setLeftClickListener(new CreateClassClickListener(this, 1));
                                        RowViews rowViews8 = binding;
                                        if (rowViews8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                            rowViews8 = null;
                                        }
                                        ((SimpleClickableLineLayout) rowViews8.arrow).setText(schoolName);
                                        // Observed with this activity as lifecycle owner, so
                                        // values arrive only while it is active and stop after
                                        // destroy. Each value passes through ListenerWrapper to
                                        // CreateClassFillCallback built with argument 0.
                                        LiveData classList = ((MainViewModel) viewModel.getValue()).classList;
                                        CreateClassFillCallback callback = new CreateClassFillCallback(this, 0);
                                        classList.observe(this, new ListenerWrapper(callback, 0));
                                        RowViews rowViews9 = binding;
                                        if (rowViews9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                            rowViews9 = null;
                                        }
                                        CreateClassClickListener onClick = new CreateClassClickListener(this, 0);
                                        ((SimpleEditLineLayout) rowViews9.classNameInput).setOnClickListener(onClick);

                                        // 初始化数据
                                        initData();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that view's resource id: if
        // class_name_line is absent, the message names class_name_line.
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
    public void onDestroy() {
        // Cancelling the scope stops any create or update job still running when the screen is
        // destroyed.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}

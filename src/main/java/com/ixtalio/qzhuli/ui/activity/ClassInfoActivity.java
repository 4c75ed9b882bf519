/*
 * Shows one class's info screen, where the user fills in a name, an identity and a phone number
 * and joins the class as teacher or student. onCreate checks that each required view exists, wraps
 * them in a ThemeManager binding, reads the class id and name from the launching Intent, and fills
 * the header and the name line. It then subscribes four ClassInfoUpdateHandler observers to the
 * MainViewModel, asks it for the class data and launches a UserStatusAction in the view model's
 * scope. onClick sends the invite, identity and join taps to the matching helper or coroutine
 * action, and results come back through those observers.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.action.CallbackWrapper;
import app.action.ClassInfoClickListener;
import app.action.ClassInfoUpdateHandler;
import app.action.ClassInfoViewGetter;

import app.base.BaseActivity;

import app.chat.ClassJoinCoordinator;
import app.chat.MainViewModel;
import app.chat.SchoolJoinClassAction;
import app.chat.UserStatusAction;

import app.coroutine.CoroutineLauncher;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.databinding.ThemeManager;

import app.login.AppHelper;

import app.toast.ToastUtil;

import app.util.ViewFinder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.bean.ClassData;
import com.ixtalio.qzhuli.dao.MasterDataDao;
import com.ixtalio.qzhuli.ui.widget.GenderDialogUtil;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.Objects;

/**
 * 班级信息
 */
@Route(path = "/main/class_info_activity")
public final class ClassInfoActivity extends BaseActivity implements View.OnClickListener {
    /** The value the listeners read when they touch this screen's class (the static the class held). */
    public static final int DEFAULT_CODE = 0;
    public static final int defaultClassId = 0;
    /**
     * 数据和view的绑定
     */
    public ThemeManager binding;
    /**
     * 界面的数据
     */
    public final MainViewModel viewModel = new MainViewModel();
    /**
     * 班级对象
     */
    public final ClassData classData = new ClassData();


    /**
     * 初始化组件
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base class must run its onCreate before the layout is inflated and set, as with any
        // Android activity.
        super.onCreate(savedInstanceState);
        // Inflating with a null parent and attachToRoot false gives a detached tree, so the root
        // only shows once setContentView receives it below.
        View root = getLayoutInflater().inflate(R.layout.activity_class_info, null, false);
        // missingId always holds the id being checked, so if a lookup fails the exception below
        // names the first view that is absent, in the order teacher button, student button, status
        // bar, name, identity, phone.
        int missingId = R.id.teacher_join_button;
        TextView teacherJoinButton = (TextView) ViewFinder.findChildViewById(R.id.teacher_join_button, root);
        if (teacherJoinButton != null) {
            missingId = R.id.student_join_button;
            TextView studentJoinButton = (TextView) ViewFinder.findChildViewById(R.id.student_join_button, root);
            if (studentJoinButton != null) {
                missingId = R.id.statusBarView;
                KStatusBarView statusBarView = (KStatusBarView) ViewFinder.findChildViewById(R.id.statusBarView, root);
                if (statusBarView != null) {
                    missingId = R.id.name_line;
                    SimpleEditLineLayout nameLineLayout = (SimpleEditLineLayout) ViewFinder.findChildViewById(R.id.name_line, root);
                    if (nameLineLayout != null) {
                        missingId = R.id.identity_line;
                        SimpleClickableLineLayout identityLineLayout = (SimpleClickableLineLayout) ViewFinder.findChildViewById(R.id.identity_line, root);
                        if (identityLineLayout != null) {
                            missingId = R.id.phone_line;
                            SimpleEditLineLayout phoneLineLayout = (SimpleEditLineLayout) ViewFinder.findChildViewById(R.id.phone_line, root);
                            if (phoneLineLayout != null) {
                                LinearLayout rootLayout = (LinearLayout) root;
                                // The binding is built only after all six views are found, so none
                                // of its view fields is null once onCreate returns.
                                binding = new ThemeManager(rootLayout, teacherJoinButton, studentJoinButton, statusBarView, nameLineLayout, identityLineLayout, phoneLineLayout);
                                setContentView(rootLayout);
                                // The flag is false here, while ClipImageActivity passes true for
                                // its blue header.
                                setStatusBarLight(false);
                                //初始化数据
                                //classId
                                classData.setClassesId(getIntent().getIntExtra("class_id", 0));
                                //classname
                                String className = getIntent().getStringExtra("class_name");
                                // A missing "class_name" extra becomes an empty string, so the
                                // title below still builds, as "我们的" alone; a name of "高三一班" gives
                                // "我们的高三一班". A missing "class_id" becomes 0.
                                classData.setName(className == null ? "" : className);
                                //头部的title信息
                                String title = "我们的" + classData.getName();
                                //显示title
                                KStatusBarView statusBar = (KStatusBarView) binding.listeners;
                                // The empty third argument is passed where initMine takes a third
                                // string.
                                statusBar.initMine(R.drawable.ic_left_back, title, "");
                                // Both header taps go to ClassInfoClickListener with this
                                // activity; the int (0 for the left icon, 1 for the right) is how
                                // the listener tells the two apart.
                                statusBar.setLeftClickListener(new ClassInfoClickListener(this, 0));
                                statusBar.setRightImage(R.drawable.ic_more);
                                statusBar.setGaryBackground();
                                statusBar.setRightImageOnClickListener(new ClassInfoClickListener(this, 1));
                                //姓名,从本地中获取，如果数据中没有，那么设置为空字符串
                                String realName = MasterDataDao.Companion.getInstance().getRealName();
                                ((SimpleEditLineLayout) binding.pendingListeners).setText(realName != null ? realName : "");
                                //view绑定数据
                                java.util.Objects.requireNonNull(viewModel);
                                // Each LiveData gets its own ClassInfoUpdateHandler mode (0
                                // loading, 1 class list, 2 student list, 3 error message), wrapped
                                // in CallbackWrapper. Observing with this activity as owner ties
                                // delivery to its lifecycle, so updates stop once it is destroyed.
                                viewModel.loadingFlag.observe(this, new CallbackWrapper(new ClassInfoUpdateHandler(this, 0), 0));
                                viewModel.classList.observe(this, new CallbackWrapper(new ClassInfoUpdateHandler(this, 1), 0));
                                viewModel.studentList.observe(this, new CallbackWrapper(new ClassInfoUpdateHandler(this, 2), 0));
                                // All observers are registered before requestData and the status
                                // coroutine start, so the first results they post are not missed.
                                viewModel.errorMessage.observe(this, new CallbackWrapper(new ClassInfoUpdateHandler(this, 3), 0));
                                //请求班级数据
                                viewModel.requestData(classData.getClassesId());
                                //获取班级的状态
                                int classesId = classData.getClassesId();
                                // UserStatusAction is handed the view model, so whatever it loads
                                // reaches this screen through the observers above.
                                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new UserStatusAction(classesId, viewModel, null));
                                // Returning here is the only way onCreate finishes without
                                // throwing.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into its resource name, so the message shows which view
        // the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * 设置监听事件
     *
     * @param view the view
     */
    @Override
    public void onClick(View view) {
        // view is null-checked in every branch, so a null view falls through all of them and does
        // nothing.
        if (view != null && view.getId() == R.id.btn_class_invite) {
            Context baseContext = getBaseContext();
            // The invite task receives the class id read from the Intent, 0 if that extra was
            // absent.
            new AppHelper(20).launchTask(classData.getClassesId(), baseContext);
        }
        ///身份
        else if (view != null && view.getId() == R.id.identity_line) {
            // The identity line's current text is passed to the dialog as its starting value.
            // ClassInfoUpdateHandler mode 4 receives what the user picks.
            GenderDialogUtil.INSTANCE.showIdentityDialog(this, ((SimpleClickableLineLayout) binding.callback).getText(), new ClassInfoUpdateHandler(this, 4));
        }
        ///我是老师
        else if (view != null && view.getId() == R.id.teacher_join_button) {
            //校验信息
            if (((SimpleEditLineLayout) binding.pendingListeners).getText().length() == 0) {
                // With an empty name the toast shows and the method returns before showLoading, so
                // no loading indicator is left on screen.
                ToastUtil.showToast(getBaseContext(), "请输入您的真实姓名");
                return;
            }
            // The loading indicator is shown before the coroutine starts; hiding it is left to the
            // code that handles the result.
            showLoading("加载中...");
            //学校加入班级
            String name = ((SimpleEditLineLayout) binding.pendingListeners).getText();
            //学生为1，其他身份为2
            int identity = Objects.equals(((SimpleClickableLineLayout) binding.callback).getText(), "学生") ? 1 : 2;
            // The phone comes from the binding's removedListeners field, cast to
            // SimpleEditLineLayout, and is sent as typed with no format check.
            String phone = ((SimpleEditLineLayout) binding.removedListeners).getText();
            int classesId = classData.getClassesId();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new SchoolJoinClassAction(identity, classesId, viewModel, null, name, phone));
        }
        ///我是学生
        else if (view != null && view.getId() == R.id.student_join_button) {
            // This branch has no name check, so the name is sent as entered, empty included.
            showLoading("加载中...");
            String name = ((SimpleEditLineLayout) binding.pendingListeners).getText();
            //学生为1，其他身份为2
            int identity = Objects.equals(((SimpleClickableLineLayout) binding.callback).getText(), "学生") ? 1 : 2;
            String phone = ((SimpleEditLineLayout) binding.removedListeners).getText();
            int classesId = classData.getClassesId();
            // The student join goes through ClassJoinCoordinator, while the teacher join uses
            // SchoolJoinClassAction; both get the same six values.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new ClassJoinCoordinator(identity, classesId, viewModel, null, name, phone));
        }
    }

    /**
     * LazyKt.lazy calls each ClassInfoViewGetter only on the first getValue and keeps that result
     * for later calls; the int passed in is what makes the four getters differ.
     */
    public final Lazy lazyAction0 = LazyKt.lazy(new ClassInfoViewGetter(this, 3));
    public final Lazy lazyAction1 = LazyKt.lazy(new ClassInfoViewGetter(this, 0));
    public final Lazy lazyAction2 = LazyKt.lazy(new ClassInfoViewGetter(this, 2));
    public final Lazy lazyAction3 = LazyKt.lazy(new ClassInfoViewGetter(this, 1));

}

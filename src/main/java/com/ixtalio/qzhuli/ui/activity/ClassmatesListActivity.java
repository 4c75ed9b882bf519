/*
 * Lists the classmates of one class in a vertical RecyclerView under a header whose title text is
 * fixed. onCreate checks the required views, builds a TaggedHolder binding, sets up the adapter
 * and item listener, reads the class id from the Intent and subscribes two ClassmatesLoadCallback
 * observers to the MainViewModel. onCreate does not load any data: onResume syncs and requests it
 * each time the screen comes to the front, as long as the id is positive. The only tap onClick
 * handles is the invite button, which passes the class id to a launch task.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.action.CallbackWrapper;
import app.action.ClassmatesClickListener;
import app.action.ClassmatesLoadCallback;
import app.action.ClassmatesMapViewProvider;

import adapter.MultiTypeListAdapter;

import app.base.BaseActivity;

import app.chat.ClassSyncAction;
import app.chat.MainViewModel;

import app.coroutine.CoroutineLauncher;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.core3.TaggedHolder;

import app.login.AppHelper;

import app.ui.listener.DispatchListener;

import app.util.ViewFinder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.bean.ClassData;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 班级同学列表
 */
@Route(path = "/main/ClassmatesListActivity")
public final class ClassmatesListActivity extends BaseActivity implements View.OnClickListener {

    public static final int defaultClassId = 0;
    /**
     * 数据和view的绑定
     */
    public TaggedHolder _binding;
    public MultiTypeListAdapter mAdapt;
    public RecyclerView mListSmartTips;

    /**
     * 界面的数据
     */
    public final MainViewModel viewModel = new MainViewModel();
    /**
     * 班级对象
     */
    public final ClassData classData = new ClassData();

    /**
     * 初始化组件信息
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base onCreate has to run before the layout is set up.
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_classmates_list, null, false);
        // missingId follows each lookup in turn, so the exception names the first absent view. The
        // invite button is only checked for being there; it is not kept in the binding.
        int missingId = R.id.btn_class_invite;
        if ((TextView) ViewFinder.findChildViewById(R.id.btn_class_invite, root) != null) {
            missingId = R.id.classmates_list;
            RecyclerView listView = (RecyclerView) ViewFinder.findChildViewById(R.id.classmates_list, root);
            if (listView != null) {
                missingId = R.id.statusBarView;
                KStatusBarView statusBarView = (KStatusBarView) ViewFinder.findChildViewById(R.id.statusBarView, root);
                if (statusBarView != null) {
                    LinearLayout rootLayout = (LinearLayout) root;
                    // The list view becomes the holder's primary field and the status bar its
                    // secondary one, which the casts below depend on.
                    _binding = new TaggedHolder(rootLayout, listView, statusBarView, 2);
                    setContentView(rootLayout);
                    setStatusBarLight(false);
                    //初始化title信息
                    KStatusBarView statusBar = (KStatusBarView) _binding.secondary;
                    // The title is passed as a literal, not built from the Intent.
                    statusBar.initMine(R.drawable.ic_left_back, "我们的高三一班", "");
                    statusBar.setLeftClickListener(new ClassmatesClickListener(this, 0));
                    statusBar.setGaryBackground();
                    statusBar.setRightImage(R.drawable.ic_more);
                    // ClassmatesClickListener gets 0 for the left icon and 1 for the right one,
                    // the same pattern as the class info screen.
                    statusBar.setRightImageOnClickListener(new ClassmatesClickListener(this, 1));
                    //列表控件
                    mListSmartTips = (RecyclerView) _binding.primary;
                    //实例化Adapt
                    getBaseContext();
                    // The adapter is attached below before its listener is set, which is fine
                    // because item clicks can only arrive after layout.
                    mAdapt = new MultiTypeListAdapter(1);

                    //recyclerView设置布局,竖直展示
                    mListSmartTips.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                    // LinearLayoutManager built with only a Context lays items out vertically, the
                    // orientation the comment above asks for.
                    mListSmartTips.setAdapter(mAdapt);
                    //添加item的监听器
                    mAdapt.listener = new DispatchListener(4, this);
                    //初始化数据
                    //班级的ID
                    classData.setClassesId(getIntent().getIntExtra("class_id", 0));
                    //view绑定数据
                    java.util.Objects.requireNonNull(viewModel);
                    // CallbackWrapper is built here with 1 as its second argument, where
                    // ClassInfoActivity passes 0; the two callbacks are told apart by
                    // ClassmatesLoadCallback modes 0 and 1.
                    viewModel.classmatesList.observe(this, new CallbackWrapper(new ClassmatesLoadCallback(this, 0), 1));
                    viewModel.classList.observe(this, new CallbackWrapper(new ClassmatesLoadCallback(this, 1), 1));
                    // No request is sent here: onResume runs right after onCreate and does the
                    // first load, so loading in both places would request the data twice on start.
                    return;
                }
            }
        }
        // getResourceName gives the name of the first view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Runs on the first start and again each time the screen returns to the front, so the list is
     * refreshed after leaving, for example after the invite flow.
     */
    @Override
    public final void onResume() {
        // The lifecycle requires the base onResume to be called first.
        super.onResume();
        //判定数据是否是有效的
        if (classData.getClassesId() > 0) {
            //同步班级的信息
            int classesId = classData.getClassesId();
            // Two loads run here: the sync coroutine on the view model's scope, and requestData,
            // which does not wait for the sync. A missing "class_id" extra leaves the id at 0 and
            // skips both, so the list stays empty.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new ClassSyncAction(classesId, viewModel, null));
            //请求数据
            viewModel.requestData(classData.getClassesId());
        }
    }

    /**
     * 设置监听事件
     *
     * @param view the view
     */
    @Override
    public void onClick(View view) {
        // A null view, or any id other than the invite button, does nothing.
        if (view != null && view.getId() == R.id.btn_class_invite) {
            Context baseContext = getBaseContext();
            // The launch task gets the class id and the base context, the same call
            // ClassInfoActivity makes for its invite button.
            new AppHelper(20).launchTask(classData.getClassesId(), baseContext);
        }
    }

    /**
     * Each Lazy creates its ClassmatesMapViewProvider value on the first getValue and reuses it
     * after that; the int sets each provider apart.
     */
    public final Lazy lazyAction0 = LazyKt.lazy(new ClassmatesMapViewProvider(this, 3));
    public final Lazy lazyAction1 = LazyKt.lazy(new ClassmatesMapViewProvider(this, 0));
    public final Lazy lazyAction2 = LazyKt.lazy(new ClassmatesMapViewProvider(this, 2));
    public final Lazy lazyAction3 = LazyKt.lazy(new ClassmatesMapViewProvider(this, 1));
}

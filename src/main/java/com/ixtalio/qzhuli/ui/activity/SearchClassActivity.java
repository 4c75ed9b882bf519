/*
 * Lists the classes of one school, identified by the "school_name" and "school_id" extras, and
 * lets the user create a new class there. onCreate inflates the layout and fails fast if a
 * required view is missing. It then wires the result list adapter, a text watcher on the search
 * field and an observer of the view model's classSearchResult, and titles the bar with the school
 * name. onResume launches a class search in the view model's scope each time the screen resumes
 * with a positive school id.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.action.ListenerWrapper;
import app.action.ResultHandler;
import app.action.TextLengthWatcher;
import app.base.BaseActivity;
import app.chat.ClassSearchTrigger;
import app.chat.MainViewModel;
import app.coroutine.CoroutineLauncher;
import app.databinding.SearchBarBinding;
import app.dialog.ClickDispatcher;
import app.im.DispatchTask;
import app.ui.listener.DispatchListener;
import app.util.ViewFinder;

import adapter.MultiTypeListAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/main/SearchClassActivity")
public final class SearchClassActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    public MultiTypeListAdapter adapter;

    public SearchBarBinding binding;

    /**
     * Taken from the intent via String.valueOf, so a missing extra becomes the text "null" rather
     * than staying empty.
     */
    public String schoolName = "";

    /**
     * Defaults to 0 when the extra is missing; onResume then launches no search.
     */
    public int schoolId;

    public final MainViewModel viewModel = new MainViewModel();

    public final DispatchTask eventObserver = new DispatchTask(2, this);

    @Override
    public void onClick(View v4) {
        // Opens class creation for the same school. Only clicks from view R.id.btn_create_class are handled,
        // and a null view is ignored.
        if (v4 != null && v4.getId() == R.id.btn_create_class) {
            ARouter.getInstance().build("/main/CreateClassActivity").withInt("school_id", this.schoolId).withString("school_name", this.schoolName).navigation();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_search_class, null, false);
        // i tracks the id of the view being checked, so the exception names the first required
        // view that is missing.
        int i = R.id.btn_create_class;
        if ((TextView) ViewFinder.findChild(R.id.btn_create_class, inflate) != null) {
            i = R.id.search_class_edit;
            EditText editText = (EditText) ViewFinder.findChild(R.id.search_class_edit, inflate);
            if (editText != null) {
                i = R.id.search_result_list;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(R.id.search_result_list, inflate);
                if (recyclerView != null) {
                    i = R.id.statusBarView;
                    KStatusBarView statusBarView = (KStatusBarView) ViewFinder.findChild(R.id.statusBarView, inflate);
                    if (statusBarView != null) {
                        // The layout root must be a LinearLayout for the binding.
                        LinearLayout layout = (LinearLayout) inflate;
                        this.binding = new SearchBarBinding(layout, editText, recyclerView, statusBarView);
                        setContentView(layout);
                        RecyclerView resultList = this.binding.resultList;
                        setLightStatusBar(false);
                        getBaseContext();
                        this.adapter = new MultiTypeListAdapter(2);
                        getBaseContext();
                        resultList.setLayoutManager(new LinearLayoutManager(this));
                        resultList.setAdapter(this.adapter);
                        this.adapter.listener = new DispatchListener(9, this);
                        this.binding.searchInput.addTextChangedListener(new TextLengthWatcher(this, 1));
                        final MainViewModel viewModel = this.viewModel;
                        java.util.Objects.requireNonNull(viewModel);
                        LiveData classSearchResult = viewModel.classSearchResult;
                        ResultHandler resultHandler = new ResultHandler(2, this);
                        // Search results are delivered through this observer, bound to this
                        // activity's lifecycle.
                        classSearchResult.observe(this, new ListenerWrapper(resultHandler, 3));
                        this.schoolName = String.valueOf(getIntent().getStringExtra("school_name"));
                        this.schoolId = getIntent().getIntExtra("school_id", 0);
                        // The title is the school name followed by "班级" (class), e.g. "X班级".
                        String title = this.schoolName + "班级";
                        KStatusBarView titleBar = this.binding.searchStatusBar;
                        titleBar.initMine(R.drawable.ic_title_back, title, "");
                        titleBar.setLeftClickListener(new ClickDispatcher(13, this));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        int i = this.schoolId;
        // The search is relaunched on every resume, including when returning from another screen,
        // but only for a positive school id.
        if (i > 0) {
            MainViewModel viewModel = this.viewModel;
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new ClassSearchTrigger(i, viewModel, null));
        }
    }
}

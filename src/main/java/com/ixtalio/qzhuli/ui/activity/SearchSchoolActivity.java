/*
 * Searches for a school in the province and city passed as extras, optionally filtered by school
 * type, and lets the user create a school there. onCreate inflates the layout, checks the required
 * views and reads the extras. It wires the result list adapter and title bar, builds a SchoolData
 * from the formatted province, city and school type, then attaches a text watcher and an observer
 * of schoolSearchResult. onResume launches a school search with that SchoolData and the current
 * keyword.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.action.ListenerWrapper;
import app.action.ResultHandler;
import app.action.TextLengthWatcher;
import app.base.BaseActivity;
import app.chat.MainViewModel;
import app.chat.SchoolDataAction;
import app.conversation.ProfileNameFormatter;
import app.coroutine.CoroutineLauncher;
import app.databinding.SearchBarBinding;
import app.dialog.ClickDispatcher;
import app.im.DispatchTask;
import app.ui.listener.DispatchListener;
import app.util.ViewFinder;

import adapter.MultiTypeListAdapter;

import android.content.Context;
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
import com.ixtalio.qzhuli.bean.SchoolData;
import com.ixtalio.qzhuli.ui.widget.GenderDialogUtil;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Objects;

@Route(path = "/main/SearchSchoolActivity")
public final class SearchSchoolActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    public MultiTypeListAdapter adapter;

    public SearchBarBinding binding;

    public String cityName = "";

    public String provinceName = "";

    public String schoolType = "";

    public final MainViewModel viewModel = new MainViewModel();

    /**
     * Starts empty; onResume passes whatever value it holds when the search is launched.
     */
    public String keyword = "";

    /**
     * Built once in onCreate and reused by every search launched from onResume.
     */
    public SchoolData schoolData;

    public final DispatchTask eventObserver = new DispatchTask(3, this);

    @Override
    public void onClick(View v4) {
        // Only clicks from view R.id.btn_create_school are handled; the current city, province and type are
        // forwarded.
        if (v4 != null && v4.getId() == R.id.btn_create_school) {
            ARouter.getInstance().build("/main/CreateSchoolActivity").withString("city_name", this.cityName).withString("province_name", this.provinceName).withString("school_type", this.schoolType).navigation();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_search_school, null, false);
        // i tracks the id being checked, so the exception names the first missing view.
        int i = R.id.btn_create_school;
        if ((TextView) ViewFinder.findChild(R.id.btn_create_school, inflate) != null) {
            i = R.id.search_school_edit;
            EditText editText = (EditText) ViewFinder.findChild(R.id.search_school_edit, inflate);
            if (editText != null) {
                i = R.id.search_result_list;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(R.id.search_result_list, inflate);
                if (recyclerView != null) {
                    i = R.id.statusBarView;
                    KStatusBarView statusBarView = (KStatusBarView) ViewFinder.findChild(R.id.statusBarView, inflate);
                    if (statusBarView != null) {
                        LinearLayout layout = (LinearLayout) inflate;
                        this.binding = new SearchBarBinding(layout, editText, recyclerView, statusBarView);
                        setContentView(layout);
                        String stringExtra = getIntent().getStringExtra("city_name");
                        // The city and province extras are required: a missing one throws
                        // NullPointerException here. The school type is optional and defaults to
                        // an empty string.
                        Objects.requireNonNull(stringExtra);
                        this.cityName = stringExtra;
                        String stringExtra2 = getIntent().getStringExtra("province_name");
                        Objects.requireNonNull(stringExtra2);
                        this.provinceName = stringExtra2;
                        String stringExtra3 = getIntent().getStringExtra("school_type");
                        if (stringExtra3 == null) {
                            stringExtra3 = "";
                        }
                        this.schoolType = stringExtra3;
                        RecyclerView resultList = this.binding.resultList;
                        setLightStatusBar(false);
                        getBaseContext();
                        this.adapter = new MultiTypeListAdapter(3);
                        getBaseContext();
                        resultList.setLayoutManager(new LinearLayoutManager(this));
                        resultList.setAdapter(this.adapter);
                        this.adapter.listener = new DispatchListener(10, this);
                        final MainViewModel viewModel = this.viewModel;
                        java.util.Objects.requireNonNull(viewModel);
                        KStatusBarView titleBar = this.binding.searchStatusBar;
                        titleBar.initMine(R.drawable.ic_title_back, "找到你的学校", "");
                        titleBar.setLeftClickListener(new ClickDispatcher(14, this));
                        Object schoolNames = ProfileNameFormatter.INSTANCE;
                        // The first text is derived from the province alone and the second from
                        // province and city. Both are placed into the SchoolData below.
                        String schoolName = ProfileNameFormatter.formatProvince(getBaseContext(), this.provinceName);
                        Context baseContext2 = getBaseContext();
                        String schoolNameText = ProfileNameFormatter.formatSchool(baseContext2, this.provinceName, this.cityName);
                        // The school type string is converted to the integer form SchoolData
                        // stores.
                        int schoolTypeValue = GenderDialogUtil.convertSchoolTypeToInt(this.schoolType);
                        this.schoolData = new SchoolData(0, "", schoolName, schoolNameText, schoolTypeValue);
                        // The watcher is attached only after schoolData exists, so edits cannot
                        // arrive before it is set.
                        this.binding.searchInput.addTextChangedListener(new TextLengthWatcher(this, 2));
                        LiveData schoolSearchResult = viewModel.schoolSearchResult;
                        ResultHandler resultHandler = new ResultHandler(4, this);
                        schoolSearchResult.observe(this, new ListenerWrapper(resultHandler, 5));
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
        SchoolData schoolData = this.schoolData;
        // A search is launched on every resume once onCreate has built the school data.
        if (schoolData != null) {
            final String keyword = this.keyword;
            MainViewModel viewModel = this.viewModel;
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new SchoolDataAction(viewModel, null, schoolData, keyword));
        }
    }
}

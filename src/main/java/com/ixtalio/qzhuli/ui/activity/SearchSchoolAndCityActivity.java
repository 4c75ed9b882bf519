/*
 * Shows a screen with two clickable rows and a search row. One row opens a school-type dialog, one
 * opens a two-level region selector, and the search row navigates to the school search route with
 * three string fields. onCreate inflates the layout, checks that each required child exists and
 * stores them in the binding. It then seeds provinceName and cityName by splitting one row's text
 * on "-", and takes schoolType from the other row's text. onClick reads those fields at tap time,
 * so the binding and fields are only meaningful after onCreate has finished.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.action.ResultHandler;
import app.action.SearchSchoolAndCityClickListener;
import app.databinding.DelayedTaskQueue;
import app.log.PushUtils;
import app.ui.listener.DispatchListener;
import app.util.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.widget.GenderDialogUtil;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yingjie.addressselector.api.CYJAdSelector;

import strings.StringUtils;

import org.greenrobot.eventbus.ThreadMode;

import event.MessageEvent;

import app.base.BaseActivity;

/**
 * 选择学校和所在城市界面
 */
@Route(
        path = "/main/SearchSchoolAndCityActivity"
)
public final class SearchSchoolAndCityActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;

    /**
     * Holds the inflated root and its child views. It stays null until onCreate assigns it, and
     * each later read null-checks it and throws an uninitialized-property exception naming
     * "_binding".
     */
    public DelayedTaskQueue binding;
    /**
     * These three fields start empty and are filled in onCreate. onClick forwards them unchanged
     * as the school_type, city_name and province_name extras.
     */
    public String schoolType = "";
    public String cityName = "";

    public String provinceName = "";

    /**
     * Dispatches on the clicked view's id; a null view or any other id does nothing. The school
     * dialog is seeded with the current text of the binding's cityName row, and the dialog and
     * region selector each get a handler built with this activity.
     */
    @Override
    public void onClick(View v) {
        if (v != null && v.getId() == R.id.school_type) {
            GenderDialogUtil.INSTANCE.showSchoolDialog(this, ((SimpleClickableLineLayout) binding.cityName).getText(), new ResultHandler(5, this));
        } else if (v != null && v.getId() ==R.id.city_name) {
            (new CYJAdSelector()).setSelectColor(R.color.region_select).setBottomLineColor(R.color.region_select).setSelectLevel(2).build().showSelector(this, 0, "", "", "", new DispatchListener(11, this));
        } else if (v != null && v.getId() == R.id.search_layout) {
            // The extras carry the field values as they are when the tap happens, not as they were
            // when the screen opened.
            ARouter.getInstance().build("/main/SearchSchoolActivity")
                    .withString("province_name", this.provinceName)
                    .withString("city_name", cityName)
                    .withString("school_type", schoolType)
                    .navigation();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Inflated with no parent, so the root is only attached to the window by setContentView
        // below.
        View view = this.getLayoutInflater().inflate(R.layout.activity_search_school_and_city, null, false);
        // Look up every required child view; the id of the first missing one is reported below.
        int missingId = R.id.search_layout;
        if ((TextView) ViewFinder.findChildViewById(R.id.search_layout, view) != null) {
            missingId = R.id.city_name;
            SimpleClickableLineLayout cityLayout = (SimpleClickableLineLayout) ViewFinder.findChildViewById(R.id.city_name, view);
            if (cityLayout != null) {
                missingId = R.id.statusBarView;
                KStatusBarView statusBar = (KStatusBarView) ViewFinder.findChildViewById(R.id.statusBarView, view);
                if (statusBar != null) {
                    missingId = R.id.school_type;
                    SimpleClickableLineLayout schoolTypeLayout = (SimpleClickableLineLayout) ViewFinder.findChildViewById(R.id.school_type, view);
                    if (schoolTypeLayout != null) {
                        LinearLayout root = (LinearLayout) view;
                        // Reached only when all four lookups succeed. The binding and content view
                        // are set before super.onCreate runs, so the base class's onCreate already
                        // finds the content in place.
                        this.binding = new DelayedTaskQueue(root, cityLayout, statusBar, schoolTypeLayout);
                        this.setContentView(root);
                        super.onCreate(savedInstanceState);
                        DelayedTaskQueue var10001 = this.binding;
                        if (var10001 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            var10001 = null;
                        }

                        Intrinsics.checkNotNullExpressionValue((LinearLayout) var10001.root, "getRoot(...)");
                        PushUtils.logInfo("SearchSchoolAndCityActivity", "init");
                        this.setStatusBarMode(false);
                        var10001 = this.binding;
                        if (var10001 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            var10001 = null;
                        }

                        ((KStatusBarView) var10001.titleBar).initMine(R.mipmap.bottom_back, "选择学校类型与所在地", "");

                        ((KStatusBarView) var10001.titleBar).setRightOnClickListener(new SearchSchoolAndCityClickListener(this, 0));
                        ((KStatusBarView) var10001.titleBar).setLeftClickListener(new SearchSchoolAndCityClickListener(this, 1));
                        this.getIntent().getIntExtra("agent_id", 0);
                        var10001 = this.binding;
                        if (var10001 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            var10001 = null;
                        }

                        // Expects this text to hold at least two parts separated by "-". For
                        // "A-B", index 0 gives "A" as provinceName here, and index 1 gives "B" as
                        // cityName below; index 1 needs a second part to exist.
                        String var10000 = ((SimpleClickableLineLayout) var10001.schoolType).getText().toString();

                        this.provinceName = StringUtils.split(var10000, new String[]{"-"}).get(0);

                        var10001 = this.binding;
                        if (var10001 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            var10001 = null;
                        }

                        var10000 = ((SimpleClickableLineLayout) var10001.schoolType).getText().toString();

                        this.cityName = StringUtils.split(var10000, new String[]{"-"}).get(1);
                        var10001 = this.binding;
                        if (var10001 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            var10001 = null;
                        }

                        // schoolType comes from the other row, the one held in binding.cityName,
                        // and is taken as its whole text.
                        var10000 = ((SimpleClickableLineLayout) var10001.cityName).getText().toString();


                        this.schoolType = var10000;
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. missingId names the first absent child:
        // if statusBarView is missing, missingId was set to R.id.statusBarView just before that
        // lookup, so its name is reported.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent(MessageEvent event) {
    }
}

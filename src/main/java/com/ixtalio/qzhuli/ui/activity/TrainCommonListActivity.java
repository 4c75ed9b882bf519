/*
 * Lists the content entries of one content type for one agent id in a SwipeRecyclerView with drag
 * reordering. onCreate checks the required views and reads content_type, agent_id and
 * is_create_assistant from the intent. It titles the bar from the content type, sends the view
 * model's groupList updates to a result handler, and fills the PageState presenter with this
 * activity, the view model, the ids and an activity-result launcher. onResume reloads the list
 * from the presenter's contentDao and asks the view model for the group page again. Recycler
 * callbacks, the adapter listener and the item-move dispatcher are all built with this activity.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.action.ListenerWrapper;
import app.action.ResultHandler;
import app.action.TrainCommonListCallbacks;
import app.action.TrainCommonListClickListener;
import app.action.ViewModelProviderAction;
import app.callback.ActionDispatcher;
import app.chat.GroupViewModel;
import app.core3.TaggedHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.profile.PageState;
import app.util.ViewFinder;
import app.ui.listener.DispatchListener;
import formatter.LazyFormatter;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;

import adapter.MultiTypeListAdapter;

import app.coroutine.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;


import kotlinx.coroutines.CoroutineScope;

import recycler.RecyclerBaseAdapter;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtalio.common.recycle.SwipeRecyclerView;
import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.bean.AssistantAttribute;
import com.ixtalio.qzhuli.entity.AttributeContentEntity;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import event.MessageEvent;

import app.base.BaseActivity;

@Route(
        path = "/main/train_common_list_activity"
)
public final class TrainCommonListActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Assigned in onCreate once the three required views are found. Afterwards primary holds the
     * title bar and secondary the help footer, matching the casts used below.
     */
    public TaggedHolder binding;
    /**
     * Created once per activity instance on the IO dispatcher.
     */
    public final CoroutineScope scope;
    /**
     * Builds the GroupViewModel through ViewModelProviderAction on the first getValue, which
     * happens in onCreate; later calls return the same instance.
     */
    public final Lazy presenterHolder;

    /**
     * Three separate TrainCommonListCallbacks objects, each built with this activity, serve as the
     * recycler's item-state listener, swipe-menu creator and menu-click listener.
     */
    public final TrainCommonListCallbacks itemStateListener;
    public final TrainCommonListCallbacks swipeMenuCreator;
    public final TrainCommonListCallbacks menuClickListener;

    public SwipeRecyclerView recyclerView;

    public LinearLayoutManager layoutManager;
    public MultiTypeListAdapter adapter;

    /**
     * contentType starts as the LIFE_EXPERIENCE value and agentId as -1. onCreate overwrites both
     * from the intent, where a missing extra gives 0 rather than these defaults.
     */
    public int contentType;
    public final PageState attributePresenter;
    public int agentId;
    public boolean isCreateAssistant;

    public TrainCommonListActivity() {
        super();
        this.scope = CoroutineLauncher.createScope(Dispatchers.getIO());
        this.itemStateListener = new TrainCommonListCallbacks(this);
        this.swipeMenuCreator = new TrainCommonListCallbacks(this);
        this.menuClickListener = new TrainCommonListCallbacks(this);
        this.contentType = AssistantAttribute.LIFE_EXPERIENCE.getValue();
        this.attributePresenter = new PageState();
        this.agentId = -1;
        ViewModelProviderAction repositoryHelper = new ViewModelProviderAction(2, this);
        this.presenterHolder = LazyKt.lazy(repositoryHelper);
    }

    /**
     * Declared as a main-thread subscriber with an empty body, so delivered events change nothing.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent(MessageEvent event) {
    }

    /**
     * Returns null until initRecyclerView has run.
     */
    public final SwipeRecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    /**
     * Calls super.onCreate itself, so onCreate must call this exactly once and after
     * setContentView, since findViewById needs the content view. Long-press drag is on and
     * swipe-to-dismiss is off, so rows are reordered only by dragging. Moves are reported to an
     * ActionDispatcher built with this activity.
     */
    public final void initRecyclerView(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View var10001 = this.findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(var10001, "findViewById(...)");
        this.recyclerView = (SwipeRecyclerView)var10001;
        this.layoutManager = new LinearLayoutManager(this);
        this.adapter = new MultiTypeListAdapter(0);
        this.getRecyclerView().setLayoutManager(this.layoutManager);
        this.getRecyclerView().setOnItemMenuClickListener(this.menuClickListener);
        this.getRecyclerView().setSwipeMenuCreator(this.swipeMenuCreator);
        this.getRecyclerView().setLongPressDragEnabled(true);
        this.getRecyclerView().setItemViewSwipeEnabled(false);
        this.getRecyclerView().setAdapter(this.adapter);
        this.getRecyclerView().setOnItemMoveListener(new ActionDispatcher(12, this));
        this.getRecyclerView().setOnItemStateChangedListener(this.itemStateListener);
    }

    /**
     * There is no direct super.onCreate call here; initRecyclerView makes it, after the content
     * view is set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        View view = this.getLayoutInflater().inflate(R.layout.activity_train_common_list, null, false);
        // Look up every required child view; the id of the first missing one is reported below.
        int missingId = R.id.statusBarView;
        KStatusBarView statusBar = (KStatusBarView) ViewFinder.findChildViewById(R.id.statusBarView, view);
        if (statusBar != null) {
            missingId = R.id.help_footer;
            LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(R.id.help_footer, view);
            if (layout != null) {
                missingId = R.id.recycler_view;
                if ((SwipeRecyclerView) ViewFinder.findChildViewById(R.id.recycler_view, view) != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new TaggedHolder(root, statusBar, layout, 3);
                    this.setContentView(root);
                    this.initRecyclerView(savedInstanceState);
                    // Missing extras give 0, 0 and false. A content_type of 0 replaces the
                    // LIFE_EXPERIENCE default set in the constructor.
                    this.contentType = this.getIntent().getIntExtra("content_type", 0);
                    this.agentId = this.getIntent().getIntExtra("agent_id", 0);
                    this.isCreateAssistant = this.getIntent().getBooleanExtra("is_create_assistant", false);
                    this.setStatusBarMode(true);
                    this.setNavigationBarMode(true);
                    // initMine sets a default title and the "创建" (create) action, and
                    // setTextContent then applies the formatted content type. The right text
                    // becomes "上传" (upload) only for UPLOAD_DOCUMENT; a life-experience list, for
                    // example, keeps "创建".
                    TaggedHolder var10001 = this.binding;
                    if (var10001 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        var10001 = null;
                    }

                    ((KStatusBarView) var10001.primary).initMine(R.mipmap.bottom_back, "人生经历", "创建");

                    ((KStatusBarView) var10001.primary).setRightOnClickListener(new TrainCommonListClickListener(this, 1));
                    ((KStatusBarView) var10001.primary).setBackground(R.color.white);
                    ((KStatusBarView) var10001.primary).setLeftClickListener(new TrainCommonListClickListener(this, 2));
                    ((KStatusBarView) var10001.primary).setTextContent(LazyFormatter.format(this.contentType));
                    ((KStatusBarView) var10001.primary).setRightText(this.contentType == AssistantAttribute.UPLOAD_DOCUMENT.getValue() ? "上传" : "创建");
                    // Gives the adapter its own TrainCommonListCallbacks, a fourth instance
                    // separate from the three held in fields.
                    MultiTypeListAdapter var2 = this.adapter;
                    if (var2 != null) {
                        var2.listener = new TrainCommonListCallbacks(this);
                    }

                    // This getValue first creates the view model. groupList changes reach the
                    // ResultHandler built with this activity while the activity's lifecycle is at
                    // least STARTED, and observation ends when it is destroyed.
                    LiveData var3 = ((GroupViewModel) this.presenterHolder.getValue()).groupList;
                    ResultHandler var4 = new ResultHandler(6, this);
                    var3.observe(this, new ListenerWrapper(var4, 6));
                    // The presenter's fields are filled directly. checkNotNullParameter throws if
                    // the view model is null, and requestId and pickType get the same agent id and
                    // content type just read from the intent.
                    PageState var5 = this.attributePresenter;
                    GroupViewModel var6 = (GroupViewModel) this.presenterHolder.getValue();
                    int var7 = this.agentId;
                    int var10 = this.contentType;
                    var5.getClass();
                    Intrinsics.checkNotNullParameter(var6, "viewMole");
                    var5.activity = this;
                    var5.model = var6;
                    var5.requestId = var7;
                    var5.pickType = var10;
                    // registerForActivityResult must run before the activity reaches STARTED, so
                    // this step has to stay in onCreate. The page load that follows uses the
                    // intent's ids, and onResume, which runs after onCreate, requests it once
                    // more.
                    var5.avatarLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchListener(15, var5));
                    ((GroupViewModel) this.presenterHolder.getValue()).loadGroupPage(this.agentId, this.contentType);
                    var10001 = this.binding;
                    if (var10001 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        var10001 = null;
                    }

                    // Taps on the help footer go to TrainCommonListClickListener with 0. The title
                    // bar used 1 for its right action and 2 for its left.
                    TrainCommonListClickListener var11 = new TrainCommonListClickListener(this, 0);
                    ((LinearLayout) var10001.secondary).setOnClickListener((View.OnClickListener)var11);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Finishes on the home (up) button. It returns true for every item, so each selection counts
     * as handled here.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int var2 = item.getItemId();
        if (var2 == android.R.id.home) {
            this.finish();
        }

        return true;
    }

    /**
     * Reads the stored entries for the current agentId and contentType from the presenter's
     * contentDao. A non-empty list replaces the adapter data, while null or an empty list clears
     * it. This runs on every resume, including the first one after onCreate, and then requests the
     * group page again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        List<AttributeContentEntity> attributeContentEntities = attributePresenter.contentDao.getListByAttributeId(this.agentId, this.contentType);

        RecyclerBaseAdapter var3;

        if (attributeContentEntities != null && !((Collection) attributeContentEntities).isEmpty()) {
            var3 = this.adapter;
            if (var3 != null) {
                if (attributeContentEntities.size() > 0) {
                    var3.setData(attributeContentEntities);
                } else {
                    var3.clear();
                }
            }
        } else {
            var3 = this.adapter;
            if (var3 != null) {
                var3.clear();
            }
        }

        ((GroupViewModel) this.presenterHolder.getValue()).loadGroupPage(this.agentId, this.contentType);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only when the screen was opened with is_create_assistant does closing it open the
        // digital brain screen for the same agent id. This runs after super.onDestroy, when the
        // screen finishes, not when it is recreated.
        if (this.isCreateAssistant && isFinishing()) {
            ARouter.getInstance().build("/main/train_digital_brain").withInt("agent_id", this.agentId).navigation();
        }

    }
}

package com.ixtalio.qzhuli;

import android.view.Gravity;
import app.activity.ActivityStack;
import app.action.ComplaintImageHandler;
import analytics.EventParams;
import com.google.android.material.badge.BadgeDrawable;
import builders.BuilderUtils;
import org.greenrobot.eventbus.Subscribe;
import callbacks.ActionCallback;
import callbacks.ProviderFactory;
import callbacks.StateCallback;
import app.chat.MainViewModel2;
import app.chat.ResultAwaiter;
import app.chat.SimpleViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.context.ContextHolder;
import app.conversation.ConversationNavigator;
import app.conversation.ProfileNameFormatter;
import app.conversation.UpdateHelper;
import app.core2.ApiUrls;
import app.core2.AppUtils;
import app.coroutine.CoroutineLauncher;
import app.dialog.ActionDialog;
import app.dialog.ClickDispatcher;
import app.dialog.ResultClickListener;
import app.callback.MessageDispatcher;
import event.MainEvent;
import event.MessageEvent;
import app.im.IMClient;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.log.PushUtils;
import app.message.MessagePreview;
import app.message.MsgDataManager;
import app.action.CallbackWrapper;
import navigation.NavSelectionListener;
import app.teen.Accounts;
import app.teen.Stores;
import app.teen.UserStorage;
import strings.StringUtils;
import app.text.format.ClassSyncCoroutine;
import app.engine.DecodeUtils;
import app.toast.ToastUtil;
import app.base.BaseActivity;
import app.update.UpdateStateHolder;
import app.ui.adapter.MainListAdapter;
import app.util.ViewFinder;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.shoot.sharetracesdk.ShareTrace;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.google.android.material.navigation.NavigationBarView;
import com.zenranor.im.core.ConversationOuterClass;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/home")
public final class MainActivity extends BaseActivity {
    public BottomNavigationView navView;
    public long lastClickTime;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public String pendingDeepLink = "";
    /**
     * This is null until onCreate finds all three views. Every use checks it and throws if it is
     * still null.
     */
    public UpdateHelper binding;
    public final Lazy presenterProvider;
    public final Lazy viewModelProvider;

    public final ClassSyncCoroutine tabHelper;
    public static final int MODE_DEFAULT = 0;
    public final long delayMillis = 1000;

    /**
     * Both providers are lazy. The view model is created on the first getViewModel call, not at
     * construction.
     */
    public MainActivity() {
        presenterProvider = LazyKt.lazy(new ProviderFactory(this, 1));
        viewModelProvider = LazyKt.lazy(new ProviderFactory(this, 0));
        tabHelper = new ClassSyncCoroutine(15, this);
    }

    public final MainViewModel2 getViewModel() {
        return (MainViewModel2) viewModelProvider.getValue();
    }

    public final void initAppServices() {
        UserStorage store = Stores.DEFAULT;

        if (store.isDevEnv()) {
            ToastUtil.show(this, "测试模式");
        }

        store.putBoolean("10_privacy_guide", false);

        MainViewModel2 presenter = getViewModel();
        // presenter.listener is added here and again through presenter.imClient, which holds the
        // same singleton.
        IMClient.appHolder.getSingleton().addListener(presenter.listener);
        presenter.imClient = IMClient.appHolder.getSingleton();
        presenter.imClient.addListener(presenter.listener);
        UpdateStateHolder.defaultState.setPending(false);
        Lazy messageManager = MsgDataManager.instance;
        // The badge starts from the current message count as soon as services start.
        updateBadge(MessagePreview.getInstance().countMessages());

        UpdateHelper views = binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FloatingActionButton) views.second).setOnClickListener(new ClickDispatcher(28, this));
        trackAppLaunch();

        EventParams builder = new EventParams(1);
        HashMap params = builder.params;
        String channel = ((MMKV) store.store).decodeString("7_app_channel", "");
        Context context = AppUtils.appContext.getContext();
        builder.add("table", "app_launch");
        params.put("app", String.valueOf(1));

        MMKV kv = (MMKV) store.store;
        long packageInstallTime = 0L;
        long installTime = kv.decodeLong("4_install_time", 0L);
        // The first launch stores the current time. Later launches reuse it, so new_user is judged
        // against the first recorded launch.
        if (installTime == 0L) {
            installTime = System.currentTimeMillis();
            ((MMKV) store.store).encode("4_install_time", installTime);
        }
        if (installTime == 0L) {
            installTime = System.currentTimeMillis();
            ((MMKV) store.store).encode("4_install_time", installTime);
        }

        // A user counts as new on the calendar day of the first recorded launch
        Calendar now = Calendar.getInstance();
        Calendar installDay = Calendar.getInstance();
        installDay.setTimeInMillis(installTime);
        params.put("new_user",
                String.valueOf(now.get(1) != installDay.get(1) || now.get(6) != installDay.get(6) ? 0 : 1));
        builder.add("channel", channel);

        // If the package lookup fails, install_time is reported as "0".
        try {
            packageInstallTime = context.getApplicationContext().getPackageManager()
                    .getPackageInfo("com.ixtalio.qzhuli", 0).firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.put("install_time", String.valueOf(packageInstallTime));
        builder.send();
        final Application application = this.getApplication();
        final ActionCallback mainCallback = new ActionCallback(this);
        final Intent intent = this.getIntent();
        PushUtils.logAndReport("ShareTrace", "initShareTrace " + intent.toString());

        // ShareTrace must be initialized before either trace request is made.
        ShareTrace.init(application);
        ShareTrace.getInstallTrace(new MessageDispatcher(19, mainCallback));
        PushUtils.logAndReport("ShareTrace", "initWeakUpdate " + intent.toString());
        // The wake-up trace is also requested from onNewIntent, so intents delivered to an already
        // running activity are traced too.
        ShareTrace.getWakeUpTrace(intent, ProfileNameFormatter.callback);
    }

    /** Records the launch in the app's log before the launch event is sent. */
    public final void trackAppLaunch() {
        PushUtils.logAndReport("MainActivity", "app launch");
    }

    /**
     * A count of zero or less hides the badge. A positive count shows it with that number.
     */
    public final void updateBadge(int count) {
        UpdateHelper views = binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        BottomNavigationView menuView = (BottomNavigationView) views.first;
        menuView.getClass();

        // The drawable is keyed by the item id and stored on first use. Later calls reuse the same
        // drawable instead of adding another one.
        BadgeDrawable badge = menuView.getBadge(R.id.navigation_home);
        if (badge == null) {
            badge = menuView.getOrCreateBadge(R.id.navigation_home);
        }

        if (count > 0) {
            Boolean visible = Boolean.TRUE;
            badge.setVisible(visible);
            int number = Math.max(0, count);

            int currentCount = badge.getNumber();

            // The text, shape and bounds are refreshed only when the number changes, so repeated
            // calls with the same count skip that work.
            if (currentCount != number) {
                badge.setNumber(number);
            }

            int color = this.getColor(R.color.badge_red);

            badge.setBackgroundColor(color);

            // This converts 8dp to pixels, rounded to the nearest pixel. For example, at density
            // 2.75 the result is 22.0 + 0.5 = 22.5, which truncates to 22.
            int offset = (int) (8.0F * this.getResources().getDisplayMetrics().density + 0.5F);

            badge.setHorizontalOffsetWithoutText(offset);

            badge.setHorizontalOffsetWithText(offset);

            // The cast truncates toward zero, so adding 0.5 to a negative value does not round it
            // to the nearest pixel. For example, at density 3 the result is -6.0 + 0.5 = -5.5,
            // which becomes -5. At density 2.75 it is exactly -5.
            int paddingNeg = (int) (-2.0F * this.getResources().getDisplayMetrics().density + 0.5F);

            badge.setVerticalOffsetWithoutText(paddingNeg);

            badge.setVerticalOffsetWithText(paddingNeg);
        } else {
            Boolean visible = Boolean.FALSE;
            badge.setVisible(visible);
        }
    }

    @Override
    public final void onCreate(Bundle saved) {

        super.onCreate(saved);

        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        ConstraintLayout layout = (ConstraintLayout) root;
        // This tracks the id of the next view to look up. If a lookup returns null, the exception
        // at the end names that view's resource.
        int missingId = R.id.nav_view;
        BottomNavigationView bottomNav = (BottomNavigationView) ViewFinder.findById(R.id.nav_view, root);
        if (bottomNav != null) {
            missingId = R.id.fab;
            FloatingActionButton fab = (FloatingActionButton) ViewFinder.findById(R.id.fab, root);
            if (fab != null) {
                missingId = R.id.view_pager;
                ViewPager2 pager = (ViewPager2) ViewFinder.findById(R.id.view_pager, root);
                if (pager != null) {
                    // The binding is set before anything else in this method. Every later use of
                    // binding throws if it is still null.
                    this.binding = new UpdateHelper(layout, bottomNav, fab, pager, 2);
                    this.setContentView(layout);
                    this.setBarsVisible(false);
                    // Ask for consent to the user agreement and privacy policy first
                    if (Stores.DEFAULT.isPrivacyGuideShown()) {
                        final ActionCallback callback = new ActionCallback(this);

                        // The three %s placeholders take the arguments in order: the terms URL,
                        // then the privacy page, then the model-service page.
                        String message = String.format("\u4f60\u53ef\u9605\u8bfb<font color=#1FACFE> <a href=%s>\u300a\u7528\u6237\u534f\u8bae\u300b</a></font>\u548c <font color=#1FACFE><a href=%s>\u300a\u9690\u79c1\u653f\u7b56\u300b</a></font>\u548c <font color=#1FACFE><a href=%s>\u300a\u6a21\u578b\u670d\u52a1\u534f\u8bae\u300b</a></font>\u4e86\u89e3\u8be6\u7ec6\u4fe1\u606f\u3002\u5982\u4f60\u540c\u610f\uff0c\u8bf7\u70b9\u51fb\u540c\u610f\u5f00\u59cb\u63a5\u53d7\u6211\u4eec\u7684\u670d\u52a1\u3002",
                                Arrays.copyOf(new Object[]{ApiUrls.getTermsUrl(),
                                ApiUrls.getWebBaseUrl().concat("about/privacy.html"),
                                ApiUrls.getWebBaseUrl().concat("about/llm.html")}, 3));

                        ActionDialog dialog = new ActionDialog(this, 1);

                        dialog.dismissOnClick = true;

                        // The listeners are cleared first. A button that is null keeps a null
                        // listener, and its text is not set.
                        dialog.leftListener = null;

                        dialog.rightListener = null;

                        TextView titleView = dialog.titleView;
                        if (titleView != null) {
                            titleView.setText(R.string.privacy_title);
                            dialog.titleView.setVisibility(View.VISIBLE);
                        }

                        SpannableString message2 = AppUtils.replaceUrlSpans(Html.fromHtml(message));

                        TextView messageView = dialog.messageView;
                        if (messageView != null) {
                            messageView.setText(message2);
                            dialog.messageView.setGravity(Gravity.LEFT);
                            dialog.messageView.setVisibility(View.VISIBLE);
                        }

                        // Without LinkMovementMethod, the links produced by Html.fromHtml cannot
                        // be clicked.
                        dialog.messageView.setMovementMethod(LinkMovementMethod.getInstance());

                        App app = App.instance;
                        String agreeText = ContextHolder.getContext().getString(R.string.privacy_agree);
                        ResultClickListener agreeListener = new ResultClickListener(dialog, callback, 0);
                        if (dialog.rightButton != null) {
                            // An empty string resource leaves the button's existing text in place.
                            if (!TextUtils.isEmpty(agreeText)) {
                                dialog.rightButton.setText(agreeText);
                            }
                            dialog.rightListener = agreeListener;
                        }

                        String disagreeText = ContextHolder.getContext().getString(R.string.privacy_disagree);
                        ResultClickListener disagreeListener = new ResultClickListener(dialog, callback, 1);
                        if (dialog.leftButton != null) {
                            if (!TextUtils.isEmpty(disagreeText)) {
                                dialog.leftButton.setText(disagreeText);
                            }
                            dialog.leftListener = disagreeListener;
                        }

                        // Back and outside touches cannot dismiss the dialog, so it closes only
                        // through its buttons.
                        dialog.setCancelable(false);

                        dialog.setCanceledOnTouchOutside(false);

                        dialog.show();
                    } else {

                        this.setupViewPager();

                        this.initAppServices();
                    }

                    this.getOnBackPressedDispatcher().addCallback(this, new DoubleBackExitCallback(this));
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This runs on the main thread because it changes views and starts navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMainEvent(MainEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        PushUtils.logAndReport("MainActivity", "onMainEvent " + (TextUtils.isEmpty(event.type) ? "" : event.type) + " event.param:" + event.param);

        String type = event.type;

        if (TextUtils.isEmpty(type)) {
            type = "";
        }

        if (TextUtils.isEmpty(type)) {
            return;
        }

        String param = event.param;

        // The switch is on the hash code, and each case still checks equals, so a string that
        // shares a hash code falls through to break. A null or empty type never reaches the
        // switch.
        switch (type.hashCode()) {
            case -2122407040:
                if (type.equals("exit_app")) {
                    ActivityStack activityStack = ActivityStack.getInstance();
                    activityStack.finishAll();
                    return;
                }
                break;
            case -1942034461: {
                if (type.equals("ContactsFragment")) {
                    // This is the same condition refreshNavView uses to show the contacts tab.
                    // Selecting a hidden item is avoided.
                    if (!Stores.DEFAULT.isContactsEnabled() || !Accounts.account.isLoggedIn()) {
                        break;
                    }

                    // navView is assigned only in setupViewPager. Any event that selects a tab
                    // before that throws.
                    NavigationBarView view = this.navView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mNavView");
                        throw null;
                    }
                    view.setSelectedItemId(R.id.navigation_contacts);
                    return;
                }
                break;
            }
            case -955909737:
                if (type.equals("min_program")) {

                }
                break;
            case -690213213:
                if (type.equals("register")) {
                    ARouter.getInstance().build("/login6/register").navigation();
                    return;
                }
                break;
            case -419323305:
                if (type.equals("conversation_id")) {
                    // An empty param is logged and ignored. Otherwise param is passed straight on
                    // as the conversation id.
                    if (TextUtils.isEmpty(param)) {
                        PushUtils.logAndReport("MainActivity", "Conversation ID is empty");
                        return;
                    }

                    Intrinsics.checkNotNull(param);

                    ConversationNavigator.openConversation(param);
                    return;
                }
                break;
            case -290415370: {
                if (type.equals("class_page")) {

                    PushUtils.logAndReport("MainActivity", " DeepLink.CLASS_PAGE ClassInfoActivity");

                    // Both class page events navigate only when isAllowed passes and either
                    // contacts were uploaded or contacts are enabled. When isAllowed fails, the
                    // case breaks without navigating.
                    if (ProfileNameFormatter.isAllowed(this)) {
                        UserStorage store = Stores.DEFAULT;
                        if (!((MMKV) store.store).decodeBool("25_uploaded_contacts", false) && !store.isContactsEnabled()) {
                            return;
                        }

                        Intrinsics.checkNotNull(param);

                        // The param must contain "joinClassId=" followed by a number. When the
                        // marker is absent, the empty default makes Integer.parseInt throw
                        // NumberFormatException.
                        String classId = StringUtils.substringAfter(param, "joinClassId=", "");

                        ARouter.getInstance()
                                .build("/main/class_info_activity")
                                .withInt("class_id", Integer.parseInt(classId))
                                .navigation();
                        return;
                    }
                }
                break;
            }
            case -231171556:
                if (type.equals("upgrade")) {
                    UpdateStateHolder.defaultState.setPending(true);
                    return;
                }
                break;
            case -141111782: {
                if (type.equals("install_class_page")) {
                    if (ProfileNameFormatter.isAllowed(this)) {
                        UserStorage store = Stores.DEFAULT;
                        if (!((MMKV) store.store).decodeBool("25_uploaded_contacts", false) && !store.isContactsEnabled()) {
                            return;
                        }

                        Intrinsics.checkNotNull(param);

                        String classIdStr = StringUtils.substringAfter(param, "joinClassId=", "");

                        ARouter.getInstance()
                                .build("/main/class_info_activity")
                                .withInt("class_id", Integer.parseInt(classIdStr))
                                .navigation();

                        // The flag is cleared only after the navigation call, and only on this
                        // install path.
                        store.putBoolean("29_param_task1", false);
                        return;
                    }
                }
                break;
            }
            case 103149417:
                if (type.equals("login")) {
                    ARouter.getInstance().build("/login2/password").navigation();
                    return;
                }
                break;
            case 804045884: {
                if (type.equals("MyFragment")) {
                    NavigationBarView view = this.navView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mNavView");
                        throw null;
                    }
                    view.setSelectedItemId(R.id.navigation_me);
                    return;
                }
                break;
            }
            case 904474787: {
                if (type.equals("Conversation")) {
                    Lazy messageManager = MsgDataManager.instance;
                    // Here param is used as a lookup key, not as an id. A null result is logged
                    // and nothing opens.
                    ConversationOuterClass.Conversation conversation = MessagePreview.getInstance().findSingleConversation(param);
                    if (conversation == null) {
                        PushUtils.logAndReport("MainActivity", "Conversation not found " + param);
                        return;
                    }

                    String conversationId = conversation.getId();
                    Intrinsics.checkNotNullExpressionValue(conversationId, "getId(...)");
                    ConversationNavigator.openConversation(conversationId);
                    return;
                }
                break;
            }
            case 1142609737: {
                if (type.equals("MainFragment")) {
                    NavigationBarView view = this.navView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mNavView");
                        throw null;
                    }
                    view.setSelectedItemId(R.id.navigation_home);
                    return;
                }
                break;
            }
            case 1224424441: {
                if (type.equals("webview") && !TextUtils.isEmpty(param)) {
                    Postcard postcard = ARouter.getInstance().build("/main/web_view_activity");

                    // The page path in param is appended to the web base URL. The token separator
                    // is "&" when the URL already has a query, and "?" otherwise.
                    String resolvedUrl = DecodeUtils.concat(ApiUrls.getWebBaseUrl(), param);

                    StringBuilder builder = DecodeUtils.newBuilder(resolvedUrl.contains("?")
                            ? resolvedUrl.concat("&token=") : resolvedUrl.concat("?token="));

                    UserStorage user = Accounts.account;

                    // Signed web view URL with user and device parameters
                    String finalUrl = BuilderUtils.builderOf(builder.append(PushUtils.md5Hex(user.getToken() + "jizhangge")).toString(),
                            "&uid=").append(user.getUid()).toString();
                    finalUrl = DecodeUtils.concat(finalUrl, "&device=app");
                    finalUrl = BuilderUtils.builderOf(finalUrl, "&channel=").append(AppUtils.getAppChannel()).toString();
                    finalUrl = DecodeUtils.concat(finalUrl, "&platform=android");
                    finalUrl = BuilderUtils.builderOf(finalUrl, "&device_id=").append(AppUtils.getDeviceId()).toString();
                    finalUrl = BuilderUtils.builderOf(finalUrl, "&device_info=").append(AppUtils.getDeviceInfo()).toString();
                    finalUrl = BuilderUtils.builderOf(finalUrl, "&v=")
                            .append(com.bumptech.glide.AppPackageInfo.getVersionCode(AppUtils.appContext.getContext())).toString();

                    postcard.withString("web_vew_url", finalUrl)
                            .withString("web_vew_title", getString(R.string.web_page_title))
                            .navigation();
                }
                break;
            }
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {

        Intrinsics.checkNotNullParameter(event, "event");

        PushUtils.logAndReport("MainActivity", "onMessageEvent " + event.type);

        if (event.type != 5) {
            if ((event.type == 1) || (event.type == 2)) {
                this.refreshNavView();
            }

            // Type 2 refreshes the tabs, logs the IM client out, launches the assistant and then
            // calls tryLogin, in that order. Type 5 only launches the assistant. Any other type
            // except 1 does nothing beyond logging.
            if (event.type == 2) {
                IMClient.appHolder.getSingleton().logOut();
                MainViewModel2 viewModel = this.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new ResultAwaiter(viewModel, null));

                this.getViewModel().tryLogin();
            }

        } else {
            MainViewModel2 viewModel = this.getViewModel();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new ResultAwaiter(viewModel, null));
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushUtils.logAndReport("MainActivity", "onNewIntent " + intent);

        // Intents are handled only under the same condition in which onCreate started the services
        // directly.
        if (!Stores.DEFAULT.isPrivacyGuideShown()) {

            getViewModel().handleIntent(intent);

            PushUtils.logAndReport("ShareTrace", "initWeakUpdate " + intent.toString());
            ShareTrace.getWakeUpTrace(intent, ProfileNameFormatter.callback);
        }

    }

    /**
     * Returns the navigation view from the binding, which setupViewPager stores in navView.
     */
    public final BottomNavigationView refreshNavView() {
        // The contacts tab is shown only when contacts are enabled and the user is logged in
        if (Stores.DEFAULT.isContactsEnabled() && Accounts.account.isLoggedIn()) {
            UpdateHelper views = this.binding;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BottomNavigationView) views.first).getMenu().findItem(R.id.navigation_contacts).setVisible(true);
        } else {
            UpdateHelper views = this.binding;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BottomNavigationView) views.first).getMenu().findItem(R.id.navigation_contacts).setVisible(false);
        }

        UpdateHelper views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BottomNavigationView navBar = (BottomNavigationView) views.first;
        Intrinsics.checkNotNullExpressionValue(navBar, "navView");
        return navBar;
    }

    public final void setupViewPager() {
        // navView must be assigned first, because the selection listener below and the tab events
        // depend on it.
        this.navView = refreshNavView();
        MainListAdapter adapter = new MainListAdapter(this);

        adapter.items = new ArrayList<>();

        UpdateHelper views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) views.third).setAdapter(adapter);

        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) views.third).setOffscreenPageLimit(3);

        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) views.third).setUserInputEnabled(false);

        BottomNavigationView bottomNav = this.navView;
        if (bottomNav == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNavView");
            throw null;
        }

        NavSelectionListener handler = new NavSelectionListener();

        handler.target = this;
        handler.code = -1;
        bottomNav.setOnNavigationItemSelectedListener(handler);

        SimpleViewModel presenter = (SimpleViewModel) this.presenterProvider.getValue();
        presenter.sessionState.setValue("init");

        final MainViewModel2 viewModel = this.getViewModel();
        this.getLifecycle().addObserver(viewModel);

        LiveData connectionState = this.getViewModel().connectionState;
        StateCallback mainCallback = new StateCallback(this, 0);
        // Each observer is bound to this activity as lifecycle owner. The three StateCallback
        // instances differ only in their second argument.
        connectionState.observe(this, new CallbackWrapper(mainCallback, 6));

        LiveData loggedIn = this.getViewModel().loggedIn;
        mainCallback = new StateCallback(this, 1);
        loggedIn.observe(this, new CallbackWrapper(mainCallback, 6));

        LiveData errorMessage = this.getViewModel().errorMessage;
        mainCallback = new StateCallback(this, 2);
        errorMessage.observe(this, new CallbackWrapper(mainCallback, 6));
    }
}

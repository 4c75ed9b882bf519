/*
 * Shows a screen that switches between a guest layout and an assistant layout depending on login
 * state. onCreateView inflates the view, wraps its three child views in an UpdateHelper binding,
 * sets up the status bar as the toolbar, calls bindLayout and registers for EventBus events.
 * onDestroyView clears the binding and unregisters. bindLayout passes the layout chosen from
 * Accounts to a DelayedTaskQueue and refreshes it. observeState connects a lazily created
 * DualStateViewModel's profile data to MyProfileCallback and starts a refresh. Resume and
 * MessageEvent types 2 and 3 drive these two methods, and both need a live view.
 */
package com.ixtalio.qzhuli.ui.fragment;

import app.action.CallbackWrapper;
import app.action.ViewModelProviderAction;
import app.chat.AssistantDataRefresher;
import app.chat.DualStateViewModel;
import app.tordalin.StatusBarFragment;
import app.conversation.UpdateHelper;
import com.ixtalio.qzhuli.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.core4.MultiRoleHolder;
import app.databinding.DelayedTaskQueue;
import app.dialog.MenuItemClickListener;
import app.fragment.init.MyProfileCallback;
import app.log.PushUtils;
import app.teen.Accounts;
import app.util.ViewFinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.coroutine.CoroutineLauncher;

import event.MessageEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import com.ixtalio.qzhuli.dao.AssistantBaseDataDao;
import com.ixtalio.qzhuli.ui.widget.GuestLayout;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.MyAssistantLayout;

import org.greenrobot.eventbus.ThreadMode;

public final class MyFragment extends StatusBarFragment {

    public final AssistantBaseDataDao assistantDao = new AssistantBaseDataDao();
    public UpdateHelper binding;
    /**
     * Created on the first bindLayout call and not cleared in onDestroyView, so it outlives the
     * view and keeps the layouts and listener it was last given.
     */
    public DelayedTaskQueue layouts;
    /**
     * Built by ViewModelProviderAction on the first getValue call; Kotlin's Lazy returns that same
     * instance afterwards, and each caller casts it to DualStateViewModel.
     */
    public final Lazy stateLoader = LazyKt.lazy(new ViewModelProviderAction(5, this));

    public final void bindLayout() {
        MultiRoleHolder listener;
        if (this.layouts == null) {
            this.layouts = new DelayedTaskQueue(5);
        }
        DelayedTaskQueue layout = layouts;
        if (layout != null) {
            // binding is read without a null check, so this must run only between onCreateView,
            // which sets it, and onDestroyView, which clears it.
            UpdateHelper bind = this.binding;
            // Login state is read on every call, so a call after a login change switches which
            // layout is bound and refreshed.
            if (Accounts.account.isLoggedIn()) {
                // Each layout is taken from the binding and initialised once per view; later
                // calls only refresh it.
                if ((MyAssistantLayout) layout.assistantLayout != bind.third) {
                    MyAssistantLayout assistantLayout = (MyAssistantLayout) bind.third;
                    layout.assistantLayout = assistantLayout;
                    assistantLayout.initLayout();
                    MyAssistantLayout assistantLayout2 = (MyAssistantLayout) layout.assistantLayout;
                    if (assistantLayout2 != null) {
                        // The click listener is set only when a new assistant layout is installed,
                        // and it is taken from the queue's own listener field.
                        listener = (MultiRoleHolder) layout.listener;
                        assistantLayout2.setOnItemClickListener(listener);
                    }
                }
                layout.refresh();
            } else {
                if ((GuestLayout) layout.guestLayout != bind.first) {
                    GuestLayout guestLayout = (GuestLayout) bind.first;
                    layout.guestLayout = guestLayout;
                    guestLayout.initLayout();
                }
                layout.refresh();
            }
        }
    }

    /**
     * Called on every resume and on event types 2 and 3. Each call replaces the pair of observers
     * tied to the view lifecycle and launches another refresh, so a view must exist when it runs.
     */
    public final void observeState(final DualStateViewModel dualState) {
        dualState.profileState.removeObservers(getViewLifecycleOwner());
        dualState.profileError.removeObservers(getViewLifecycleOwner());
        dualState.profileState.observe(getViewLifecycleOwner(), new CallbackWrapper(new MyProfileCallback(this, 0), 5));
        dualState.profileError.observe(getViewLifecycleOwner(), new CallbackWrapper(new MyProfileCallback(this, 1), 5));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(dualState), new AssistantDataRefresher(dualState, null));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate;
        inflate = inflater.inflate(R.layout.fragment_my, container, false);
        int i6 = R.id.guest_layout;
        // i6 always holds the ID being looked up, so if any lookup returns null the exception
        // below names that view; for example, a missing status bar leaves i6 at
        // R.id.statusBarView.
        GuestLayout xHorizontalScrollView = (GuestLayout) ViewFinder.findViewById(i6, inflate);
        if (xHorizontalScrollView != null) {
            i6 = R.id.statusBarView;
            KStatusBarView kStatusBarView = (KStatusBarView) ViewFinder.findViewById(i6, inflate);
            if (kStatusBarView != null) {
                i6 = R.id.my_assistant_layout;
                MyAssistantLayout myAssistantLayout = (MyAssistantLayout) ViewFinder.findViewById(i6, inflate);
                if (myAssistantLayout != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new UpdateHelper(constraintLayout, xHorizontalScrollView, kStatusBarView, myAssistantLayout, 4);
                    UpdateHelper updateHelper = this.binding;
                    // The status bar view is stored in the inherited toolbar field before the
                    // getToolBar calls below configure its title, right button and background.
                    this.mToolBar = (KStatusBarView) updateHelper.second;
                    getToolBar().initMine(0, "我的", "设置");
                    getToolBar().setRightOnClickListener(new MenuItemClickListener(7));
                    getToolBar().setBackground(R.color.title_bar_bg);
                    // Runs after binding is assigned, because bindLayout reads the binding's child
                    // views.
                    bindLayout();
                    // EventBus throws when an object registers twice, so registration is guarded.
                    if (!EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().register(this);
                    }
                    return constraintLayout;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i6);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        // Unregistering here stops event handling while binding is null, because both event
        // branches reach methods that use the view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
        int type = event.type;
        if (type == 2) {
            PushUtils.logAndReport("MyFragment", "onMessageEvent");
            bindLayout();
            observeState((DualStateViewModel) this.stateLoader.getValue());
        } else {
            if (type != 3) {
                return;
            }
            observeState((DualStateViewModel) this.stateLoader.getValue());
            DelayedTaskQueue layout = layouts;
            if (layout != null) {
                layout.refresh();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        observeState((DualStateViewModel) this.stateLoader.getValue());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLightStatusBar(true);
        PushUtils.logInfo("BaseFragment", "onViewCreated \r\n \r\n ");
    }

}

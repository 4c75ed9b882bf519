/*
 * Shows the conversation list under a message-count title. onCreateView binds five views into a
 * CameraRegistry, builds the toolbar title and observes the session state. Outside teen mode 1,
 * onResume calls requestNetworkData. On its first call that method creates a RefreshPageController
 * and registers it with the IM client. On every call it rewires the controller to the current
 * views and a new adapter, re-observes the shared view model, and launches a cleanup coroutine.
 * onResume then drives the controller's refresh and title.
 */
package com.ixtalio.qzhuli.ui.fragment;

import app.databinding.CameraRegistry;

import app.im.IMClient;

import app.message.MessagePreview;

import app.tordalin.StatusBarFragment;

import app.action.CallbackWrapper;

import app.chat.SimpleViewModel;
import app.chat.PrivateCleanupAction;

import app.profile.RefreshPageController;
import app.profile.ConversationListCallback;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;

import app.dialog.ClickDispatcher;

import app.coroutine.CoroutineLauncher;

import app.callback.IndexedDispatcher;

import app.fragment.init.HomeViewModelProvider;
import app.fragment.init.HomeProfileCallback;

import app.chat.ConversationViewModel;

import app.util.ViewFinder;

import app.teen.Stores;

import adapter.ConversationAdapter;

public final class HomeFragment extends StatusBarFragment {

  /**
   * Both lazies come from HomeViewModelProvider with index 0 or 1; this one is read as a
   * ConversationViewModel.
   */
  public final Lazy sharedViewModel;
  /**
   * This one is read as a SimpleViewModel for its sessionState.
   */
  public final Lazy conversationViewModel;
  public CameraRegistry binding;
  /**
   * Null until the first requestNetworkData call; once set it is kept, so the IM listener is added
   * only once.
   */
  public RefreshPageController homeViewModel;

  public HomeFragment() {
    this.sharedViewModel = LazyKt.lazy(new HomeViewModelProvider(this, 0));
    this.conversationViewModel = LazyKt.lazy(new HomeViewModelProvider(this, 1));
  }

  public final void requestNetworkData() {
    if (this.homeViewModel == null) {
      this.homeViewModel = new RefreshPageController();
      IMClient.Companion.getInstance()
          .addListener(new ConversationListCallback(this.homeViewModel));
    }
    RefreshPageController controller = this.homeViewModel;
    if (controller != null) {
      // binding is set in onCreateView, so this method may only run after the view exists.
      CameraRegistry b = this.binding;
      // The views are rebound on every call so that a recreated view replaces the stale
      // references.
      controller.networkStatusView = (TextView) b.states;
      controller.toolBar = (KStatusBarView) b.exchangeFinder;
      (controller.refreshLayout = (SwipeRefreshLayout) b.activeStack)
          .setOnRefreshListener(new IndexedDispatcher(14, controller));
      controller.recyclerView = (RecyclerView) b.cameraKeys;
      LinearLayoutManager manager =
          new LinearLayoutManager(((ConstraintLayout) b.cameras).getContext());
      controller.recyclerView.setLayoutManager(manager);
      // Each call replaces the adapter with a new, empty one.
      ConversationAdapter adapter = controller.adapter = new ConversationAdapter();
      controller.recyclerView.setAdapter(adapter);
    }
    Lazy lazyValue = this.sharedViewModel;
    ((ConversationViewModel) lazyValue.getValue()).loading.removeObservers(getViewLifecycleOwner());
    ((ConversationViewModel) lazyValue.getValue()).selected.removeObservers(getViewLifecycleOwner());
    ((ConversationViewModel) lazyValue.getValue()).loading.observe(
        getViewLifecycleOwner(), new CallbackWrapper(new HomeProfileCallback(this, 0), 4));
    ((ConversationViewModel) lazyValue.getValue()).selected.observe(
        getViewLifecycleOwner(), new CallbackWrapper(new HomeProfileCallback(this, 1), 4));
    ConversationViewModel viewModel = (ConversationViewModel) lazyValue.getValue();
    CoroutineLauncher.launch(
        ViewModelKt.getViewModelScope(viewModel), new PrivateCleanupAction(viewModel, null));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle in) {
    View view = inflater.inflate(R.layout.fragment_home, parent, false);
    // i tracks the ID being checked so the exception names the first view that is missing.
    int i = R.id.cameraKeys;
    RecyclerView mCameraKeys = (RecyclerView) ViewFinder.findView(i, view);
    if (mCameraKeys != null) {
      i = R.id.statusBarView;
      KStatusBarView mExchangeFinder = (KStatusBarView) ViewFinder.findView(i, view);
      if (mExchangeFinder != null) {
        i = R.id.loginLayout;
        // The login layout is only checked for presence and is not stored.
        LinearLayout loginLayout = (LinearLayout) ViewFinder.findView(i, view);
        if (loginLayout != null) {
          i = R.id.rs;
          SwipeRefreshLayout mRefreshLayout = (SwipeRefreshLayout) ViewFinder.findView(i, view);
          if (mRefreshLayout != null) {
            i = R.id.tv_current_wifi_name;
            TextView networkStatusView = (TextView) ViewFinder.findView(i, view);
            if (networkStatusView != null) {
              // Slot mapping differs from ContactsFragment: cameras holds the root, cameraKeys the
              // list, exchangeFinder the toolbar, activeStack the refresh layout and states the
              // network text.
              binding = new CameraRegistry();
              binding.cameras = (ConstraintLayout) view;
              binding.cameraKeys = mCameraKeys;
              binding.exchangeFinder = mExchangeFinder;
              binding.activeStack = mRefreshLayout;
              binding.states = networkStatusView;

              mToolBar = (KStatusBarView) binding.exchangeFinder;
              int count;
              // In teen mode 1 the count is forced to 0, so the title has no suffix.
              if (Stores.DEFAULT.getTeenMode() == 1) {
                count = 0;
              } else {
                count = MessagePreview.getInstance().countMessages();
              }
              // For example, a count of 3 gives "(3)" after the title, and 0 gives nothing.
              String statusMessage = count == 0 ? "" : "(" + count + ")";
              getToolBar().initMine(0, getToolBar().getContext().getString(R.string.message_title) + statusMessage, "");
              getToolBar().setRightImage(false);
              getToolBar().setRightImageOnClickListener(new ClickDispatcher(20, this));
              LiveData sessionState = ((SimpleViewModel) conversationViewModel.getValue()).sessionState;
              FragmentActivity activity = requireActivity();
              HomeProfileCallback callback = new HomeProfileCallback(this, 2);
              sessionState.observe(getViewLifecycleOwner(), new CallbackWrapper(callback, 4));
              return view;
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override // androidx.fragment.app.Fragment
  public final void onResume() {
    super.onResume();
    // In teen mode 1 the resume does nothing, so the controller is never created or refreshed.
    if (Stores.DEFAULT.getTeenMode() != 1) {
      requestNetworkData();
      RefreshPageController controller = homeViewModel;
      if (controller != null) {
        controller.startRefresh();
        controller.adapter.refresh();
        // The refresh is scheduled according to the controller's current logged-in flag.
        controller.scheduleRefresh(controller.connectivity.loggedIn);
        controller.updateTitle();
      }
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setLightStatusBar(false);
  }
}

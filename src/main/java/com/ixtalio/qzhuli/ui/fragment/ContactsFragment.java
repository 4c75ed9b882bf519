/*
 * Shows a contact list. onCreateView binds five views into a CameraRegistry, gives the
 * RecyclerView a new ContactsAdapter kept in adapterHolder, and observes the view model's
 * contactsList for the view's lifetime. requestNetworkData launches a load of the current page in
 * the view model's coroutine scope; it runs on every resume and whenever an EventBus MessageEvent
 * of type 7 arrives. EventBus registration follows the view: it is added in onCreateView if absent
 * and removed in onDestroyView.
 */
package com.ixtalio.qzhuli.ui.fragment;

import app.databinding.CameraRegistry;

import app.util.ViewFinder;

import app.tordalin.StatusBarFragment;

import app.action.ViewModelProviderAction;
import app.action.ListenerWrapper;
import app.action.ResultHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.chat.ContactsViewModel;
import app.chat.ClassLoadAction;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.log.PushUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;

import app.dialog.ClickDispatcher;

import app.coroutine.CoroutineLauncher;

import org.greenrobot.eventbus.ThreadMode;

import app.profile.ContactsHolder;
import event.MessageEvent;
import adapter.ContactsAdapter;
import app.core3.TaggedHolder;

public final class ContactsFragment extends StatusBarFragment {


  public final String tag;

  /**
   * The view model is created on the first getValue call, not in the constructor.
   */
  public final Lazy lazyViewModel;
  public final ContactsHolder adapterHolder;
  public CameraRegistry binding;
  /**
   * Starts at 1 and is read by requestNetworkData; no code in this class changes it.
   */
  public int page;

  public boolean hasLoaded;
  public boolean refreshing;

  public ContactsFragment() {
    this.tag = "ContactsFragment";
    this.adapterHolder = new ContactsHolder();
    this.page = 1;
    this.lazyViewModel = LazyKt.lazy(new ViewModelProviderAction(4, this));
  }

  public final void requestNetworkData() {
    PushUtils.logInfo(this.tag, "请求网络数据");
    ContactsViewModel viewModel = (ContactsViewModel) this.lazyViewModel.getValue();
    // The page is captured when the load is launched, so a later change does not affect a load
    // already running.
    int page = this.page;
    CoroutineLauncher.launch(
        ViewModelKt.getViewModelScope(viewModel), new ClassLoadAction(page, viewModel, null));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle in) {
    View view = inflater.inflate(R.layout.fragment_contacts, parent, false);
    // i tracks the ID being checked so the exception names the first view that is missing.
    int i = R.id.pb_loading;
    ProgressBar progressBar = (ProgressBar) ViewFinder.findView(i, view);
    if (progressBar != null) {
      i = R.id.rv_contacts;
      RecyclerView contacts = (RecyclerView) ViewFinder.findView(i, view);
      if (contacts != null) {
        i = R.id.statusBarView;
        KStatusBarView statusBar = (KStatusBarView) ViewFinder.findView(i, view);
        if (statusBar != null) {
          i = R.id.view2;
          NestedScrollView scrollView = (NestedScrollView) ViewFinder.findView(i, view);
          if (scrollView != null) {
            LinearLayout layout = (LinearLayout) view;
            // Slot mapping: states holds the root layout, cameras the progress bar, cameraKeys the
            // list, exchangeFinder the status bar and activeStack the scroll view.
            binding = new CameraRegistry();
            binding.states = layout;
            binding.cameras = progressBar;
            binding.cameraKeys = contacts;
            binding.exchangeFinder = statusBar;
            binding.activeStack = scrollView;

            // The same layout manager is handed to the scroll listener below.
            LinearLayoutManager layoutManager =
                new LinearLayoutManager(((LinearLayout) binding.states).getContext());

            ((RecyclerView) binding.cameraKeys).setLayoutManager(layoutManager);

            ContactsHolder holder = adapterHolder;
            // A new adapter is made on each view creation and stored in the holder and on the
            // list.
            ContactsAdapter adapter = holder.adapter = new ContactsAdapter();
            ((RecyclerView) binding.cameraKeys).setAdapter(adapter);
            ((NestedScrollView) binding.activeStack).setOnScrollChangeListener(
                new TaggedHolder(this, 8, layoutManager));

            // mToolBar must be set before the getToolBar calls that follow.
            mToolBar = (KStatusBarView) binding.exchangeFinder;
            getToolBar().initMine(0, "通讯录(1)", "");
            getToolBar().setGaryBackground();
            getToolBar().setRightImageOnClickListener(new ClickDispatcher(19, this));
            ((ContactsViewModel) lazyViewModel.getValue()).contactsList.observe(
                getViewLifecycleOwner(), new ListenerWrapper(
                    new ResultHandler(7, this), 7));
            // The guard keeps a recreated view from registering twice, which EventBus rejects with
            // an exception.
            if (!EventBus.getDefault().isRegistered(this)) {
              EventBus.getDefault().register(this);
            }
            return layout;
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onMessageEvent(MessageEvent messageEvent) {
    int i;
    // A null event counts as type 0, so it is ignored.
    if (messageEvent != null) {
      i = messageEvent.type;
    } else {
      i = 0;
    }
    if (i == 7) {
      requestNetworkData();
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final void onResume() {
    super.onResume();
    setLightStatusBar(false);
    // Contacts are fetched again on every resume, not only the first.
    requestNetworkData();
  }
}

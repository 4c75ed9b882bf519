/*
 * Drives pull-to-refresh of the conversation list and the network hint. startRefresh posts a sync
 * to the message repository's handler and stopRefresh ends the spinner. scheduleRefresh posts
 * RefreshTask instances to the main handler to hide or show networkStatusView. The refreshing flag
 * blocks a new sync until stopRefresh clears it. The views and the adapter are assigned from
 * outside and must be set before these methods run.
 */
package app.profile;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.ConversationAdapter;
import app.callback.MessageDispatcher;
import app.im.IMClient;
import app.im.ListenerTask;
import app.message.MessagePreview;
import app.message.MsgDataManager;
import app.text.format.DateFormatter;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;

public final class RefreshPageController {
  public final MsgDataManager chatRepository;
  public SwipeRefreshLayout refreshLayout;
  public int retryCount;
  public boolean pending;
  public final IMClient connectivity;
  public boolean refreshing;
  public TextView networkStatusView;
  public final int maxRetries;
  public ConversationAdapter adapter;
  public final Handler mainHandler;
  public RecyclerView recyclerView;
  public final RefreshTask refreshRunnable;
  public boolean loading;
  public final long retryDelayMs;
  public RefreshTask retryTask;
  public KStatusBarView toolBar;

  public RefreshPageController() {
    this.connectivity = IMClient.appHolder.getInstance();
    this.chatRepository = MessagePreview.getInstance();
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.refreshRunnable = new RefreshTask(this, 0);
    this.maxRetries = 2;
    this.retryDelayMs = 5000L;
  }

  public final void startRefresh() {
    // When the user is not logged in, no sync starts and the network hint path is taken instead.
    if (!IMClient.appHolder.getInstance().loggedIn) {
      scheduleRefresh(false);
      return;
    }
    // If a sync is already running or pending, the call does nothing.
    if (pending || refreshing) {
      return;
    }
    refreshLayout.setRefreshing(true);
    refreshing = true;
    MsgDataManager repository = MessagePreview.getInstance();
    MessageDispatcher callback = new MessageDispatcher(15, this);
    // the sync runs on the repository's own handler
    repository.handler.post(new ListenerTask(repository, 4, callback));
    refreshLayout.setRefreshing(true);
  }

  public final void stopRefresh() {
    // If queryConversation returns true, the spinner and the flag stay as they are.
    if (connectivity.queryConversation()) {
      return;
    }
    refreshLayout.setRefreshing(false);
    refreshing = false;
    scheduleRefresh(false);
  }

  // Hides the network hint at once, or retries a few times before showing it.
  public final void scheduleRefresh(boolean immediate) {
    // Only one delayed show is queued at a time, because the previous one is cancelled first. With
    // maxRetries 2, the first two non-immediate calls each show the hint after 5000 ms and the
    // third shows it at once. Only an immediate call resets the count to 0.
    if (retryTask != null) {
      mainHandler.removeCallbacks(retryTask);
    }
    if (immediate) {
      retryCount = 0;
      mainHandler.post(new RefreshTask(this, 1));
      return;
    }
    if (retryCount >= maxRetries) {
      mainHandler.post(new RefreshTask(this, 3));
      return;
    }
    retryCount++;
    retryTask = new RefreshTask(this, 2);
    mainHandler.postDelayed(retryTask, retryDelayMs);
  }

  public final void updateTitle() {
    MsgDataManager repo = MessagePreview.getInstance();
    int unreadCount = repo.countMessages();
    // With zero unread messages the title is the bare message string; otherwise the formatted
    // count is appended to it.
    String countText = unreadCount == 0 ? "" : DateFormatter.formatCount(unreadCount, "(", ")");
    String baseText = toolBar.getContext().getString(R.string.message);
    String fullText = baseText + countText;
    toolBar.setTextContent(fullText);
  }
}

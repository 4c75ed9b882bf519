/*
 * Runs one of several actions on a RefreshPageController, chosen by mode. Mode 0 refreshes the
 * conversation adapter, clears loading and updates the title; mode 1 hides the network hint; modes
 * 2 and 3 show it; any other mode calls stopRefresh. The controller posts these tasks to its main
 * handler.
 */
package app.profile;

import android.view.View;

import adapter.ConversationAdapter;

public final class RefreshTask implements Runnable {
  public final int mode;
  public final RefreshPageController owner;

  public RefreshTask(RefreshPageController owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                RefreshPageController controller = this.owner;
                ConversationAdapter adapter = controller.adapter;
                adapter.refresh();
                // loading is cleared only after the adapter has refreshed, and the title then
                // recounts the unread messages.
                controller.loading = false;
                controller.updateTitle();
                break;
            case 1:
                RefreshPageController instance = this.owner;
                View view = instance.networkStatusView;
                view.setVisibility(View.GONE);
                break;
            case 2:
                RefreshPageController viewModelClass = this.owner;
                View mView = viewModelClass.networkStatusView;
                mView.setVisibility(View.VISIBLE);
                break;
            case 3:
                RefreshPageController pageController = this.owner;
                View networkStatusView = pageController.networkStatusView;
                networkStatusView.setVisibility(View.VISIBLE);
                break;
            default:
                RefreshPageController refreshPageController = this.owner;
                refreshPageController.stopRefresh();
                break;
        }
    }
}

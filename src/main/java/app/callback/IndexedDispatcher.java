package app.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.profile.RefreshPageController;

/**
 * Pull to refresh of the conversation list (kind 14): the page controller asks the IM server for
 * the list again.
 */
public final class IndexedDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public IndexedDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        // stopRefresh asks the IM server for the list, leaving the spinner to the answer (startRefresh
        // syncs only the first load)
        ((RefreshPageController) target).stopRefresh();
    }
}

package app.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.profile.RefreshPageController;

/**
 * Pull to refresh of the conversation list (kind 14): the page controller syncs the list with the
 * IM server.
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
        ((RefreshPageController) target).startRefresh();
    }
}

/*
 * Feeds IM client events into a RefreshPageController. Open and close schedule a refresh with true
 * and false; an error first calls startRefresh and then schedules with true; info stops a visible
 * spinner and schedules with false; the end of a sync calls stopRefresh. A received conversation
 * list replaces the repository's store, ends the refreshing state and refreshes the adapter. An
 * unread change updates a conversation's last message and posts a delayed refresh through the
 * controller's handler.
 */
package app.profile;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import app.im.ConversationListenerAdapter;
import app.message.ConversationListStore;
import app.message.MessageList;
import app.message.MessagePreview;
import app.message.MsgDataManager;

import adapter.ConversationAdapter;

import com.zenranor.im.core.ConversationOuterClass;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

import messagedb.ConversationComparator;
import messagedb.MessageRecord;

public final class ConversationListCallback extends ConversationListenerAdapter {
    public final RefreshPageController owner;

    public ConversationListCallback(RefreshPageController refreshPageController) {
        this.owner = refreshPageController;
    }

    @Override
    public final void onError(String str) {
        // The client has opened (IMResponseHandler passes its cid): the list syncs and the network
        // hint goes, as in onClientOpened.
        this.owner.startRefresh();
        this.owner.scheduleRefresh(true);
    }

    @Override
    public final void onClientOpened() {
        this.owner.scheduleRefresh(true);
    }

    @Override
    public final void onConversationList(ConversationOuterClass.ConversationList conversationList) {
        RefreshPageController refreshPageController = this.owner;
        MessageList messageList = refreshPageController.chatRepository.conversationStore;
        // The store is cleared and then reloaded, so the new list replaces old entries; a null
        // store skips both steps.
        if (messageList != null) {
            messageList.clear();
        }
        List<ConversationOuterClass.Conversation> convsList = conversationList.getConvsList();
        Intrinsics.checkNotNullExpressionValue(convsList, "getConvsList(...)");
        // toMutableList returns a new ArrayList, so reload gets a list of its own and the cast
        // holds.
        ArrayList conversations = (ArrayList) CollectionsKt.toMutableList((Collection) convsList);
        ConversationListStore conversationListStore = refreshPageController.chatRepository.conversationStore;
        if (conversationListStore != null) {
            conversationListStore.reload(conversations, true, new ConversationComparator());
        }
        SwipeRefreshLayout swipeRefreshLayout = refreshPageController.refreshLayout;
        // refreshLayout and the adapter are late-initialized; reaching here before they are set
        // throws UninitializedPropertyAccessException.
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
            throw null;
        }
        swipeRefreshLayout.setRefreshing(false);
        // Once the spinner stops, refreshing is cleared, and pending ends up true whatever it was
        // before.
        refreshPageController.refreshing = false;
        if (!refreshPageController.pending) {
            refreshPageController.pending = true;
        }
        ConversationAdapter conversationAdapter = refreshPageController.adapter;
        if (conversationAdapter != null) {
            conversationAdapter.refresh();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    @Override
    public final void onClientClosed() {
        this.owner.scheduleRefresh(false);
    }

    @Override
    public final void onInfo(String str) {
        // A null info string is rejected here before anything changes.
        Intrinsics.checkNotNullParameter(str, "info");
        RefreshPageController refreshPageController = this.owner;
        SwipeRefreshLayout swipeRefreshLayout = refreshPageController.refreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
            throw null;
        }
        // Only a visible spinner is stopped; the refresh is scheduled with false either way.
        if (swipeRefreshLayout.isRefreshing()) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
                throw null;
            }
        }
        refreshPageController.scheduleRefresh(false);
    }

    @Override
    public final void onUnreadChanged(String str, long value) {
        Lazy lazyInstance = MessagePreview.lazyInstance;
        // Reads the preview store's messages for conversation str; the last message is updated
        // only when that list has entries.
        CopyOnWriteArrayList messages = MessagePreview
                .getInstance().getConversationState(str).messages;
        int size = messages.size();
        RefreshPageController refreshPageController = this.owner;
        // Passes the cid of the preview's first record together with the first message from the
        // repository's own state for the same conversation.
        if (size > 0) {
            refreshPageController.chatRepository.updateConversationLast(str, ((MessageRecord) messages.get(
                            0)).msg.getCid(),
                    refreshPageController.chatRepository.getConversationState(str).messages.get(0).msg);
        }
        // Collapse bursts of changes into a single delayed refresh
        if (refreshPageController.loading) {
            // While loading is true a refresh is already posted, so it is removed and posted
            // again; three changes 30 ms apart give one run, 100 ms after the last.
            refreshPageController.mainHandler.removeCallbacks(refreshPageController.refreshRunnable);
        }
        refreshPageController.loading = true;
        refreshPageController.mainHandler.postDelayed(refreshPageController.refreshRunnable, 100L);
    }

    @Override
    public final void onSyncFinished() {
        this.owner.stopRefresh();
    }
}

/*
 * Routes taps on links inside message text to in-app screens based on the link's host. A "chat"
 * link's last path segment is treated as a cid. The code looks for a single (one-to-one)
 * conversation holding that cid, then fetches the full conversation by id and opens the
 * conversation screen with it. A "profile" link opens the profile page for the uid in its last
 * path segment. Any other host, or a link with no host, is only logged.
 */
package com.ixtalio.qzhuli.ui.adapt;

import app.message.MsgDataManager;
import app.message.MessageList;
import app.message.ConversationListStore;
import app.message.MessagePreview;

import adapter.MsgAdapter;

import android.net.Uri;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;

import com.ixtalio.qzhuli.bean.ConversationParcelable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenranor.im.core.ConversationOuterClass;

import java.util.Iterator;

/**
 * Link span in message HTML content.
 *
 * "chat" links open the single conversation whose cids contain the last path segment;
 * "profile" links open the profile info page for the uid in the last path segment.
 */
public final class UrlClickSpan extends URLSpan {


  public final MsgAdapter adapter;

  public UrlClickSpan(MsgAdapter adapter, String url) {
    super(url);
    this.adapter = adapter;
  }

  @Override
  public void onClick(View widget) {
    String url = getURL();
    Uri parse = Uri.parse(url);
    String host = parse.getHost();

    // A link without a host, such as a bare relative path, cannot be routed, so it is logged and
    // ignored.
    if (host == null) {
      Log.w("MsgAdapter", "Unknown action: " + getURL());
      return;
    }
    // Matching on hashCode and then confirming with equals means a different host with the same
    // hash breaks out to the unknown-action warning.
    switch (host.hashCode()) {
      case 3052376:
        if (!host.equals("chat")) {
          break;
        }
        // 获取会话cid，用来找到对应的会话
        String lastPathSymbolPoint = parse.getLastPathSegment();
        // Only the last segment counts: for path /a/b the cid is "b".
        if (lastPathSymbolPoint == null || lastPathSymbolPoint.length() == 0) {
          Log.w("MsgAdapter", "Invalid conversation ID: " + lastPathSymbolPoint);
          return;
        }

        Log.d("MsgAdapter", "Navigating to conversation with cid: " + lastPathSymbolPoint);

        MsgDataManager dataManager = MessagePreview.getInstance();
        String conversationId = null;
        if (!TextUtils.isEmpty(lastPathSymbolPoint)) {
          MessageList conversationList = dataManager.conversationStore;
          // The first single-type conversation whose cids include the segment wins. Group
          // conversations are skipped even if they contain it.
          Iterator iterator = conversationList.items.iterator();
          while (iterator.hasNext()) {
            ConversationOuterClass.Conversation conversation =
                (ConversationOuterClass.Conversation) iterator.next();
            if (conversation.getType() == ConversationOuterClass.ConversationType.Single
                && conversation.getCidsList().contains(lastPathSymbolPoint)) {
              conversationId = conversation.getId();
              break;
            }
          }
        }
        // If no conversation matched, or the id is missing from the lookup map, the click does
        // nothing and logs nothing.
        if (conversationId != null) {
          ConversationListStore store = MessagePreview.getInstance().conversationStore;
          if (store != null) {
            ConversationOuterClass.Conversation conversation =
                (ConversationOuterClass.Conversation) store.conversationsById.get(conversationId);
            if (conversation != null) {
              ARouter.getInstance()
                  .build("/main/conversation")
                  .withParcelable("CONVERSATION_PARCELABLE", new ConversationParcelable(conversation))
                  .navigation();
            }
          }
        }
        // Returning here keeps a handled chat link from reaching the unknown-action warning.
        return;
      case -309425751:
        if (!host.equals("profile")) {
          break;
        }
        // 获取用户id
        String lastPathSymbolPointUid = parse.getLastPathSegment();
        if (lastPathSymbolPointUid == null || lastPathSymbolPointUid.length() == 0) {
          Log.w("MsgAdapter", "Invalid user ID: " + lastPathSymbolPointUid);
          return;
        }

        // go to the new Activity to show user's profile
        ARouter.getInstance().build("/main/profile_info")
            .withString("uid", lastPathSymbolPointUid)
            .navigation();
        return;
    }
    // Reached for any host other than "chat" or "profile", including a hash match whose name
    // differs.
    Log.w("MsgAdapter", "Unknown action: " + getURL());
  }
}

/*
 * Receives callbacks from the Aliyun push SDK and handles each one only by writing log lines
 * through PushUtils.logInfo under the tag XPushService. Nothing is shown, stored or forwarded.
 * onMessage and onNotification log their payloads, and the other four overrides log just the
 * callback name.
 */
package com.ixtalio.qzhuli.service;

import app.log.PushUtils;

import android.content.Context;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public final class XPushService extends AliyunMessageIntentService {
    @Override
    public final void onMessage(Context context, CPushMessage cPushMessage) {
        PushUtils.logInfo("XPushService", "onMessage");
        // Both getters are guarded, so a null message logs "title: null, content: null" instead of
        // throwing. A non-null message with a null title or content also prints null through
        // string concatenation.
        PushUtils.logInfo("XPushService", " msg = title: " + (cPushMessage != null ? cPushMessage.getTitle() : null) + ", content: " + (cPushMessage != null ? cPushMessage.getContent() : null));
    }

    @Override
    public final void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // Title, summary and the extras go out as two log lines. Concatenation prints null for a
        // missing value and uses the map's toString for the extras, for example {k=v}.
        PushUtils.logInfo("XPushService", " onNotification " + title + " p2: " + summary);
        PushUtils.logInfo("XPushService", " onNotification " + extraMap);
    }

    @Override
    public final void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        PushUtils.logInfo("XPushService", " onNotificationClickedWithNoAction");
    }

    @Override
    public final void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        PushUtils.logInfo("XPushService", " onNotificationOpened");
    }

    @Override
    public final void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        PushUtils.logInfo("XPushService", " onNotificationReceivedInApp");
    }

    @Override
    public final void onNotificationRemoved(Context context, String messageId) {
        PushUtils.logInfo("XPushService", " onNotificationRemoved");
    }
}

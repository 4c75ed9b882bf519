/*
 * Callback set for push events: a message arrives, or a notification is shown, opened, removed, or
 * received without being shown.
 */
package app.push;

import android.content.Context;

import com.aliyun.ams.emas.push.notification.CPushMessage;

import java.util.Map;

/**
 * 推送消息接收回调类
 */
public interface PushListener {

    void onMessageArrived(Context arg0, CPushMessage arg1);

    void onNotificationOpened(Context arg0, String arg1, String arg2, String arg3, int arg4);

    void onNotificationShow(Context arg0, String arg1, String arg2, Map extras);

    void onNotificationRemoved(Context arg0, String arg1, String arg2, String arg3, int arg4, String arg5);

    /**
     * Like onNotificationShow, this callback passes the extras map, which the open and remove
     * callbacks do not.
     */
    void onNotificationReceivedWithoutShow(Context arg0, String arg1, String arg2, Map extras, int arg4, String arg5, String arg6);
}

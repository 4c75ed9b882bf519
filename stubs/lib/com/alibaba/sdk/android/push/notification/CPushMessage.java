package com.alibaba.sdk.android.push.notification;

/** Push SDK stand-in (the SDK is not served): the pushed message as the message service is handed it. */
public class CPushMessage extends com.aliyun.ams.emas.push.notification.CPushMessage {
}

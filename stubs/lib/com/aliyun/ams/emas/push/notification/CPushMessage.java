package com.aliyun.ams.emas.push.notification;

/**
 * Push SDK stand-in (the SDK is not served): one pushed message. The setters keep the names the app's
 * notification code calls.
 */
public class CPushMessage {
    private String messageId;
    private String appId;
    private String title;
    private String content;
    private String extData;

    public void native__3(String messageId) {
        this.messageId = messageId;
    }

    public void throw__3(String appId) {
        this.appId = appId;
    }

    public void public__3(String title) {
        this.title = title;
    }

    public void while__3(String content) {
        this.content = content;
    }

    public void return__3(String extData) {
        this.extData = extData;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getAppId() {
        return appId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getExtData() {
        return extData;
    }
}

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

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtData(String extData) {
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

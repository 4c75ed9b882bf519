/*
 * Generic HTTP callback that parses the response body into a caller-supplied class and reports the
 * outcome to a ResultListener. parseNetworkResponse reads the body, logs it and deserializes it
 * with FastJson through AppUtils. Its result reaches onResponse, which passes a non-null object to
 * succeed and a null one to fail(-1). onError logs the request URL, target class and stack trace,
 * then maps the exception message to a status code. Subclasses override onResponse but keep this
 * class's error handling and parsing.
 */
package net.melsatia;

import app.log.PushUtils;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import app.core2.AppUtils;

import http.HttpResponse;
import http.NetworkCall;
import calls.HttpCall;
import callbacks.HttpCallback;

import listener.ResultListener;

public class CommonCallback2 extends HttpCallback {
    private String TAG = "CommonCallback";
    private ResultListener listener;
    /**
     * Target type for parsing, stored as a raw unchecked Class, so the parsed object's type
     * follows whatever the constructor was given.
     */
    private Class<Object> clazz;

    public CommonCallback2(ResultListener resultListener, Class cls) {
        this.listener = resultListener;
        this.clazz = cls;
    }

    @Override
    public void onError(NetworkCall networkCall, Exception exception, int i) {
        PushUtils.logAndReport(this.TAG, "onError " + ((HttpCall) networkCall).request.url + " " + this.clazz.getName());
        PushUtils.logAndReport(this.TAG, "onError " + networkCall.toString() + " " + exception.getMessage());
        PushUtils.logAndReport(this.TAG, Log.getStackTraceString(exception));
        String message = exception.getMessage();
        // Status code is chosen from the message text. Empty or null gives -1, "Unable to resolve"
        // gives 2, "timeout" gives 3, and anything else gives -1. For example, the message
        // "connect timeout" leads to fail(3, ...).
        if (TextUtils.isEmpty(message)) {
            this.listener.fail(-1, AppUtils.getStatusMessage(-1));
        } else if (message.contains("Unable to resolve")) {
            this.listener.fail(2, AppUtils.getStatusMessage(2));
        } else if (message.contains("timeout")) {
            this.listener.fail(3, AppUtils.getStatusMessage(3));
        } else {
            this.listener.fail(-1, AppUtils.getStatusMessage(-1));
        }
    }

    @Override
    public void onResponse(Object obj, int i) {
        if (obj != null) {
            this.listener.succeed(obj);
        } else {
            this.listener.fail(-1, AppUtils.getStatusMessage(-1));
        }
    }

    @Override
    public Object parseNetworkResponse(HttpResponse httpResponse, int i) throws IOException {
        try {
            String responseText = httpResponse.body.text();
            // Any "200" anywhere in the body, not only in a status field, sends it to info
            // logging; any other body is reported.
            if (responseText.contains("200")) {
                PushUtils.logInfo(this.TAG, responseText);
            } else {
                PushUtils.logAndReport(this.TAG, responseText);
            }
            return AppUtils.parseObjectByFastJson(this.clazz, responseText);
        } catch (Throwable throwable) {
            PushUtils.logAndReport(this.TAG, throwable.getMessage());
            throw throwable;
        }
    }
}

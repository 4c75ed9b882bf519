/*
 * Fetches a chatbot thread's graph state without blocking the caller, and hands the parsed
 * GraphStateResponse or an error to the given ResultListener.
 */
package com.ixtalio.qzhuli.api;

import net.melsatia.CommonCallback2;

import app.core2.ApiUrls;

import com.ixtalio.qzhuli.bean.GraphStateResponse;

import listener.ResultListener;

import request.AsyncRequest;
import request.FormRequest;

public final class QzhuliChatbotApi {


    public static final QzhuliChatbotApi INSTANCE = new QzhuliChatbotApi();

    private QzhuliChatbotApi() {

    }

    public final void getGraphState(String threadId, ResultListener listener) {
        String prodHost = "https://test.im.example";
        // A configured local server replaces the default host. Trailing slashes are stripped so
        // the joined URL has exactly one slash before chatbot; for example, a host ending in "//"
        // loses both.
        if (ApiUrls.getLocalServer() != null) {
            prodHost = ApiUrls.getLocalServer().replaceAll("/+$", "");
        }
        try {
            System.currentTimeMillis();
            String url = prodHost + "/chatbot/graph-state/" + threadId;
            // The form params are null, so threadId travels only in the path and is appended
            // exactly as given, without encoding.
            FormRequest request = new FormRequest(url, null);

            AsyncRequest asyncRequest = new AsyncRequest();
            asyncRequest.request = request;
            // The request is sent without waiting, and CommonCallback2 is given the listener and
            // the target class. Anything thrown while building or sending is passed to the
            // listener as code 0 with an empty message.
            asyncRequest.send(new CommonCallback2(listener, GraphStateResponse.class));
        } catch (Throwable e) {
            e.printStackTrace();

            listener.onError(0, "");
        }
    }




}

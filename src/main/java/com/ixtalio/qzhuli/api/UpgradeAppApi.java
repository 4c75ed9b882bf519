/*
 * Queues an asynchronous version-config request. request() builds a map of a millisecond timestamp
 * r and the account uid, appends both to the update-config URL as query parameters, and also hands
 * the map to the FormRequest. It then enqueues an AsyncRequest whose CommonCallback2 holds the
 * listener and KVersionBean.class. Anything thrown while building or enqueuing is caught here and
 * reported under TAG.
 */
package com.ixtalio.qzhuli.api;

import app.teen.Accounts;

import android.net.Uri;

import request.AsyncRequest;
import request.FormRequest;

import net.melsatia.CommonCallback2;

import com.ixtalio.qzhuli.bean.KVersionBean;

import java.util.LinkedHashMap;

import listener.ResultListener;

import app.log.PushUtils;

import app.core2.ApiUrls;

public class UpgradeAppApi {
    public static final String TAG = "UpgradeAppApi";

    public static void request(ResultListener listener) {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String url = ApiUrls.updateConfigUrl;
            String timestamp = "" + currentTimeMillis;
            // LinkedHashMap keeps insertion order, so r comes before uid in the query string. r
            // changes every millisecond, so calls made at different times produce different URLs.
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("r", timestamp);
            map.put("uid", Accounts.account.getUid());
            // the parameters are also appended to the URL as query parameters
            if (url != null && !map.isEmpty()) {
                Uri.Builder builder = Uri.parse(url).buildUpon();
                for (String key : map.keySet()) {
                    builder.appendQueryParameter(key, map.get(key));
                }
                url = builder.build().toString();
            }
            FormRequest formRequest = new FormRequest(url, map);
            AsyncRequest asyncRequest = new AsyncRequest();
            asyncRequest.request = formRequest;
            asyncRequest.enqueue(new CommonCallback2(listener, KVersionBean.class));
        } catch (Throwable th) {
            th.printStackTrace();
            PushUtils.logAndReport(TAG, th.getMessage());
        }
    }
}

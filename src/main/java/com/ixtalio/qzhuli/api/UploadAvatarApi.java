/*
 * Sends avatar updates, either for the current user or for an entry identified by id, each to its
 * own endpoint. Each method puts uid and avatar into a DeviceParamBuilder (the second also puts id
 * as decimal text), calls build(), sends the builder's map through HttpHelper and parses the reply
 * into a ResultBean. Any Exception inside the try is passed to the inherited parseError, and the
 * method returns null. Accounts.account is read before the try, so it must be set or the call
 * throws.
 */
package com.ixtalio.qzhuli.api;

import app.teen.Accounts;

import http.HttpHelper;

import com.ixtalio.common.bean.ResultBean;

import http.HttpResponse;
import http.ResponseBody;

import java.util.TreeMap;

import app.log.PushUtils;

import app.core2.ApiUrls;
import app.core2.AppUtils;
import app.core2.DeviceParamBuilder;

import app.request.RequestBuilder;

import text.StringUtils;

public final class UploadAvatarApi extends ApiBase {
    public static final UploadAvatarApi INSTANCE = new UploadAvatarApi();
    public static final String TAG = "ConnectsInfoApi";

    private UploadAvatarApi() {
    }

    public final ResultBean uploadAvatar(String avatar) {
        DeviceParamBuilder builder = new DeviceParamBuilder();
        builder.put("uid", Accounts.account.getUid());
        builder.put("avatar", avatar);
        builder.build();

        String apiUrl = ApiUrls.API_UPLOAD_AVATAR;

        try {
            RequestBuilder request = HttpHelper.newRequestBuilder();
            request.url = apiUrl;
            // The builder's map is passed straight in; it is the same object build() has just
            // worked on, and uploadAssistantAvatar reaches the same map through a local.
            request.params = builder.params;
            HttpResponse response = request.build().execute();
            PushUtils.logInfo("ApiBase", " url: ".concat(apiUrl));
            ResponseBody body = response.body;
            String responseAsString = body.string();
            if (StringUtils.contains("200", responseAsString)) {
                PushUtils.logInfo("ApiBase", " result: ".concat(responseAsString));
            } else {
                PushUtils.logAndReport("ApiBase", " result: " + responseAsString + " ");
                PushUtils.logAndReport("ApiBase", " url: " + apiUrl + " ");
            }
            return AppUtils.parseJsonObject(ResultBean.class, responseAsString);
        } catch (Exception e) {
            e.printStackTrace();
            parseError(e);
            return null;
        }
    }

    public final ResultBean uploadAssistantAvatar(int id, String avatar) {
        DeviceParamBuilder builder = new DeviceParamBuilder();
        TreeMap params = builder.params;
        // id goes in before uid and avatar, but the TreeMap orders the keys as avatar, id, uid
        // whatever the put order.
        params.put("id", String.valueOf(id));
        builder.put("uid", Accounts.account.getUid());
        builder.put("avatar", avatar);
        builder.build();

        String apiUrl = ApiUrls.API_UPLOAD_ASSISTANT_AVATAR;

        try {
            RequestBuilder request = HttpHelper.newRequestBuilder();
            request.url = apiUrl;
            request.params = params;
            HttpResponse response = request.build().execute();
            PushUtils.logInfo("ApiBase", " url: ".concat(apiUrl));
            ResponseBody body = response.body;
            String responseAsString = body.string();
            if (StringUtils.contains("200", responseAsString)) {
                PushUtils.logInfo("ApiBase", " result: ".concat(responseAsString));
            } else {
                PushUtils.logAndReport("ApiBase", " result: " + responseAsString + " ");
                PushUtils.logAndReport("ApiBase", " url: " + apiUrl + " ");
            }
            return AppUtils.parseJsonObject(ResultBean.class, responseAsString);
        } catch (Exception e) {
            e.printStackTrace();
            parseError(e);
            return null;
        }
    }
}

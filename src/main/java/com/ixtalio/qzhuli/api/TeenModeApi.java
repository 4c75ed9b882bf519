/*
 * Sends one teen-mode request for the current account. post puts uid, in_parent as decimal text
 * and parent_password into a DeviceParamBuilder, calls build(), sends the map to
 * ApiUrls.API_TEEN_MODE and parses the body into a ResultBean. Failures inside the try go to the
 * inherited parseError and yield null.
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

public final class TeenModeApi extends ApiBase {
    public static final TeenModeApi INSTANCE = new TeenModeApi();
    public static final String TAG = "TeenModeApi";

    private TeenModeApi() {
    }

    /**
     * inParent is sent as decimal text, so 1 becomes "1". password is put as given, with no
     * empty-string default for null.
     */
    public final ResultBean post(int inParent, String password) {
        DeviceParamBuilder builder = new DeviceParamBuilder();
        builder.put("uid", Accounts.account.getUid());
        TreeMap params = builder.params;
        params.put("in_parent", String.valueOf(inParent));
        builder.put("parent_password", password);
        builder.build();

        String apiUrl = ApiUrls.API_TEEN_MODE;

        try {
            RequestBuilder request = HttpHelper.newRequestBuilder();
            request.url = apiUrl;
            request.params = params;
            HttpResponse response = request.build().execute();
            PushUtils.logInfo("ApiBase", " url: ".concat(apiUrl));
            ResponseBody body = response.body;
            String responseAsString = body.string();
            // Only the logging depends on this check; the body is parsed whether it matches or
            // not.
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

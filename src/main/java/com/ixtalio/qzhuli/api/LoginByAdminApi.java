/*
 * Runs two login requests that each return a LoginData: in one, an admin account signs in as the
 * user who owns a phone number; in the other, a user signs in with phone and password. Neither
 * method reads Accounts, so every identity field comes from the arguments and the calls can run
 * before any uid is stored. Each fills a DeviceParamBuilder, calls fillParams, posts the map, logs
 * the reply and parses it. If anything throws, parseError is called and the method returns null.
 */
package com.ixtalio.qzhuli.api;

import app.log.PushUtils;

import app.core2.ApiUrls;
import app.core2.AppUtils;
import app.core2.DeviceParamBuilder;

import com.ixtalio.common.bean.LoginData;

import j.FormPostBuilder;

import kotlin.text.StringsKt;

import http.HttpResponse;

import x4.FormPosts;

public final class LoginByAdminApi extends ApiBase {

    public static final String TAG = "ConnectsInfoApi";

    public static final LoginByAdminApi INSTANCE = new LoginByAdminApi();

    private LoginByAdminApi() {
    }

    /**
     * 管理员登录指定手机号的用户
     *
     */
    public final LoginData loginByAdmin(String adminUid, String userPhone) {

        DeviceParamBuilder paramBuilder = new DeviceParamBuilder();

        // The target user is identified only by user_phone, and the admin's own id goes in as uid,
        // so the caller has to supply both.
        paramBuilder.putParam("user_phone", userPhone);

        paramBuilder.putParam("uid", adminUid);

        paramBuilder.fillParams();

        String url = ApiUrls.API_LOGIN_BY_ADMIN;

        LoginData result = null;

        try {
            FormPostBuilder builder = FormPosts.newBuilder();
            builder.formUrl = url;
            builder.formParams = paramBuilder.params;
            HttpResponse response = builder.buildCall().execute();

            PushUtils.logInfo("ApiBase", " url: " + url);

            String resultStr = response.body.string();

            if (StringsKt.contains(resultStr, "200", false)) {
                PushUtils.logInfo("ApiBase", " result: " + resultStr);
            } else {
                PushUtils.logAndReport("ApiBase", " result: " + resultStr + " ");
                PushUtils.logAndReport("ApiBase", " url: " + url + " ");
            }

            // null means the post or the parse threw; any other reply is returned as parsed,
            // whatever its status.
            result = AppUtils.parseJsonObject(LoginData.class, resultStr);
        } catch (Exception e) {
            e.printStackTrace();

            parseError(e);
        }

        return result;
    }
    /**
     * 密码登录
     * @param phone 手机号
     * @return LoginData
     */
    public final LoginData login(String phone, String password) {
        // Phone and password are both passed straight into the builder; neither is checked for
        // empty values here.
        DeviceParamBuilder paramBuilder = new DeviceParamBuilder();
        paramBuilder.putParam("phone", phone);
        paramBuilder.putParam("password", password);
        paramBuilder.fillParams();

        String url = ApiUrls.API_LOGIN_BY_PASSWORD;

        LoginData result = null;

        try {
            FormPostBuilder builder = FormPosts.newBuilder();
            builder.formUrl = url;
            builder.formParams = paramBuilder.params;
            HttpResponse response = builder.buildCall().execute();

            // Only the URL and the reply body are logged, never the params map, so the password
            // does not appear in these log lines.
            PushUtils.logInfo("ApiBase", " url: " + url);

            String resultStr = response.body.string();

            if (StringsKt.contains(resultStr, "200", false)) {
                PushUtils.logInfo("ApiBase", " result: " + resultStr);
            } else {
                PushUtils.logAndReport("ApiBase", " result: " + resultStr + " ");
                PushUtils.logAndReport("ApiBase", " url: " + url + " ");
            }

            result = AppUtils.parseJsonObject(LoginData.class, resultStr);
        } catch (Exception e) {
            e.printStackTrace();

            parseError(e);
        }

        return result;
    }


}

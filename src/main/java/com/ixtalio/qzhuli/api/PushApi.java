/*
 * Registers the device for push with the server and picks the endpoint according to who is signed
 * in. If Accounts has a uid, that uid is posted to the user registration endpoint. If it has no
 * uid but has a visitor id, the visitor id is posted to the visitor endpoint. If it has neither,
 * no request is made. Both request paths use the same steps (DeviceParamBuilder, fillParams, form
 * post, log, JSON parse) and return null after parseError if anything throws.
 */
package com.ixtalio.qzhuli.api;

import app.teen.Accounts;

import app.log.PushUtils;

import app.core2.ApiUrls;
import app.core2.AppUtils;
import app.core2.DeviceParamBuilder;

import com.ixtalio.common.bean.ResultBean;
import com.alibaba.android.arouter.utils.TextUtils;

import j.FormPostBuilder;

import kotlin.text.StringsKt;

import http.HttpResponse;

import x4.FormPosts;

public final class PushApi extends ApiBase {

    public static final String TAG = "ConnectsInfoApi";

    public static final PushApi INSTANCE = new PushApi();

    private PushApi() {
    }

    /**
     * 设备注册，未登录时以访客身份注册
     */
    public final ResultBean registerPushByDevice() {
        // A missing uid is reported through logAndReport before the method falls back to visitor
        // registration, so each guest registration leaves a report entry.
        if(TextUtils.isEmpty(Accounts.INSTANCE.getUid())) {
            PushUtils.logAndReport(TAG, "uid is null ");

            ResultBean result = null;

            // With neither a uid nor a visitor id there is nothing to register under, so an empty
            // ResultBean is returned without a network call. Callers can tell this case apart from
            // an exception because the result is not null.
            if (TextUtils.isEmpty(Accounts.INSTANCE.getVisitorId())){
                result = new ResultBean();
            }else {

                DeviceParamBuilder paramBuilder = new DeviceParamBuilder();

                paramBuilder.putParam("visitor_id", Accounts.INSTANCE.getVisitorId());

                paramBuilder.fillParams();

                String url = ApiUrls.API_VISITOR_REGISTER_PUSH;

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

                    // The visitor reply is parsed with the same ResultBean type as the signed-in
                    // reply, so callers handle both paths the same way.
                    result = AppUtils.parseJsonObject(ResultBean.class, resultStr);
                } catch (Exception e) {
                    e.printStackTrace();

                    parseError(e);
                }

            }
            return result;
        }else{

            DeviceParamBuilder paramBuilder = new DeviceParamBuilder();

            paramBuilder.putParam("uid", Accounts.INSTANCE.getUid());

            paramBuilder.fillParams();

        // The signed-in path posts only the uid; a stored visitor id is not sent here.
        String url = ApiUrls.API_REGISTER_PUSH;

            ResultBean result = null;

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

            result = AppUtils.parseJsonObject(ResultBean.class, resultStr);
        } catch (Exception e) {
            e.printStackTrace();

            parseError(e);
        }

            return result;
        }


    }
}

/*
 * Fetches invite content from the server with form posts and parses each JSON reply into an
 * InviteResultBean. Both methods put the signed-in uid from Accounts into a DeviceParamBuilder,
 * call fillParams, post the params map to a fixed endpoint, log the raw body and parse it. If
 * anything throws, parseError is called and the result stays null. Access goes through the
 * INSTANCE singleton, which holds no state.
 */
package com.ixtalio.qzhuli.api;

import app.teen.Accounts;

import app.log.PushUtils;

import app.core2.ApiUrls;
import app.core2.AppUtils;
import app.core2.DeviceParamBuilder;

import com.ixtalio.qzhuli.bean.InviteResultBean;

import j.FormPostBuilder;

import kotlin.text.StringsKt;

import http.HttpResponse;

import x4.FormPosts;

public final class InviteMessage extends ApiBase {

    public static final String TAG = "InviteMessage";

    public static final InviteMessage INSTANCE = new InviteMessage();

    private InviteMessage() {
    }

    /**
     * Asks for the general invite content for the current user; the only field added here is the
     * uid.
     */
    public final InviteResultBean queryInviteContent() {
        DeviceParamBuilder paramBuilder = new DeviceParamBuilder();
        paramBuilder.putParam("uid", Accounts.INSTANCE.getUid());
        paramBuilder.fillParams();
        String url = ApiUrls.API_QUERY_INVITE_CONTENT;
        InviteResultBean result = null;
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

            result = AppUtils.parseJsonObject(InviteResultBean.class, resultStr);
        } catch (Exception e) {
            e.printStackTrace();

            parseError(e);
        }

        return result;
    }

    /**
     * Asks for the invite content of one class. classId is sent as a decimal string under
     * classes_id, so 15 becomes "15", and nothing here checks that it is positive.
     */
    public final InviteResultBean queryClassInviteContent(int classId) {
        DeviceParamBuilder paramBuilder = new DeviceParamBuilder();
        paramBuilder.putParam("uid", Accounts.INSTANCE.getUid());
        paramBuilder.params.put("classes_id", String.valueOf(classId));
        paramBuilder.fillParams();
        String url = ApiUrls.API_QUERY_CLASS_INVITE_CONTENT;
        InviteResultBean result = null;
        try {
            FormPostBuilder builder = FormPosts.newBuilder();
            builder.formUrl = url;
            builder.formParams = paramBuilder.params;
            HttpResponse response = builder.buildCall().execute();

            PushUtils.logInfo("ApiBase", " url: " + url);

            String resultStr = response.body.string();

            // A substring match on the raw body chooses between info logging and log-and-report;
            // the parse below runs in both cases.
            if (StringsKt.contains(resultStr, "200", false)) {
                PushUtils.logInfo("ApiBase", " result: " + resultStr);
            } else {
                PushUtils.logAndReport("ApiBase", " result: " + resultStr + " ");
                PushUtils.logAndReport("ApiBase", " url: " + url + " ");
            }

            // Any body that parses is returned as it is, so null here only means an exception was
            // caught.
            result = AppUtils.parseJsonObject(InviteResultBean.class, resultStr);
        } catch (Exception e) {
            e.printStackTrace();

            parseError(e);
        }

        return result;
    }
}

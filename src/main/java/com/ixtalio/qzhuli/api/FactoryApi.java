/*
 * Sends account and contact-setting changes to the server as form posts and turns each JSON reply
 * into a bean. Every public method follows one sequence: it puts the signed-in uid from Accounts
 * and its own fields into a DeviceParamBuilder, calls fillParams, posts the params map to a fixed
 * ApiUrls address, reads the body as a string, logs it, and parses it into a ResultBean or
 * RemarkGroupBean. The class is a singleton reached through INSTANCE, and no fields are shared
 * between calls. If the post or the parse throws, the exception is printed and passed to the
 * inherited parseError, and the method returns null.
 */
package com.ixtalio.qzhuli.api;

import app.teen.Accounts;

import app.log.PushUtils;

import app.core2.ApiUrls;
import app.core2.AppUtils;
import app.core2.DeviceParamBuilder;

import com.ixtalio.common.bean.ResultBean;
import com.ixtalio.qzhuli.bean.RemarkGroupBean;

import j.FormPostBuilder;

import kotlin.text.StringsKt;

import http.HttpResponse;

import x4.FormPosts;

public final class FactoryApi extends ApiBase {

    public static final String TAG = "ComplaintApi";

    public static final FactoryApi INSTANCE = new FactoryApi();

    /**
     * Private so that INSTANCE is the only instance; the class keeps no per-instance state.
     */
    private FactoryApi() {

    }

    /**
     * Posts the given value as suggest_status for the current user and returns the parsed
     * ResultBean, or null if the post or the parse throws. The int is sent as its decimal string,
     * so 1 goes out as "1", and no range check is made here.
     */
    public final ResultBean updateRecommendStatus(int status) {
        DeviceParamBuilder paramBuilder = new DeviceParamBuilder();
        paramBuilder.params.put("suggest_status", String.valueOf(status));
        paramBuilder.putParam("uid", Accounts.INSTANCE.getUid());
        // fillParams is called only after the uid and status are in the map, and the params map
        // posted below is the same object these puts wrote to.
        paramBuilder.fillParams();
        String url = ApiUrls.API_UPDATE_RECOMMEND_STATUS;
        ResultBean result = null;
        try {
            FormPostBuilder builder = FormPosts.newBuilder();
            builder.formUrl = url;
            builder.formParams = paramBuilder.params;
            // execute returns the response directly, so this method does not return until the
            // server answers or an exception is thrown.
            HttpResponse response = builder.buildCall().execute();

            PushUtils.logInfo("ApiBase", " url: " + url);

            // The body is read once into a string, and that one copy is used both for logging and
            // for parsing.
            String resultStr = response.body.string();

            // This is a plain substring test on the whole body: a reply such as {"code":200,...},
            // or any other containing the characters 200, is logged at info level. Anything else
            // is logged and reported along with the URL. The branch only chooses how to log and
            // never skips the parse below.
            if (StringsKt.contains(resultStr, "200", false)) {
                PushUtils.logInfo("ApiBase", " result: " + resultStr);
            } else {
                PushUtils.logAndReport("ApiBase", " result: " + resultStr + " ");
                PushUtils.logAndReport("ApiBase", " url: " + url + " ");
            }

            // Success and failure bodies are both parsed, so the caller has to inspect the
            // returned bean rather than rely on which log branch ran.
            result = AppUtils.parseJsonObject(ResultBean.class, resultStr);
        } catch (Exception e) {
            e.printStackTrace();

            // Errors end here: result keeps its initial null, which is the only sign the caller
            // gets that the request did not complete.
            parseError(e);
        }

        return result;
    }

    /**
     * Follows the same steps as updateRecommendStatus but sends the value as push_status to the
     * push-status endpoint, so 0 is sent as "0". It returns null on any exception.
     */
    public final ResultBean updatePushStatus(int status) {
        DeviceParamBuilder paramBuilder = new DeviceParamBuilder();
        paramBuilder.params.put("push_status", String.valueOf(status));
        paramBuilder.putParam("uid", Accounts.INSTANCE.getUid());
        paramBuilder.fillParams();
        String url = ApiUrls.API_UPDATE_PUSH_STATUS;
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

    /**
     * Sends the remark for one contact under link_name, keyed by the current uid and friendUid,
     * and parses the reply as a RemarkGroupBean. What happens with a null remark or friendUid is
     * left to putParam.
     */
    public final RemarkGroupBean uploadRemarkAndGroupInfo(String friendUid, String remark) {
        DeviceParamBuilder paramBuilder = new DeviceParamBuilder();
        paramBuilder.putParam("uid", Accounts.INSTANCE.getUid());
        paramBuilder.putParam("friend_uid", friendUid);
        paramBuilder.putParam("link_name", remark);
        paramBuilder.fillParams();
        String url = ApiUrls.API_URL_UPDATE_REMARK_AND_GROUP;
        RemarkGroupBean result = null;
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

            result = AppUtils.parseJsonObject(RemarkGroupBean.class, resultStr);
        } catch (Exception e) {
            e.printStackTrace();

            parseError(e);
        }

        return result;
    }

    /**
     * Sets the group type for one contact; groupType is sent as its decimal string under
     * link_type, so 2 becomes "2".
     */
    public final RemarkGroupBean uploadGroupType(String friendUid, int groupType) {
        DeviceParamBuilder paramBuilder = new DeviceParamBuilder();
        paramBuilder.putParam("uid", Accounts.INSTANCE.getUid());
        paramBuilder.putParam("friend_uid", friendUid);
        paramBuilder.params.put("link_type", String.valueOf(groupType));
        paramBuilder.fillParams();
        String url = ApiUrls.API_URL_UPDATE_GROUP_TYPE;
        RemarkGroupBean result = null;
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

            result = AppUtils.parseJsonObject(RemarkGroupBean.class, resultStr);
        } catch (Exception e) {
            e.printStackTrace();

            parseError(e);
        }

        return result;
    }

    /**
     * Reads back the stored remark and group data for friendUid using only the two ids, and parses
     * the reply into the same RemarkGroupBean type that the two update calls return.
     */
    public final RemarkGroupBean queryRemarkAndGroupInfo(String friendUid) {
        DeviceParamBuilder paramBuilder = new DeviceParamBuilder();
        paramBuilder.putParam("uid", Accounts.INSTANCE.getUid());
        paramBuilder.putParam("friend_uid", friendUid);
        paramBuilder.fillParams();
        String url = ApiUrls.API_URL_QUERY_REMARK_GROUP;
        RemarkGroupBean result = null;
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

            result = AppUtils.parseJsonObject(RemarkGroupBean.class, resultStr);
        } catch (Exception e) {
            e.printStackTrace();

            parseError(e);
        }

        return result;
    }


    /**
     * Posts only the current uid to the freeze endpoint. The method changes no local account state
     * itself; it just returns the parsed reply, or null.
     */
    public final ResultBean accountFreeze() {
        DeviceParamBuilder paramBuilder = new DeviceParamBuilder();
        paramBuilder.putParam("uid", Accounts.INSTANCE.getUid());
        paramBuilder.fillParams();
        String url = ApiUrls.API_ACCOUNT_FREEZE;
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


    /**
     * Sends the same uid-only post as accountFreeze, but to the logout endpoint; nothing in
     * Accounts is changed here.
     */
    public final ResultBean logout() {
        DeviceParamBuilder paramBuilder = new DeviceParamBuilder();
        paramBuilder.putParam("uid", Accounts.INSTANCE.getUid());
        paramBuilder.fillParams();
        String url = ApiUrls.API_LOGOUT;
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

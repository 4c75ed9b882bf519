/*
 * Sends the assistant-attribute requests: reorder, delete and query. Each method fills a
 * DeviceParamBuilder with the account uid and its own fields, calls fillParams, and posts the map
 * to a fixed ApiUrls address. It then waits on execute and parses the body with
 * AppUtils.parseJsonObject. A failure inside that request block is printed, passed to parseError
 * and returned as null. A null argument or a null uid fails earlier, outside that block, and
 * reaches the caller.
 */
package com.ixtalio.qzhuli.api;

import app.teen.Accounts;

import http.HttpHelper;

import com.ixtalio.common.bean.ResultBean;
import com.ixtalio.qzhuli.bean.AssistantAttributeInfoBean;

import app.core2.ApiUrls;
import app.core2.AppUtils;
import app.core2.DeviceParamBuilder;

import app.request.RequestBuilder;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonNull;

import log.LoggingUtils;

import http.HttpResponse;
import http.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class AssistantAttributeApi extends ApiBase {
  /**
   * Single shared instance; the private constructor keeps it the only one.
   */
  public static final AssistantAttributeApi INSTANCE = new AssistantAttributeApi();

  public static final String TAG = "AgentAttributeApi";

  private AssistantAttributeApi() {
  }

  /**
   * Sends attribId as attribute_id and orderNumList as a JSON array in multi_ids. For example,
   * attribId 7 with [3, null, 5] sends attribute_id "7" and multi_ids "[3,null,5]". A null
   * attribId or null list throws before any request is made.
   */
  public final ResultBean changeAttribContentOrder(Integer attribId,
      List<Integer> orderNumList) {
    DeviceParamBuilder mapBuild = new DeviceParamBuilder();
    String uid = Accounts.account.getUid();
    Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
    mapBuild.putParam("uid", uid);
    Intrinsics.checkNotNull(attribId);
    int attributeId = attribId.intValue();
    mapBuild.params.put("attribute_id", String.valueOf(attributeId));
    JsonArray idArray = new JsonArray();
    for (Integer id : orderNumList) {
      // Null entries stay as JSON null, so the other ids keep their positions in the order list.
      idArray.add(id == null ? JsonNull.INSTANCE : new JsonPrimitive(id));
    }

    String idsString = idArray.toString();
    Intrinsics.checkNotNullExpressionValue(idsString, "listToJsonArrayString(...)");
    mapBuild.putParam("multi_ids", idsString);
    // Runs after every method-specific param is in place, just before the map is attached to the
    // request.
    mapBuild.fillParams();
    String url = ApiUrls.API_URL_CHANGE_ATTRIBUTE_ORDER;
    Intrinsics.checkNotNullExpressionValue(url, "API_URL_CHANGE_ATTRIBUTE_ORDER");
    Object result;
    try {
      RequestBuilder request = HttpHelper.newRequestBuilder();
      request.url = url;
      request.params = mapBuild.params;
      // execute returns the response directly instead of through a callback, so the calling thread
      // waits for the server.
      HttpResponse response = request.build().execute();
      LoggingUtils.logoutInfo(ApiBase.TAG, " url: " + url);
      ResponseBody body = response.body;
      // A missing body throws here and ends in the catch, which gives null.
      Intrinsics.checkNotNull(body);
      String jsonString = body.string();
      if (StringUtils.isEqual("200", jsonString)) {
        LoggingUtils.logoutInfo(ApiBase.TAG, " result: " + jsonString);
      } else {
        LoggingUtils.logoutandReport(ApiBase.TAG, " result: " + jsonString + " ");
        LoggingUtils.logoutandReport(ApiBase.TAG, " url: " + url + " ");
      }
      result = AppUtils.parseJsonObject(ResultBean.class, jsonString);
    } catch (Exception e) {
      e.printStackTrace();
      parseError(e);
      result = null;
    }
    return (ResultBean) result;
  }

  /**
   * attribId is sent under agent_id and multiId under id. For example, multiId 5 and attribId 9
   * send agent_id "9" and id "5". Both arguments must be non-null.
   */
  public final ResultBean deleteAttribContent(Integer multiId, Integer attribId) {
    DeviceParamBuilder mapBuild = new DeviceParamBuilder();
    String uid = Accounts.account.getUid();
    Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
    mapBuild.putParam("uid", uid);
    Intrinsics.checkNotNull(attribId);
    int attributeId = attribId.intValue();
    mapBuild.params.put("agent_id", String.valueOf(attributeId));
    Intrinsics.checkNotNull(multiId);
    // The attributeId local is reused here; agent_id was already stored as a string, so it keeps
    // its value.
    attributeId = multiId.intValue();
    mapBuild.params.put("id", String.valueOf(attributeId));
    mapBuild.fillParams();
    String url = ApiUrls.API_URL_DELETE_ATTRIBUTE_INFO;
    Intrinsics.checkNotNullExpressionValue(url, "API_URL_DELETE_ATTRIBUTE_INFO");
    Object result;
    try {
      RequestBuilder request = HttpHelper.newRequestBuilder();
      request.url = url;
      request.params = mapBuild.params;
      HttpResponse response = request.build().execute();
      LoggingUtils.logoutInfo(ApiBase.TAG, " url: " + url);
      ResponseBody body = response.body;
      Intrinsics.checkNotNull(body);
      String jsonString = body.string();
      if (StringUtils.isEqual("200", jsonString)) {
        LoggingUtils.logoutInfo(ApiBase.TAG, " result: " + jsonString);
      } else {
        LoggingUtils.logoutandReport(ApiBase.TAG, " result: " + jsonString + " ");
        LoggingUtils.logoutandReport(ApiBase.TAG, " url: " + url + " ");
      }
      result = AppUtils.parseJsonObject(ResultBean.class, jsonString);
    } catch (Exception e) {
      e.printStackTrace();
      parseError(e);
      result = null;
    }
    return (ResultBean) result;
  }

  /**
   * The ids are primitives, so no null checks are needed. agentId 12 and attribId 4 send
   * attribute_id "4" and agent_id "12".
   */
  public final AssistantAttributeInfoBean requestContent(int agentId, int attribId) {
    DeviceParamBuilder mapBuild = new DeviceParamBuilder();
    String uid = Accounts.account.getUid();
    Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
    mapBuild.putParam("uid", uid);
    mapBuild.params.put("attribute_id", String.valueOf(attribId));
    mapBuild.params.put("agent_id", String.valueOf(agentId));
    mapBuild.fillParams();
    String url = ApiUrls.API_URL_QUERY_AGENT_ATTRIBUTE;
    Intrinsics.checkNotNullExpressionValue(url, "API_URL_QUERY_AGENT_ATTRIBUTE");
    Object result;
    try {
      RequestBuilder request = HttpHelper.newRequestBuilder();
      request.url = url;
      request.params = mapBuild.params;
      HttpResponse response = request.build().execute();
      LoggingUtils.logoutInfo(ApiBase.TAG, " url: " + url);
      ResponseBody body = response.body;
      Intrinsics.checkNotNull(body);
      String jsonString = body.string();
      if (StringUtils.isEqual("200", jsonString)) {
        LoggingUtils.logoutInfo(ApiBase.TAG, " result: " + jsonString);
      } else {
        LoggingUtils.logoutandReport(ApiBase.TAG, " result: " + jsonString + " ");
        LoggingUtils.logoutandReport(ApiBase.TAG, " url: " + url + " ");
      }
      result = AppUtils.parseJsonObject(AssistantAttributeInfoBean.class, jsonString);
    } catch (Exception e) {
      e.printStackTrace();
      parseError(e);
      result = null;
    }
    // A failed request or parse yields null, which is returned unchanged; otherwise the parsed
    // bean is returned.
    AssistantAttributeInfoBean bean = (AssistantAttributeInfoBean) result;
    if (bean == null) {
      return null;
    } else {
      return bean;
    }
  }
}

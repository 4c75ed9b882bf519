/*
 * Submits a complaint made of a numeric type, a text and an image list. It posts uid, type, value
 * and images to API_COMPLAINT and parses the reply into a ResultBean. A failed request or parse
 * returns null after parseError.
 */
package com.ixtalio.qzhuli.api;

import app.teen.Accounts;

import http.HttpHelper;

import com.ixtalio.common.bean.ResultBean;
import com.alibaba.fastjson.JSON;

import app.core2.ApiUrls;
import app.core2.AppUtils;
import app.core2.DeviceParamBuilder;

import app.request.RequestBuilder;

import java.util.List;

import log.LoggingUtils;

import http.HttpResponse;
import http.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class ComplaintApi extends ApiBase {
  /**
   * Single shared instance; the constructor is private.
   */
  public static final ComplaintApi INSTANCE = new ComplaintApi();

  public static final String TAG = "ComplaintApi";

  private ComplaintApi() {
  }

  /**
   * content must be non-null and is sent as value. type is sent as its decimal string, so 2
   * becomes "2".
   */
  public final ResultBean action(int type, String content, List<String> images) {
    Intrinsics.checkNotNullParameter(content, "content");
    DeviceParamBuilder mapBuild = new DeviceParamBuilder();
    String uid = Accounts.account.getUid();
    Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
    mapBuild.putParam("uid", uid);
    mapBuild.params.put("type", String.valueOf(type));
    mapBuild.putParam("value", content);
    // The image list is serialized with fastjson, so ["a.jpg", "b.jpg"] becomes the string
    // ["a.jpg","b.jpg"].
    String imageString = JSON.toJSONString(images);
    Intrinsics.checkNotNullExpressionValue(imageString, "listToJsonArrayStringEx(...)");
    mapBuild.putParam("images", imageString);
    // Runs once images, the last method-specific param, is in the map.
    mapBuild.fillParams();
    String url = ApiUrls.API_COMPLAINT;
    Intrinsics.checkNotNullExpressionValue(url, "API_COMPLAINT");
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
    // A null here means sending, reading the body or parsing failed, so callers must handle null.
    return (ResultBean) result;
  }
}

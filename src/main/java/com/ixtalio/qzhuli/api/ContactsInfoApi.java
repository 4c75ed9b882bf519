/*
 * Sends the contacts and friend requests: paging through contacts, inviting a phone number,
 * checking and changing a student's message status, searching for a friend, loading a friend's
 * profile and uploading the contact book. Every method builds a DeviceParamBuilder that starts
 * with the account uid, adds its own fields and calls fillParams. It then waits on execute against
 * a fixed ApiUrls address and parses the body into its bean with AppUtils.parseJsonObject. Errors
 * inside that request block are printed, passed to parseError and returned as null. Null
 * arguments, a null uid, a null url and serialization errors are thrown before that block and
 * reach the caller.
 */
package com.ixtalio.qzhuli.api;

import app.teen.Accounts;

import http.HttpHelper;

import com.ixtalio.common.bean.ResultBean;
import com.ixtalio.qzhuli.bean.ContactsBaseBean;
import com.ixtalio.qzhuli.bean.ContactsInfoBean;
import com.ixtalio.qzhuli.bean.FriendProfileInfoBean;
import com.ixtalio.qzhuli.bean.SearchFriendsResultBean;
import com.ixtalio.qzhuli.bean.StudentStateBean;

import app.core2.ApiUrls;
import app.core2.AppUtils;
import app.core2.DeviceParamBuilder;

import app.request.RequestBuilder;

import java.io.IOException;
import java.io.StringWriter;

import com.google.gson.JsonIOException;

import log.LoggingUtils;

import com.google.gson.Gson;

import http.HttpResponse;
import http.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.stream.JsonWriter;

import text.StringUtils;

public final class ContactsInfoApi extends ApiBase {
  /**
   * Single shared instance; the constructor is private.
   */
  public static final ContactsInfoApi INSTANCE = new ContactsInfoApi();

  public static final String TAG = "ConnectsInfoApi";

  private ContactsInfoApi() {
  }

  /**
   * page and pageSize must be non-null. Page 2 with pageSize 20 sends page "2" and page_size "20".
   */
  public final ContactsInfoBean getContacts(Integer page, Integer pageSize) {
    DeviceParamBuilder mapBuild = new DeviceParamBuilder();
    String uid = Accounts.account.getUid();
    Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
    mapBuild.putParam("uid", uid);
    Intrinsics.checkNotNull(page);
    int pages = page.intValue();
    mapBuild.params.put("page", String.valueOf(pages));
    Intrinsics.checkNotNull(pageSize);
    // The pages local is reused; the page value was already stored as a string.
    pages = pageSize.intValue();
    mapBuild.params.put("page_size", String.valueOf(pages));
    // r carries the current time in milliseconds, so two otherwise identical requests have
    // different params.
    mapBuild.params.put("r", String.valueOf(System.currentTimeMillis()));
    mapBuild.fillParams();
    String url = ApiUrls.API_URL_QUERY_ALL_CONTACTS_API;
    Intrinsics.checkNotNullExpressionValue(url, "API_URL_QUERY_ALL_CONTACTS_API");
    Object result;
    try {
      RequestBuilder request = HttpHelper.newRequestBuilder();
      request.url = url;
      request.params = mapBuild.params;
      HttpResponse response = request.build().execute();
      LoggingUtils.logoutInfo(ApiBase.TAG, " url: " + url);
      ResponseBody body = response.body;
      // A response without a body throws here and is caught below, so the method returns null.
      Intrinsics.checkNotNull(body);
      String jsonString = body.string();
      // Only a body equal to "200" is logged at info level; every other body is reported together
      // with the url.
      if (StringUtils.isEqual("200", jsonString)) {
        LoggingUtils.logoutInfo(ApiBase.TAG, " result: " + jsonString);
      } else {
        LoggingUtils.logoutandReport(ApiBase.TAG, " result: " + jsonString + " ");
        LoggingUtils.logoutandReport(ApiBase.TAG, " url: " + url + " ");
      }
      result = AppUtils.parseJsonObject(ContactsInfoBean.class, jsonString);
    } catch (Exception e) {
      // printStackTrace and parseError both run before result is set to null, so each failure is
      // logged by both.
      e.printStackTrace();
      parseError(e);
      result = null;
    }
    // Callers get null whenever the request, the body read or the parse failed.
    return (ContactsInfoBean) result;
  }

  /**
   * phone must be non-null and is sent unchanged under phone, next to uid.
   */
  public final ResultBean invite(String phone) {
    Intrinsics.checkNotNullParameter(phone, "phone");
    DeviceParamBuilder mapBuild = new DeviceParamBuilder();
    String uid = Accounts.account.getUid();
    Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
    mapBuild.putParam("uid", uid);
    mapBuild.putParam("phone", phone);
    mapBuild.fillParams();
    String url = ApiUrls.API_URL_CONTACT_INVITE;
    Intrinsics.checkNotNullExpressionValue(url, "API_URL_CONTACT_INVITE");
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
   * Checks one message by id. messageId goes out as message_id, and the reply is parsed into
   * StudentStateBean.
   */
  public final StudentStateBean messageCheckStatus(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    DeviceParamBuilder mapBuild = new DeviceParamBuilder();
    String uid = Accounts.account.getUid();
    Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
    mapBuild.putParam("uid", uid);
    mapBuild.putParam("message_id", messageId);
    mapBuild.fillParams();
    String url = ApiUrls.API_URL_MESSAGE_CHECK_STATUS;
    Intrinsics.checkNotNullExpressionValue(url, "API_URL_MESSAGE_CHECK_STATUS");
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
      result = AppUtils.parseJsonObject(StudentStateBean.class, jsonString);
    } catch (Exception e) {
      e.printStackTrace();
      parseError(e);
      result = null;
    }
    return (StudentStateBean) result;
  }

  /**
   * The search text is sent under the id param.
   */
  public final SearchFriendsResultBean searchFriend(String keyword) {
    Intrinsics.checkNotNullParameter(keyword, "keyword");
    DeviceParamBuilder mapBuild = new DeviceParamBuilder();
    String uid = Accounts.account.getUid();
    Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
    mapBuild.putParam("uid", uid);
    mapBuild.putParam("id", keyword);
    mapBuild.fillParams();
    String url = ApiUrls.API_URL_SEARCH_FRIENDS_API;
    Intrinsics.checkNotNullExpressionValue(url, "API_URL_SEARCH_FRIENDS_API");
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
      result = AppUtils.parseJsonObject(SearchFriendsResultBean.class, jsonString);
    } catch (Exception e) {
      e.printStackTrace();
      parseError(e);
      result = null;
    }
    return (SearchFriendsResultBean) result;
  }

  /**
   * Profile lookup that works with or without login. uid is always sent, visitor_id is added only
   * for a logged-out account, and the login state also picks the endpoint.
   */
  public final FriendProfileInfoBean searchFriendUserProfile(String friendUid) {
    Intrinsics.checkNotNullParameter(friendUid, "friendUid");
    DeviceParamBuilder mapBuild = new DeviceParamBuilder();
    String uid = Accounts.account.getUid();
    Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
    mapBuild.putParam("uid", uid);
    mapBuild.putParam("friend_uid", friendUid);
    if (!Accounts.account.isLoggedIn()) {
      // uid is reused to hold the visitor id; the real uid is already in the map under its own
      // key, so it stays.
      uid = Accounts.account.getVisitorId();
      Intrinsics.checkNotNullExpressionValue(uid, "getVisitorId(...)");
      mapBuild.putParam("visitor_id", uid);
    }
    mapBuild.fillParams();
    // Logged-out calls go to userAgentProfileV2Url and logged-in calls go to userAgentProfileUrl.
    // isLoggedIn is read again here, separately from the visitor_id check above.
    String url = ApiUrls.userAgentProfileV2Url;
    if (Accounts.account.isLoggedIn()) {
      url = ApiUrls.userAgentProfileUrl;
    }
    // A null url field throws here, outside the try, so it reaches the caller instead of becoming
    // null.
    Intrinsics.checkNotNull(url);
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
      result = AppUtils.parseJsonObject(FriendProfileInfoBean.class, jsonString);
    } catch (Exception e) {
      e.printStackTrace();
      parseError(e);
      result = null;
    }
    return (FriendProfileInfoBean) result;
  }

  /**
   * Reports a student's status for one message in one class. classesId 3, studentId 42 and status
   * 1 are sent as "3", "42" and "1".
   */
  public final ResultBean studentChangeStatus(long studentId, String messageId, long classesId, int status) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    DeviceParamBuilder mapBuild = new DeviceParamBuilder();
    String uid = Accounts.account.getUid();
    Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
    mapBuild.putParam("uid", uid);
    mapBuild.params.put("classes_id", String.valueOf(classesId));
    mapBuild.params.put("student_id", String.valueOf(studentId));
    mapBuild.putParam("message_id", messageId);
    // status is sent as its decimal string; this method does not check its range.
    mapBuild.params.put("status", String.valueOf(status));
    mapBuild.fillParams();
    String url = ApiUrls.API_URL_STUDENT_CHANGE_STATUS;
    Intrinsics.checkNotNullExpressionValue(url, "API_URL_STUDENT_CHANGE_STATUS");
    Object result;
    try {
      RequestBuilder request = HttpHelper.newRequestBuilder();
      request.url = url;
      request.params = mapBuild.params;
      HttpResponse response = request.build().execute();
      // The url is logged only after execute returns, so a request that throws leaves no url line
      // from this call.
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
   * Serializes the whole ContactsBaseBean with Gson into the contacts param. It adds a millisecond
   * timestamp as r before posting to the upload endpoint.
   */
  public final ResultBean uploadContacts(ContactsBaseBean contacts) {
    Intrinsics.checkNotNullParameter(contacts, "contacts");
    DeviceParamBuilder mapBuild = new DeviceParamBuilder();
    String uid = Accounts.account.getUid();
    Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
    mapBuild.putParam("uid", uid);
    long ts = System.currentTimeMillis();
    // r is a millisecond timestamp, as in getContacts.
    mapBuild.params.put("r", String.valueOf(ts));
    // A default Gson leaves null fields out, so they are absent from the contacts JSON instead of
    // being sent as null.
    Gson mapper = new Gson();
    StringWriter writer = new StringWriter();
    try {
      // Lets javac accept the IOException handler below.
      if (false) {
        throw (IOException) null;
      }
      JsonWriter jsonWriter = new JsonWriter(writer);
      jsonWriter.setHtmlSafe(mapper.htmlSafe());
      jsonWriter.setLenient(false);
      jsonWriter.setSerializeNulls(false);
      mapper.toJson(contacts, ContactsBaseBean.class, jsonWriter);
    } catch (IOException e) {
      // An IOException is rethrown as Gson's unchecked JsonIOException. It is raised outside the
      // request try, so it reaches the caller instead of becoming null.
      throw new JsonIOException(e);
    }
    String contactsString = writer.toString();
    Intrinsics.checkNotNullExpressionValue(contactsString, "toJSONToString(...)");
    mapBuild.putParam("contacts", contactsString);
    mapBuild.fillParams();
    String url = ApiUrls.API_URL_UPLOAD_CONTACTS_API;
    Intrinsics.checkNotNullExpressionValue(url, "API_URL_UPLOAD_CONTACTS_API");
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
    // Null means the upload request or the reply parse failed.
    return (ResultBean) result;
  }
}

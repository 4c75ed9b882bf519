/*
 * Base class for the API singletons. It holds the shared log tag and parseError, which logs and
 * reports a failed request's message and stack trace. Neither generic request helper can finish
 * when called directly. Each subclass therefore writes out the same build, execute, log and parse
 * steps for its own bean type.
 */
package com.ixtalio.qzhuli.api;

import android.text.TextUtils;
import android.util.Log;

import http.HttpHelper;

import app.core2.DeviceParamBuilder;

import app.request.RequestBuilder;

import listener.ResultListener;

import log.LoggingUtils;

import http.HttpResponse;
import http.ResponseBody;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public abstract class ApiBase {
  /**
   * Empty holder created once when the class loads; the null argument only selects the synthetic
   * constructor.
   */
  public static final Companion Companion = new Companion(null);
  public static final String TAG = "ApiBase";

  /**
   * Every request catch block calls this after printStackTrace. It reports the message and then
   * the full stack trace under TAG. It returns nothing, so the caller still chooses the result,
   * which here is null.
   */
  public final void parseError(Exception e) {
    Intrinsics.checkNotNullParameter(e, "e");
    LoggingUtils.logoutandReport(TAG, e.getMessage());
    LoggingUtils.logoutandReport(TAG, Log.getStackTraceString(e));
    String message = e.getMessage();
    // A null message becomes empty, so the string checks below never receive null.
    if (message == null) {
      message = "";
    }
    if (!TextUtils.isEmpty(message)) {
      if (StringUtils.isEqual("Unable to resolve", message)) {
        return;
      }
      if (StringUtils.isEqual("timeout", message)) {
        return;
      }
    }
  }

  /**
   * After checking its three arguments and building a request, this always throws, so l is never
   * invoked.
   */
  public final <T> void post(DeviceParamBuilder mapBuild, String url, ResultListener l) {
    Intrinsics.checkNotNullParameter(mapBuild, "mapBuild");
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(l, "l");
    RequestBuilder request = HttpHelper.newRequestBuilder();
    request.url = url;
    request.params = mapBuild.params;
    request.build();
    // The result type is reified, so only inlined copies of this body can run.
    throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
  }

  /**
   * Called directly, the exception thrown at the end is caught by this method's own catch. The
   * method then logs it through parseError and returns null instead of throwing.
   */
  public final <T> T synchronizePost(DeviceParamBuilder mapBuild, String url) {
    Intrinsics.checkNotNullParameter(mapBuild, "mapBuild");
    Intrinsics.checkNotNullParameter(url, "url");
    try {
      RequestBuilder request = HttpHelper.newRequestBuilder();
      request.url = url;
      request.params = mapBuild.params;
      HttpResponse response = request.build().execute();
      LoggingUtils.logoutInfo(TAG, " url: " + url);
      ResponseBody body = response.body;
      Intrinsics.checkNotNull(body);
      String jsonString = body.string();
      // Only a body equal to "200" goes to the info log; any other body is reported together with
      // the url.
      if (StringUtils.isEqual("200", jsonString)) {
        LoggingUtils.logoutInfo(TAG, " result: " + jsonString);
      } else {
        LoggingUtils.logoutandReport(TAG, " result: " + jsonString + ' ');
        LoggingUtils.logoutandReport(TAG, " url: " + url + ' ');
      }
      // The result type is reified, so only inlined copies of this body can parse it.
      throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    } catch (Exception e) {
      e.printStackTrace();
      parseError(e);
      return null;
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}

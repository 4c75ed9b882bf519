/*
 * Wraps the school and class endpoints as blocking calls. Each method puts the current account's
 * uid and its own fields into a DeviceParamBuilder, calls build(), sends the builder's parameter
 * map to one ApiUrls endpoint through HttpHelper, and parses the raw body into a bean with
 * AppUtils.parseJsonObject. String fields go in through builder.put, while int fields are
 * converted with String.valueOf and put straight into the builder's TreeMap. Every method reads
 * Accounts.account before its try block, so an account must be set first. Any Exception inside the
 * try goes to the inherited parseError, and the method returns null, so callers must null-check
 * results.
 */
package com.ixtalio.qzhuli.api;

import app.teen.Accounts;

import http.HttpHelper;

import com.ixtalio.qzhuli.bean.ClassBean;
import com.ixtalio.qzhuli.bean.ClassData;
import com.ixtalio.qzhuli.bean.ClassmatesBean;
import com.ixtalio.qzhuli.bean.JoinClassResultBean;
import com.ixtalio.qzhuli.bean.SchoolData;
import com.ixtalio.qzhuli.bean.SchoolResultBean;
import com.ixtalio.qzhuli.bean.SearchClassBean;
import com.ixtalio.qzhuli.bean.SearchSchoolResultBean;
import com.ixtalio.qzhuli.bean.UserStatusInClassBean;

import http.HttpResponse;
import http.ResponseBody;

import java.util.TreeMap;

import app.log.PushUtils;

import app.core2.ApiUrls;
import app.core2.AppUtils;
import app.core2.DeviceParamBuilder;

import app.request.RequestBuilder;

import text.StringUtils;

/**
 * Reached only through INSTANCE, since the constructor is private; none of the methods shown keeps
 * state between calls.
 */
public final class SchoolAndClassApi extends ApiBase {
    public static final SchoolAndClassApi INSTANCE = new SchoolAndClassApi();
    public static final String TAG = "ClassApi";

    private SchoolAndClassApi() {
    }

    /**
     * Sends uid, name, type, province and city from schoolInfo to the create-school endpoint and
     * returns the parsed SchoolResultBean, or null if the request, body read or parse throws. A
     * null schoolInfo fails with NullPointerException before the try, so the exception reaches the
     * caller instead of becoming null.
     */
    public final SchoolResultBean createSchool(SchoolData schoolInfo) {
        DeviceParamBuilder builder = new DeviceParamBuilder();
        builder.put("uid", Accounts.account.getUid());

        builder.put("name", schoolInfo.getName());

        int type = schoolInfo.getType();
        // params is the builder's own map object, not a copy, so the type entry sits beside the
        // entries added through builder.put. As a TreeMap it keeps keys sorted, giving city, name,
        // province, type, uid whatever order the puts run in.
        TreeMap params = builder.params;
        params.put("type", String.valueOf(type));

        builder.put("province", schoolInfo.getProvince());

        builder.put("city", schoolInfo.getCity());
        // All fields are added before build() runs. The same map object is then given to the
        // request, so any change build() makes to it in place is what gets sent.
        builder.build();

        String apiUrl = ApiUrls.API_URL_CREATE_SCHOOL;

        try {
            RequestBuilder request = HttpHelper.newRequestBuilder();
            request.url = apiUrl;
            request.params = params;
            // execute() hands back the HttpResponse directly, so this method waits for the reply
            // on the calling thread.
            HttpResponse response = request.build().execute();
            PushUtils.logInfo("ApiBase", " url: ".concat(apiUrl));
            ResponseBody body = response.body;
            String responseAsString = body.string();
            // The body is tested against "200" only to choose how it is logged. On a match the
            // body is logged at info; otherwise the body and URL both go through logAndReport.
            if (StringUtils.contains("200", responseAsString)) {
                PushUtils.logInfo("ApiBase", " result: ".concat(responseAsString));
            } else {
                PushUtils.logAndReport("ApiBase", " result: " + responseAsString + " ");
                PushUtils.logAndReport("ApiBase", " url: " + apiUrl + " ");
            }
            // Parsing does not depend on the check above, so an error body is parsed too. If
            // parsing throws, the catch below returns null.
            return AppUtils.parseJsonObject(SchoolResultBean.class, responseAsString);
        } catch (Exception e) {
            e.printStackTrace();
            parseError(e);
            return null;
        }
    }

    /**
     * Sends uid, classes_id, name, year, adviser and monitor from classInfo to the update-class
     * endpoint. The reply is parsed as a SchoolResultBean, the same bean that createSchool and
     * quitClass return.
     */
    public final SchoolResultBean updateClassInfo(ClassData classInfo) {
        DeviceParamBuilder builder = new DeviceParamBuilder();
        builder.put("uid", Accounts.account.getUid());

        int classesId = classInfo.getClassesId();
        TreeMap params = builder.params;
        // classes_id is an int on ClassData, so it is turned into decimal text (42 becomes "42")
        // and put into the map directly.
        params.put("classes_id", String.valueOf(classesId));

        builder.put("name", classInfo.getName());

        builder.put("year", classInfo.getYear());

        builder.put("adviser", classInfo.getAdviser());

        builder.put("monitor", classInfo.getMonitor());
        builder.build();

        String apiUrl = ApiUrls.API_URL_UPDATE_CLASS;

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
            return AppUtils.parseJsonObject(SchoolResultBean.class, responseAsString);
        } catch (Exception e) {
            e.printStackTrace();
            parseError(e);
            return null;
        }
    }

    /**
     * Creates a class under schoolId. realName goes out as student_name, while name, year,
     * adviser, monitor and role come from classInfo. Unlike updateClassInfo, no classes_id is
     * sent.
     */
    public final SchoolResultBean createClass(String realName, int schoolId, ClassData classInfo) {
        DeviceParamBuilder builder = new DeviceParamBuilder();
        builder.put("uid", Accounts.account.getUid());
        builder.put("student_name", realName);
        TreeMap params = builder.params;
        params.put("school_id", String.valueOf(schoolId));

        builder.put("name", classInfo.getName());

        builder.put("year", classInfo.getYear());

        builder.put("adviser", classInfo.getAdviser());

        builder.put("monitor", classInfo.getMonitor());

        // role is added after the other fields, but the TreeMap stores it in key order regardless
        // of when it is put.
        params.put("role", String.valueOf(classInfo.getRole()));
        builder.build();

        String apiUrl = ApiUrls.API_URL_CREATE_CLASS;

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
            return AppUtils.parseJsonObject(SchoolResultBean.class, responseAsString);
        } catch (Exception e) {
            e.printStackTrace();
            parseError(e);
            return null;
        }
    }

    /**
     * Searches the classes of one school by keyword and parses the reply as a SearchClassBean.
     */
    public final SearchClassBean searchClass(int schoolId, String keyword) {
        DeviceParamBuilder builder = new DeviceParamBuilder();
        builder.put("uid", Accounts.account.getUid());
        TreeMap params = builder.params;
        params.put("school_id", String.valueOf(schoolId));

        // A null keyword becomes the empty string, so search_value is put even when no keyword is
        // given.
        String str = keyword == null ? "" : keyword;
        builder.put("search_value", str);
        builder.build();

        String apiUrl = ApiUrls.API_URL_SEARCH_CLASS;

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
            return AppUtils.parseJsonObject(SearchClassBean.class, responseAsString);
        } catch (Exception e) {
            e.printStackTrace();
            parseError(e);
            return null;
        }
    }

    /**
     * Looks up schools by keyword, sent as name, filtered by the type, province and city in
     * schoolData. schoolData must be non-null, because getType is read before the try.
     */
    public final SearchSchoolResultBean searchSchool(String keyword, SchoolData schoolData) {
        DeviceParamBuilder builder = new DeviceParamBuilder();
        builder.put("uid", Accounts.account.getUid());

        int type = schoolData.getType();
        TreeMap params = builder.params;
        params.put("type", String.valueOf(type));
        String province = schoolData.getProvince();
        // A null province or city becomes the empty string, but keyword is put as given with no
        // such default.
        String str = province == null ? "" : province;
        builder.put("province", str);
        String city = schoolData.getCity();
        String str2 = city == null ? "" : city;
        builder.put("city", str2);
        builder.put("name", keyword);
        // Every call asks for page 1 with a limit of 100; no parameter here lets a caller ask for
        // a later page.
        params.put("page", String.valueOf(1));
        params.put("limit", String.valueOf(100));
        builder.build();

        String apiUrl = ApiUrls.API_URL_SEARCH_SCHOOL;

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
            return AppUtils.parseJsonObject(SearchSchoolResultBean.class, responseAsString);
        } catch (Exception e) {
            e.printStackTrace();
            parseError(e);
            return null;
        }
    }

    /**
     * Reads the classmates of classesId. Like the next two methods, it sends only uid and
     * classes_id and differs only in endpoint and result bean.
     */
    public final ClassmatesBean queryClassmates(int classesId) {
        DeviceParamBuilder builder = new DeviceParamBuilder();
        builder.put("uid", Accounts.account.getUid());
        TreeMap params = builder.params;
        params.put("classes_id", String.valueOf(classesId));
        builder.build();

        String apiUrl = ApiUrls.API_URL_QUERY_CLASSMATES;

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
            return AppUtils.parseJsonObject(ClassmatesBean.class, responseAsString);
        } catch (Exception e) {
            e.printStackTrace();
            parseError(e);
            return null;
        }
    }

    /**
     * Fetches the current uid's status in classesId as a UserStatusInClassBean.
     */
    public final UserStatusInClassBean queryUserStatusInClass(int classesId) {
        DeviceParamBuilder builder = new DeviceParamBuilder();
        builder.put("uid", Accounts.account.getUid());
        TreeMap params = builder.params;
        params.put("classes_id", String.valueOf(classesId));
        builder.build();

        String apiUrl = ApiUrls.API_URL_QUERY_USER_STATUS;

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
            return AppUtils.parseJsonObject(UserStatusInClassBean.class, responseAsString);
        } catch (Exception e) {
            e.printStackTrace();
            parseError(e);
            return null;
        }
    }

    /**
     * Fetches the detail of classesId as a ClassBean.
     */
    public final ClassBean queryClassDetailInfo(int classesId) {
        DeviceParamBuilder builder = new DeviceParamBuilder();
        builder.put("uid", Accounts.account.getUid());
        TreeMap params = builder.params;
        params.put("classes_id", String.valueOf(classesId));
        builder.build();

        String apiUrl = ApiUrls.API_URL_QUERY_CLASS_INFO;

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
            return AppUtils.parseJsonObject(ClassBean.class, responseAsString);
        } catch (Exception e) {
            e.printStackTrace();
            parseError(e);
            return null;
        }
    }

    /**
     * Applies to join classesId under the given name and int role. number goes out as num, and the
     * reply is parsed as a JoinClassResultBean.
     */
    public final JoinClassResultBean applyToJoinClass(String name, int role, String number, int classesId) {
        DeviceParamBuilder builder = new DeviceParamBuilder();
        builder.put("uid", Accounts.account.getUid());
        TreeMap params = builder.params;
        params.put("classes_id", String.valueOf(classesId));
        builder.put("name", name);
        params.put("role", String.valueOf(role));
        builder.put("num", number);
        builder.build();

        String apiUrl = ApiUrls.API_URL_APPLY_TO_JOIN_CLASS;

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
            return AppUtils.parseJsonObject(JoinClassResultBean.class, responseAsString);
        } catch (Exception e) {
            e.printStackTrace();
            parseError(e);
            return null;
        }
    }

    /**
     * Leaves classesId for the current uid. The outcome comes back as a SchoolResultBean, or as
     * null if anything in the try throws.
     */
    public final SchoolResultBean quitClass(int classesId) {
        DeviceParamBuilder builder = new DeviceParamBuilder();
        builder.put("uid", Accounts.account.getUid());
        TreeMap params = builder.params;
        params.put("classes_id", String.valueOf(classesId));
        builder.build();

        String apiUrl = ApiUrls.API_URL_QUIT_CLASS;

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
            return AppUtils.parseJsonObject(SchoolResultBean.class, responseAsString);
        } catch (Exception e) {
            e.printStackTrace();
            parseError(e);
            return null;
        }
    }
}

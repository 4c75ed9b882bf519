/*
 * Requests an upload token for the given bucket from a remote endpoint and returns the token text.
 * The current account's uid, a millisecond timestamp, the bucket and the visitor id go into a
 * sorted parameter map, which DeviceParamBuilder then completes before the request is built and
 * executed. The response body is parsed into a TokenBean. An empty uid, an unparseable body or any
 * thrown error each lead to a fresh TokenBean and a report through PushUtils.
 */
package token;

import android.text.TextUtils;

import app.core2.ApiUrls;
import app.core2.AppUtils;
import app.core2.DeviceParamBuilder;
import http.HttpHelper;
import app.log.PushUtils;
import app.teen.Accounts;
import app.teen.UserStorage;

import com.ixtalio.common.bean.TokenBean;

import java.util.TreeMap;

public abstract class QiNiuTokenApi {
    public static String fetchToken(String bucket) {
        UserStorage account = Accounts.account;
        String uid = account.getUid();
        TokenBean bean;

        try {
            // With no uid no request is sent, and a new bean is used in its place.
            if (TextUtils.isEmpty(uid)) {
                bean = new TokenBean();
                PushUtils.logAndReport("QiNiuTokenApi", "uid is null");
            } else {
                long now = System.currentTimeMillis();
                var builder = new DeviceParamBuilder();
                TreeMap params = builder.params;
                builder.putParam("uid", uid);
                // The timestamp is written straight into the builder's map rather than through
                // putParam.
                params.put("r", String.valueOf(now));
                builder.putParam("bucket", bucket);
                builder.putParam("visitor_id", account.getVisitorId());
                builder.fillParams();
                var requestBuilder = HttpHelper.newRequestBuilder();
                requestBuilder.url = ApiUrls.getQiniuTokenUrl;
                // The request gets the same TreeMap the builder filled, so its keys are in sorted
                // order.
                requestBuilder.params = params;
                var req = requestBuilder.build();
                var resp = req.execute();
                String body = resp.body.string();
                bean = AppUtils.parseJsonObject(TokenBean.class, body);
                if (bean == null) {
                    bean = new TokenBean();
                    PushUtils.logAndReport("QiNiuTokenApi", body);
                } else {
                    PushUtils.logAndReport("QiNiuTokenApi", bean.getMsg());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            bean = new TokenBean();
            PushUtils.logAndReport("QiNiuTokenApi", e.getMessage());
        }

        // A token is returned only when the code is 200; for example, code 500 or a fallback bean
        // gives "".
        return bean.getCode() == 200 ? bean.getData().getToken() : "";
    }
}

/*
 * Builds the parameter map for a request. Callers first add their own entries with put, then build
 * adds a unique timestamp "r" and the admin uid. It computes an MD5 "key" over the sorted
 * non-empty entries followed by the token, and finally attaches a hand-built JSON "base" string of
 * device and install details. Because params is a TreeMap, entries are signed in key order.
 */
package app.core2;

import android.content.Context;
import android.text.TextUtils;

import com.ixtalio.common.bean.VisitorInfo;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.Map;

public final class DeviceParamBuilder {
    public final java.util.TreeMap params = new java.util.TreeMap();
    public final java.util.TreeMap pendingParams = new java.util.TreeMap();

    public final DeviceParamBuilder fillParams() {
        java.util.TreeMap map = this.params;
        long now = System.currentTimeMillis();
        // keep "r" unique when two requests are built within the same millisecond
        synchronized (DeviceParamBuilder.class) {
            // Example: if the clock reads 1000 and the last stamp was also 1000, r becomes 1001. A
            // clock that has gone backwards also yields last plus one.
            if (now <= app.util.ResourceUtils.lastTimestamp) {
                now = app.util.ResourceUtils.lastTimestamp + 1;
            }
            app.util.ResourceUtils.lastTimestamp = now;
        }
        String nonce = String.valueOf(now);
        map.put("r", nonce);
        // An unset admin uid is stored as an empty string, so it is left out of the signature.
        String adminUid = app.teen.Accounts.account.mmkv.decodeString("ADMIN_UID", "");
        map.put("admin_uid", adminUid);
        StringBuilder sb = new StringBuilder();
        // Iterates a sorted copy of the map, emitting each entry as k=v& in key order.
        Iterator it = new java.util.TreeMap((Map) map).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Empty values are left out of the signature string and recorded in pendingParams
            // instead.
            if (TextUtils.isEmpty((CharSequence) entry.getValue())) {
                Object key = entry.getKey();
                String str = (String) key;
                Object value = entry.getValue();
                this.pendingParams.put(str, (String) value);
            } else {
                sb.append(entry.getKey() + "=" + entry.getValue() + "&");
            }
        }
        app.teen.UserStorage userStorage = app.teen.Accounts.account;
        String token = userStorage.getToken();
        // When the account has no token, it uses the visitor token, or an empty string if there is
        // none.
        if (token.length() == 0) {
            VisitorInfo visitorInfo = userStorage.getVisitorInfo();
            token = (visitorInfo == null || TextUtils.isEmpty(visitorInfo.getToken())) ? "" : visitorInfo.getToken();
        }
        // The token goes last with no trailing &, giving for example admin_uid=7&r=1001&token=abc.
        // The MD5 hex of that string becomes key.
        sb.append("token=".concat(token));
        String signKey = app.log.PushUtils.md5Hex(sb.toString());
        // key and base are added after hashing, so neither is part of this signature.
        map.put("key", signKey);
        app.core2.AppContext contextProvider = app.core2.AppUtils.appContext;
        int versionCode = com.bumptech.glide.AppPackageInfo.getVersionCode(contextProvider.getContext());
        String channel = app.core2.AppUtils.getAppChannel();
        app.teen.UserStorage kvStore = app.teen.Stores.DEFAULT;
        String pushToken = kvStore.mmkv.decodeString("2_push_tk", "");
        String deviceInfo = app.core2.AppUtils.getDeviceInfo();
        String oaid = kvStore.mmkv.decodeString("3_oaid", "");
        String androidId = app.core2.AppUtils.getAndroidId(contextProvider.getContext());
        contextProvider.getContext();
        String mac = app.core2.AppUtils.getMacAddress();
        long firstInstallTime;
        // If the package lookup throws, first_install_time falls back to 0.
        try {
            Context context = contextProvider.getContext();
            firstInstallTime = context.getApplicationContext().getPackageManager()
                    .getPackageInfo("com.ixtalio.qzhuli", 0).firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
            firstInstallTime = 0L;
        }
        // Milliseconds are converted to seconds, for example 5000123 becomes 5000.
        long firstInstallSeconds = firstInstallTime / 1000;
        MMKV store = app.teen.Stores.DEFAULT.mmkv;
        long firstStartupTime = store.decodeLong("4_install_time", 0L);
        // The first build stores the current time under 4_install_time, so every later build
        // reports that same first startup time.
        if (firstStartupTime == 0) {
            firstStartupTime = System.currentTimeMillis();
            store.encode("4_install_time", firstStartupTime);
        }
        long firstStartupSeconds = firstStartupTime / 1000;
        String deviceId = app.core2.AppUtils.getDeviceId();
        // v is written as a bare number, while both install times are written inside quotes.
        StringBuilder base = new StringBuilder("{\"platform\":\"android\",\"v\":");
        base.append(versionCode);
        base.append(",\"channel\":\"");
        base.append(channel);
        base.append("\",\"device_token\":\"");
        kotlin.text.StringsKt.append(base, pushToken, "\",\"device_info\":\"", deviceInfo, "\",\"o_aid_info\":\"");
        kotlin.text.StringsKt.append(base, oaid, "\",\"android_id\":\"", androidId, "\",\"mac\":\"");
        base.append(mac);
        base.append("\",\"first_install_time\":\"");
        base.append(firstInstallSeconds);
        base.append("\",\"first_startup_time\":\"");
        base.append(firstStartupSeconds);
        base.append("\",\"device_id\":\"");
        map.put("base", base.append(deviceId).append("\"}").toString());
        Iterator it2 = this.pendingParams.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it2.next();
            if (!TextUtils.isEmpty((CharSequence) entry2.getValue())) {
                map.put(entry2.getKey(), entry2.getValue());
            }
        }
        return this;
    }

    /**
     * Equivalent to fillParams; call it after all put calls so those entries are signed.
     */
    public final DeviceParamBuilder build() {
        return fillParams();
    }

    public final java.util.TreeMap getParams() {
        return this.params;
    }

    /**
     * Both put and putParam write straight into params, so a repeated key replaces the earlier
     * value.
     */
    public final void put(String str, String value) {
        putParam(str, value);
    }

    public final void putParam(String str, String value) {
        this.params.put(str, value);
    }
}

/*
 * Static helpers used across the app. They cover device and install identifiers kept in
 * Stores.DEFAULT's MMKV store and hashed with PushUtils.md5Hex, status-code messages, and JSON
 * parsing that reports failures and returns null. They also cover query-string and pinyin-initial
 * parsing, date formatting, activity launching, and turning a content Uri into a file path or a
 * copy. Helpers that need the app reach it through the shared appContext, whose getApplication
 * throws until the context is initialized. Identifier getters generate a value on first use and
 * persist it, so later calls see the same value.
 */
package app.core2;

import com.google.gson.Gson;
import app.common.CommonUtils2;
import app.request.RequestBuilder;
import app.log.PushUtils;
import app.pinyin.format.PinyinConstants;
import app.teen.BaseStorage;
import app.teen.Stores;
import app.teen.UserStorage;
import com.ixtalio.qzhuli.R;
import error.TokenException;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import util.CloseUtils;

public abstract class AppUtils {
    /**
     * Shared holder for the app instance. Helpers here that call getApplication need it
     * initialized first, while getStatusMessage reads its app field directly.
     */
    public static final AppContext appContext = new AppContext();

    /**
     * Joins model, brand, SDK level and app version code, then strips all spaces. For example,
     * model "AB 12", brand "xy", SDK 33 and version 120 give "AB12_xy_33_ver_120".
     */
    public static String getDeviceInfo() {
        int deviceVersion = com.bumptech.glide.AppPackageInfo.getVersionCode(appContext.getApplication());
        return (Build.MODEL + "_" + Build.BRAND + "_" + Build.VERSION.SDK_INT + "_ver_" + deviceVersion).replace(" ", "");

    }

    /**
     * Prefers a channel stored under "7_app_channel" and asks AppPackageInfo only when that is
     * empty. A failure in either step yields "" instead of an exception.
     */
    public static String getAppChannel() {
        String appChannel;
        try {
            appChannel = Stores.DEFAULT.mmkv.decodeString("7_app_channel", "");
            if (TextUtils.isEmpty(appChannel)) {
                appChannel = com.bumptech.glide.AppPackageInfo.getChannel(appContext.getApplication());
            }
        } catch (Throwable th) {
            th.printStackTrace();
            appChannel = "";
        }
         return appChannel;
    }

    /**
     * Maps request status codes to localized messages: 2 is no network, 3 is timeout, 4 is server
     * error. -1 and every other code get the unknown-error text.
     */
    public static String getStatusMessage(int i) {
        AppContext appContext2 = appContext;
        if (i == -1) {
            return appContext2.app.getString(R.string.api_error_unknown);
        }
        if (i == 2) {
            return appContext2.app.getString(R.string.api_error_no_network);
        }
        if (i == 3) {
            return appContext2.app.getString(R.string.api_error_timeout);
        }
        if (i == 4) {
            return appContext2.app.getString(R.string.api_error_server);
        }
        return appContext2.app.getString(R.string.api_error_unknown);
    }

    public static String getMacAddress() {
        UserStorage userStorage = Stores.DEFAULT;
        // Returns "" whenever isPrivacyGuideShown is true, before reading storage.
        if (userStorage.isPrivacyGuideShown()) {
            return "";
        }
        String str;
        try {
            str = userStorage.mmkv.decodeString("8_mac", "");
            if (TextUtils.isEmpty(str)) {
                // first call only stores a generated value; it is returned from the next call on
                str = AppUtils.generateId();
                userStorage.putString("8_mac", str);
                str = "";
            }
        } catch (Throwable th) {
            th.printStackTrace();
            str = "";
        }
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // The stored value comes from generateId. It is uppercased, stripped of colons and hashed,
        // so the same stored value always gives the same result.
        return PushUtils.md5Hex(str.replace(":", "").toUpperCase());
    }

    public static String getCurrentDateString() {
        // This fallback is returned only if formatting throws; the normal result follows
        // yyyy_MM_dd in the default locale.
        String str = "2021";
        try {
            str = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault()).format(new Date());
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return str;
    }

    public static String getAndroidId(Application application) {
        try {
            BaseStorage baseStorage = Stores.DEFAULT;
            String str = baseStorage.mmkv.decodeString("9_android_id", "");
            // The system value is looked up only while nothing is cached under "9_android_id".
            // Once stored it is reused, and only its MD5 hex is returned; any throw, including one
            // from hashing, yields "".
            if (TextUtils.isEmpty(str)) {
                str = Settings.System.getString(application.getContentResolver(), "android_id");
                baseStorage.putString("9_android_id", str);
            }
            return PushUtils.md5Hex(str);
        } catch (Throwable th) {
            th.printStackTrace();
            return "";
        }
    }

    /**
     * Adds a UrlClickSpan over the exact range of each URLSpan. Flag 33 is
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays outside the span.
     * Work is done on a builder copy, and a new SpannableString is returned.
     */
    public static SpannableString replaceUrlSpans(Spanned spanned) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        int length = spanned.length();
        for (URLSpan uRLSpan : spannableStringBuilder.getSpans(0, length, URLSpan.class)) {
            int spanStart = spannableStringBuilder.getSpanStart(uRLSpan);
            int spanEnd = spannableStringBuilder.getSpanEnd(uRLSpan);
            spannableStringBuilder.getSpanFlags(uRLSpan);
            spannableStringBuilder.setSpan(new UrlClickSpan(uRLSpan), spanStart, spanEnd, 33);
        }
        return new SpannableString(spannableStringBuilder);
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        Uri uri2;
        // Below API 24 the real filesystem path is resolved. For external-storage documents only
        // the "primary" volume is handled: id "primary:Download/a.pdf" becomes the external
        // storage directory plus "/Download/a.pdf", and other volumes end in null.
        if (Build.VERSION.SDK_INT < 24) {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    String str2 = split[0];
                    if ("primary".equalsIgnoreCase(str2)) {
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // Download document ids are parsed as a number and appended to the public
                    // downloads Uri; a non-numeric id lets NumberFormatException leave this
                    // method.
                    String documentId = DocumentsContract.getDocumentId(uri);
                    return getDataColumn(android.content.ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId)), null, null, context);
                } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // Media ids look like "image:42". The prefix picks the Images, Video or Audio
                    // table, and the number becomes the _id selection argument.
                    String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                    String str3 = split2[0];
                    if ("image".equals(str3)) {
                        uri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(str3)) {
                        uri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(str3)) {
                        uri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        uri2 = null;
                    }
                    return getDataColumn(uri2, "_id=?", new String[]{split2[1]}, context);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                return getDataColumn(uri, null, null, context);
            } else {
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    return uri.getPath();
                }
            }
            return null;
        }
        // from API 24 on, the content is copied into the app's files directory
        Cursor query = null;
        InputStream openInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // The provider's display name becomes the file name, so a later pick with the same
            // name overwrites the earlier copy in the files directory.
            query = context.getContentResolver().query(uri, null, null, null, null);
            int columnIndex = query.getColumnIndex("_display_name");
            query.moveToFirst();
            String string = query.getString(columnIndex);
            // keep only the last path segment so the copy stays inside the files directory
            File file = new File(context.getFilesDir(), new File(string).getName());
            openInputStream = context.getContentResolver().openInputStream(uri);
            fileOutputStream = new FileOutputStream(file);
            // The buffer size is what the stream reports as available, capped at 1 MiB: 3,000,000
            // available gives 1048576, and a report of 0 falls back to 8192 below.
            int bufferSize = Math.min(openInputStream.available(), 1048576);
            // available() may report 0; a zero-length buffer would never reach the end of the stream
            byte[] bArr = new byte[bufferSize > 0 ? bufferSize : 8192];
            while (true) {
                int read = openInputStream.read(bArr);
                // At end of stream, the cursor and both streams are closed before the copy's path
                // is returned.
                if (read == -1) {
                    query.close();
                    openInputStream.close();
                    fileOutputStream.close();
                    return file.getPath();
                }
                fileOutputStream.write(bArr, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CloseUtils.closeQuietly(query);
            CloseUtils.closeQuietly(openInputStream);
            CloseUtils.closeQuietly(fileOutputStream);
            return null;
        }
    }

    /**
     * Reads the "_data" column of the first matching row and returns null for a null cursor or no
     * rows. IllegalArgumentException, which getColumnIndexOrThrow throws when the column is
     * absent, also becomes null. Any other throwable is rethrown after the cursor is closed.
     */
    public static String getDataColumn(Uri uri, String str, String[] strArr, Context context) {
        Cursor cursor = null;
        String[] strArr2 = {"_data"};
        try {
            cursor = context.getContentResolver().query(uri, strArr2, str, strArr, null);
            if (cursor != null && cursor.moveToFirst()) {
                String string = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                cursor.close();
                return string;
            } else if (cursor == null) {
                return null;
            } else {
                cursor.close();
                return null;
            }
        } catch (IllegalArgumentException unused) {
            if (cursor == null) {
                return null;
            }
            cursor.close();
            return null;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Normally the MD5 hex of a random UUID followed by the current millis. The fallback runs only
     * if hashing yields empty; there the int addition happens before string concatenation, so a
     * random 41 with millis 123 gives "42123".
     */
    public static String generateId() {
        String md5Hex = PushUtils.md5Hex(UUID.randomUUID().toString() + System.currentTimeMillis());
        if (!TextUtils.isEmpty(md5Hex)) {
            return md5Hex;
        }
        return (new Random().nextInt(10000) % 10000) + 1 + String.valueOf(System.currentTimeMillis());
    }

    /**
     * Returns true at the first char between 19968 and 40869 inclusive (U+4E00 to U+9FA5); null or
     * empty input is false. Ideographs outside that range, including those stored as surrogate
     * pairs, do not count.
     */
    public static boolean containsChinese(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (char c : str.toCharArray()) {
            if (c >= 19968 && c <= 40869) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates a new Gson for each call. On any parse exception it reports the message and the raw
     * JSON, then returns null, so callers see null both for bad input and for JSON null.
     */
    public static <T> T parseJsonObject(Class<T> cls, String json) {
        T object = null;
        try {
            object = new Gson().fromJson(json, cls);
        } catch (Exception exception) {
            PushUtils.logAndReport("parseObject JSON", exception.getMessage());
            PushUtils.logAndReport("parseObject JSON original:", json);
        }
        return object;
    }

    /**
     * fromJson and parseObjectByJSON both delegate to parseJsonObject and share its Gson parsing
     * and null-on-failure result.
     */
    public static <T> T fromJson(Class<T> cls, String json) {
        return parseJsonObject(cls, json);
    }

    public static <T> T parseObjectByJSON(Class<T> cls, String json) {
        return parseJsonObject(cls, json);
    }

    /**
     * Same contract as parseJsonObject, but parsed by fastjson and returned as Object, so callers
     * cast the result.
     */
    public static Object parseObjectByFastJson(Class cls, String json) {
        Object object = null;
        try {
            object= JSON.parseObject(json, cls);
        } catch (Exception exception) {
            PushUtils.logAndReport("parseObjectExByFastJson", exception.getMessage());
            PushUtils.logAndReport("parseObjectExByFastJson", json);
        }
        return object;
    }

    /**
     * Splits on & and then =, keeping only pieces with at least two parts. "a=1&b=2&c&d=" gives
     * {a=1, b=2}, "k=x=y" keeps k=x, and a repeated key keeps its last value. Values are not
     * URL-decoded.
     */
    public static HashMap parseQueryParams(String str) {
        HashMap hashMap = new HashMap();
        if (TextUtils.isEmpty(str)) {
            return hashMap;
        }
        for (String str2 : str.split("&")) {
            String[] split = str2.split("=");
            if (split.length >= 2) {
                hashMap.put(split[0], split[1]);
            }
        }
        return hashMap;
    }

    /**
     * Replaces each char with its first lowercase pinyin reading with tone number. Chars with no
     * reading are appended unchanged, and chars that throw TokenException are skipped. Returns the
     * uppercased first char of the result if it is A to Z, else "#", so a result starting with '7'
     * gives "#". The result must be non-empty, because charAt(0) on an empty string throws.
     */
    public static String getPinyinInitial(String str) {
        String str2;
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            try {
                RequestBuilder requestBuilder = new RequestBuilder(8);
                requestBuilder.caseType = PinyinConstants.LOWERCASE;
                requestBuilder.toneType = PinyinConstants.WITH_TONE_NUMBER;
                requestBuilder.vCharType = PinyinConstants.WITH_U_AND_COLON;
                String[] toneNumbers = CommonUtils2.getToneNumbers(charArray[i], requestBuilder);
                if (toneNumbers == null) {
                    sb.append(charArray[i]);
                } else {
                    sb.append(toneNumbers[0]);
                }
            } catch (TokenException e) {
                e.printStackTrace();
            }
        }
        char charAt = sb.toString().toUpperCase().charAt(0);
        if (charAt > 'Z' || charAt < 'A') {
            str2 = "#";
        } else {
            str2 = String.valueOf(charAt);
        }
        return str2;
    }

    /**
     * The pattern prints the year, then the month and day without leading zeros, each followed by
     * its Chinese unit character; the fixed fallback is returned only if formatting throws.
     */
    public static String formatDateChinese(long j) {
        String str = "2020年1月1日";
        try {
            str = new SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(new Date(j));
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return str;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the start goes through the Application context
     * rather than an Activity. Any failure, including an uninitialized appContext, is reported
     * instead of thrown.
     */
    public static void startActivitySafely(Intent intent) {
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppUtils.appContext.getApplication().startActivity(intent);
        } catch (Throwable th) {
            PushUtils.logAndReport("a", th.getMessage());
        }
    }

    /**
     * Generated once and persisted under "1_device_id", so the id stays stable across calls until
     * storage is cleared. Unlike getMacAddress, it returns the generated value on the very first
     * call.
     */
    public static String getDeviceId() {
        BaseStorage baseStorage = Stores.DEFAULT;
        String string = baseStorage.mmkv.decodeString("1_device_id", "");
        if (TextUtils.isEmpty(string)) {
            string = AppUtils.generateId();
            baseStorage.putString("1_device_id", string);
        }
        return string;
    }

    public static boolean isLogEnabled() {
        // This flag and the IM debug flag below both default to false when nothing is stored.
        return Stores.DEFAULT.mmkv.decodeBool("11_log", false);
    }

    /**
     * Opens the Uri with ACTION_VIEW; if no app handles it or the string cannot be used, the error
     * is only printed.
     */
    public static void openUrlInBrowser(Activity activity, String str) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(str));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static String getSignature(Activity activity) {
        return getSignatureSha1(activity);
    }

    /**
     * Takes the first signing certificate of the calling app's own package, parses it as X.509 and
     * returns the SHA-1 of its encoding as colon-separated hex. It returns "" when the certificate
     * cannot be parsed, and null when SHA-1 is unavailable or encoding fails.
     */
    public static String getSignatureSha1(Activity routingActivity) {
        PackageManager packageManager = routingActivity.getPackageManager();
        String packageName = routingActivity.getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        byte[] byteArray = packageInfo.signatures[0].toByteArray();
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
        Certificate certificate = null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X509");
            try {
                certificate = (X509Certificate) certificateFactory.generateCertificate(byteArrayInputStream);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA1");
            if (certificate == null) {
                return "";
            }
            return bytesToColonHex(instance.digest(certificate.getEncoded()));
        } catch (NoSuchAlgorithmException e5) {
            e5.printStackTrace();
            return null;
        } catch (CertificateEncodingException e6) {
            e6.printStackTrace();
            return null;
        }
    }

    /**
     * Integer.toHexString sign-extends negative bytes, so (byte)0xAB gives "ffffffab" and only the
     * last two digits are kept; single digits get a leading zero. For example, {0x0A, (byte)0xFF}
     * gives "0A:FF", and an empty array gives "".
     */
    public static String bytesToColonHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (int i = 0; i < bArr.length; i++) {
            String hexString = Integer.toHexString(bArr[i]);
            int length = hexString.length();
            if (length == 1) {
                hexString = "0" + hexString;
            }
            if (length > 2) {
                hexString = hexString.substring(length - 2, length);
            }
            sb.append(hexString.toUpperCase());
            if (i < bArr.length - 1) {
                sb.append(':');
            }
        }
        return sb.toString();
    }

    public static boolean isImDebugEnabled() {
        return Stores.DEFAULT.mmkv.decodeBool("21_im_debug", false);
    }
}

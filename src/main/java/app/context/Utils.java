/*
 * Groups unrelated static helpers: camera rotation arithmetic, systrace checks, string joining,
 * decimal division, exception suppression and view state codes. They sit beside an abstract API of
 * setMode, withData and setTypeface. The largest helper, parseMessageByIntent2, reads a push
 * Intent and decrypts its extras. It builds at most one message per registered parser, then hands
 * each message to the registered handlers, either on a thread pool or on the main handler.
 * isTraceTagEnabled keeps its reflective lookups in two static fields so that the lookup happens
 * once and later calls reuse it.
 */
package app.context;

import app.toast.ToastUtil;
import app.compat.SuppressedHolder;
import app.engine.DecodeUtils;
import app.push.PushRegistry;
import app.push.callback.PushCallback;
import app.push.dispatch.PushRunnable;
import app.push.handler.PushHandler;
import app.log.PushUtils;
import app.push.message.PushBaseMessage;
import app.push.message.PushTransmitEntry;
import app.push.message.PushTransmitMessage;
import app.push.notify.PushNotifyMessage;
import app.push.parser.MessageParser;
import app.push.thread.ThreadPools;
import runner.PushTask;
import app.text.FragmentUtils;
import app.util.ViewFinder;
import app.util.ViewUtils;
import compat2.SdkVersion;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public abstract class Utils {
    /**
     * Reflective handle to Trace.isTagEnabled(long), filled on the first call below API 29; null
     * means it has not been looked up yet.
     */
    public static Method isTagEnabledMethod;
    /**
     * Value of Trace.TRACE_TAG_APP read by reflection together with isTagEnabledMethod. It is only
     * meaningful once that field is non-null.
     */
    public static long traceTagAppFlag;

    public abstract void setMode(int i);

    public abstract Utils withData(Serializable serializable);

    public abstract void setTypeface(Typeface typeface, boolean z);

    /**
     * Without the flag the two rotations are added; with it the first is subtracted from the
     * second, and the +360 keeps the result non-negative for inputs in 0..359. For example, i=90
     * and i2=270 give (270+90)%360=0, or with z set (270-90+360)%360=180. With i=270 and i2=90 and
     * z set, the result is (90-270+360)%360=180.
     */
    public static int getRelativeImageRotation(int i, int i2, boolean z) {
        int i3 = (i2 + i) % 360;
        if (z) {
            i3 = (i2 - i + 360) % 360;
        }
        // Logging only; the returned value is the same whether or not the tag is loggable.
        if (ToastUtil.isLoggable("CameraOrientationUtil")) {
            StringBuilder m = DecodeUtils.buildMessage(i, "getRelativeImageRotation: destRotationDegrees=", i2, ", sourceRotationDegrees=", ", isOppositeFacing=");
            m.append(z);
            m.append(", result=");
            m.append(i3);
            ToastUtil.log("CameraOrientationUtil", m.toString());
        }
        return i3;
    }

    public static void beginSection(String str) {
        // Android limits trace section names to 127 characters, so longer names are cut to their
        // first 127 characters rather than passed whole.
        if (str.length() > 127) {
            str = str.substring(0, 127);
        }
        Trace.beginSection(str);
    }

    public static boolean isTraceTagEnabled() {
        Object invoke;
        // API 29 and later expose Trace.isEnabled publicly, so reflection is only needed on older
        // releases.
        if (Build.VERSION.SDK_INT >= 29) {
            return Trace.isEnabled();
        }
        try {
            // Both the flag and the method are resolved together on first use and reused
            // afterwards.
            if (isTagEnabledMethod == null) {
                traceTagAppFlag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            invoke = isTagEnabledMethod.invoke(null, Long.valueOf(traceTagAppFlag));
        } catch (Exception e) {
            // An exception raised inside isTagEnabled itself is propagated, unwrapped if it is a
            // RuntimeException. A failure of the reflection itself, such as a missing field or
            // method, is only logged, and tracing is reported as disabled.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            invoke = Boolean.FALSE;
        }
        return ((Boolean) invoke).booleanValue();
    }

    /**
     * True for null and for the zero-length string; a string of spaces counts as non-empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || "".equals(str);
    }

    /**
     * A null array gives null, and the separator must not be null because str.equals is called on
     * it. Null elements add nothing, but the separators around them stay, so join(",", {"a", null,
     * "b"}) gives "a,,b". The buffer size is only an estimate from the first element: for {"ab",
     * "c"} with "," it is (2+1)*2=6, and 16 stands in for a null first element.
     */
    public static String join(String str, String[] strArr) {
        if (strArr == null) {
            return null;
        }
        int length = strArr.length;
        int separatorLength = str.equals("") ? 0 : str.length();
        int capacity;
        if (length == 0) {
            capacity = 0;
        } else {
            String first = strArr[0];
            capacity = ((first == null ? 16 : first.length()) + separatorLength) * length;
        }
        StringBuilder sb = new StringBuilder(capacity);
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append(str);
            }
            String str2 = strArr[i];
            if (str2 != null) {
                sb.append(str2);
            }
        }
        return sb.toString();
    }

    public static float divideFloat(float f, float f2) {
        // Both floats go through their decimal string form, so values such as 0.1f divide as
        // written rather than as their binary expansion. The quotient keeps 2 decimals with
        // rounding mode 1 (ROUND_DOWN), which truncates toward zero: 10/3 gives 3.33 and 2/3 gives
        // 0.66. A zero divisor throws ArithmeticException.
        return new BigDecimal(Float.toString(f)).divide(new BigDecimal(Float.toString(f2)), 2, 1).floatValue();
    }

    /**
     * Adding a throwable to itself is skipped, because Throwable.addSuppressed rejects
     * self-suppression.
     */
    public static void addSuppressedSafely(Throwable th, Throwable th2) {
        try {
            Intrinsics.checkNotNullParameter(th, "<this>");
            Intrinsics.checkNotNullParameter(th2, "exception");
            if (th != th2) {
                Integer num = SdkVersion.SDK_INT;
                // An unknown SDK level (null) is treated as new enough for the direct call. Below
                // 19 the reflective method from SuppressedHolder is used if one was found, and
                // otherwise nothing is recorded.
                if (num == null || num.intValue() >= 19) {
                    th.addSuppressed(th2);
                    return;
                }
                Method method = SuppressedHolder.addSuppressedMethod;
                if (method != null) {
                    method.invoke(th, th2);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including the null checks above, is rethrown as is through sneakyThrow,
            // so checked exceptions escape without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up android.text.EmojiConsistency by reflection. It returns an empty set when the class
     * or method is absent, when the call fails or returns null, or when any element is not an
     * int[]; otherwise it returns the set the platform gave back.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Method method = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]);
            Object invoke = method.invoke(null, new Object[0]);
            if (invoke == null) {
                return Collections.emptySet();
            }
            Set set = (Set) invoke;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                if (!(it.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.emptySet();
        }
    }

    public static final boolean isLandscape(Context context) {
        Intrinsics.checkNotNullParameter(context, "$this$landscape");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Configuration orientation 2 is ORIENTATION_LANDSCAPE; portrait and undefined both give
        // false.
        return resources.getConfiguration().orientation == 2;
    }

    /**
     * Maps Surface.ROTATION_0 through ROTATION_3 to 0, 90, 180 and 270 degrees; any other value
     * throws IllegalArgumentException.
     */
    public static int surfaceRotationToDegrees(int i) {
        if (i == 0) {
            return 0;
        }
        if (i == 1) {
            return 90;
        }
        if (i == 2) {
            return 180;
        }
        if (i != 3) {
            throw new IllegalArgumentException(FragmentUtils.concatIntString(i, "Unsupported surface rotation: "));
        }
        return 270;
    }

    public static int visibilityToCode(View view) {
        int visibility;
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A VISIBLE view with alpha exactly 0 is reported with the same code as an INVISIBLE one,
        // because it cannot be seen.
        if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
            return 4;
        }
        // View.VISIBLE (0) maps to 2, INVISIBLE (4) to 4 and GONE (8) to 3; any other value
        // throws.
        visibility = view.getVisibility();
        if (visibility != 0) {
            if (visibility != 4) {
                if (visibility == 8) {
                    return 3;
                }
                throw new IllegalArgumentException(FragmentUtils.concatIntString(visibility, "Unknown visibility "));
            }
            return 4;
        }
        return 2;
    }

    /**
     * A null context, a null intent or a system without push support each log an error and return
     * before the intent is read.
     */
    public static void parseMessageByIntent2(Context context, Intent intent, PushCallback pushCallback) {
        if (context == null) {
            PushUtils.logErrorDefault("context is null , please check param of parseIntent()");
            return;
        }
        if (intent == null) {
            PushUtils.logErrorDefault("intent is null , please check param of parseIntent()");
            return;
        }
        if (!PushRegistry.registry.isSupportPush(context)) {
            PushUtils.logErrorDefault("push is null ,please check system has push");
            return;
        }
        int i;
        try {
            // The type extra is decrypted and parsed as an int. If that fails, the type becomes
            // 4096, which matches none of the types checked below, so no message is built or
            // dispatched for that intent.
            i = Integer.parseInt(ViewUtils.decryptText(intent.getStringExtra("type")));
        } catch (Exception e) {
            PushUtils.logErrorDefault("MessageParser--getMessageByIntent--Exception:" + e.getMessage());
            i = 4096;
        }
        PushUtils.logDebugDefault("MessageParser--getMessageByIntent--type:" + i);
        ArrayList arrayList = new ArrayList();
        // Each registered parser is asked in turn. Parser type 0 only builds notify messages for
        // intent type 4105, and every other parser type only handles transmit types 4103, 4098 and
        // 4108. A parser whose type does not match yields null.
        for (MessageParser parser : (ArrayList<MessageParser>) PushRegistry.registry.parsers) {
            if (parser != null) {
                PushBaseMessage pushBaseMessage;
                switch (parser.type) {
                    case 0:
                        if (4105 == i) {
                            PushNotifyMessage pushNotifyMessage = null;
                            // code is preset to -2, so if the command or code extra fails to parse
                            // the message keeps -2. Fields read before a failure keep their values
                            // and the message is still used.
                            try {
                                try {
                                    pushNotifyMessage = new PushNotifyMessage();
                                    pushNotifyMessage.code = -2;
                                    pushNotifyMessage.command = Integer.parseInt(ViewUtils.decryptText(intent.getStringExtra("command")));
                                    pushNotifyMessage.code = Integer.parseInt(ViewUtils.decryptText(intent.getStringExtra("code")));
                                    pushNotifyMessage.content = ViewUtils.decryptText(intent.getStringExtra("content"));
                                    ViewUtils.decryptText(intent.getStringExtra("appKey"));
                                    ViewUtils.decryptText(intent.getStringExtra("appSecret"));
                                    pushNotifyMessage.appPackage = ViewUtils.decryptText(intent.getStringExtra("appPackage"));
                                } catch (Exception e) {
                                    PushUtils.logDebugDefault("OnHandleIntent--" + e.getMessage());
                                }
                            } catch (Throwable ignored) {
                                // any other failure is dropped; the fields read so far are kept
                            }
                            PushUtils.logDebug("if", "parseMessageByIntent() finally will get miniProgramPkg");
                            // miniProgramPkg is read as is, without decryption, and is only set
                            // when the message object was created.
                            if (pushNotifyMessage != null) {
                                try {
                                    PushUtils.logDebug("if", "parseMessageByIntent() miniProgramPkg : message is not null and will get miniProgramPkg from intent .");
                                    pushNotifyMessage.miniProgramPkg = intent.getStringExtra("miniProgramPkg");
                                    PushUtils.logDebugDefault("OnHandleIntent-message:" + pushNotifyMessage.toString());
                                } catch (Exception e) {
                                    PushUtils.logDebugDefault("OnHandleIntent--" + e.getMessage() + " ");
                                }
                            }
                            pushBaseMessage = pushNotifyMessage;
                            break;
                        }
                        pushBaseMessage = null;
                        break;
                    default:
                        {
                            if (4103 != i && 4098 != i && 4108 != i) {
                                pushBaseMessage = null;
                                break;
                            }
                            PushTransmitMessage pushTransmitMessage;
                            try {
                                // str starts empty, so msgCommand becomes 0 when data_extra is
                                // empty, is not valid JSON or has no msg_command key (optString
                                // returns ""). For example, {"msg_command":"5"} gives 5. A
                                // non-numeric value makes Integer.parseInt throw, and the catch
                                // below then drops the message.
                                String str = "";
                                pushTransmitMessage = new PushTransmitMessage();
                                pushBaseMessage = pushTransmitMessage;
                                pushTransmitMessage.taskId = "";
                                pushTransmitMessage.messageId = ViewUtils.decryptText(intent.getStringExtra("messageID"));
                                pushTransmitMessage.taskId = ViewUtils.decryptText(intent.getStringExtra("taskID"));
                                pushTransmitMessage.globalId = ViewUtils.decryptText(intent.getStringExtra("globalID"));
                                pushTransmitMessage.appPackage = ViewUtils.decryptText(intent.getStringExtra("appPackage"));
                                pushTransmitMessage.title = ViewUtils.decryptText(intent.getStringExtra("title"));
                                pushTransmitMessage.content = ViewUtils.decryptText(intent.getStringExtra("content"));
                                pushTransmitMessage.description = ViewUtils.decryptText(intent.getStringExtra("description"));
                                String decryptText2 = ViewUtils.decryptText(intent.getStringExtra("notifyID"));
                                // An empty notifyID extra gives 0; a non-numeric one throws and
                                // the whole message is dropped.
                                pushTransmitMessage.notifyId = TextUtils.isEmpty(decryptText2) ? 0 : Integer.parseInt(decryptText2);
                                ViewUtils.decryptText(intent.getStringExtra("miniProgramPkg"));
                                pushTransmitMessage.type = i;
                                pushTransmitMessage.eventId = ViewUtils.decryptText(intent.getStringExtra("eventId"));
                                pushTransmitMessage.statisticsExtra = ViewUtils.decryptText(intent.getStringExtra("statistics_extra"));
                                String decryptText3 = ViewUtils.decryptText(intent.getStringExtra("data_extra"));
                                pushTransmitMessage.dataExtra = decryptText3;
                                if (!TextUtils.isEmpty(decryptText3)) {
                                    try {
                                        str = new JSONObject(decryptText3).optString("msg_command");
                                    } catch (JSONException e4) {
                                        PushUtils.logDebugDefault(e4.getMessage());
                                    }
                                }
                                pushTransmitMessage.msgCommand = TextUtils.isEmpty(str) ? 0 : Integer.parseInt(str);
                                pushTransmitMessage.balanceTime = ViewUtils.decryptText(intent.getStringExtra("balanceTime"));
                                pushTransmitMessage.startDate = ViewUtils.decryptText(intent.getStringExtra("startDate"));
                                pushTransmitMessage.endDate = ViewUtils.decryptText(intent.getStringExtra("endDate"));
                                pushTransmitMessage.timeRanges = ViewUtils.decryptText(intent.getStringExtra("timeRanges"));
                                pushTransmitMessage.rule = ViewUtils.decryptText(intent.getStringExtra("rule"));
                                pushTransmitMessage.forcedDelivery = ViewUtils.decryptText(intent.getStringExtra("forcedDelivery"));
                                pushTransmitMessage.distinctByContent = ViewUtils.decryptText(intent.getStringExtra("distinctBycontent"));
                                pushTransmitMessage.appId = ViewUtils.decryptText(intent.getStringExtra("appID"));
                            } catch (Exception e5) {
                                PushUtils.logDebugDefault("OnHandleIntent--" + e5.getMessage());
                                pushTransmitMessage = null;
                                pushBaseMessage = null;
                            }
                            // One PushTransmitEntry is dispatched for every transmit-type intent,
                            // even when parsing failed; in that case it carries only the package
                            // name. This happens once for each registered parser whose type is not
                            // 0.
                            ArrayList arrayList3 = new ArrayList();
                            String packageName = context.getPackageName();
                            PushTransmitEntry pushTransmitEntry;
                            if (pushBaseMessage == null) {
                                pushTransmitEntry = new PushTransmitEntry(packageName, "push_transmit");
                            } else {
                                pushTransmitEntry = new PushTransmitEntry(pushTransmitMessage.type, packageName, pushTransmitMessage.globalId, pushTransmitMessage.taskId, "push_transmit", null, pushTransmitMessage.statisticsExtra, pushTransmitMessage.dataExtra);
                            }
                            arrayList3.add(pushTransmitEntry);
                            ViewFinder.dispatchMessages(context, arrayList3);
                            break;
                        }
                }
                // Only messages that were actually built are collected for the handler pass.
                if (pushBaseMessage != null) {
                    arrayList.add(pushBaseMessage);
                }
            }
        }
        // Every collected message is offered to every registered handler. Handler type 0 receives
        // only type-4105 messages, run on ThreadPools.instance. Every other handler receives only
        // type-4103 messages, posted to the main handler together with the caller's callback, so
        // 4098 and 4108 messages reach no handler here.
        for (PushBaseMessage message : (ArrayList<PushBaseMessage>) arrayList) {
            if (message != null) {
                for (PushHandler pushHandler : (ArrayList<PushHandler>) PushRegistry.registry.handlers) {
                    if (pushHandler != null) {
                        switch (pushHandler.type) {
                            case 0:
                                if (message.getType() == 4105) {
                                    PushNotifyMessage pushNotifyMessage = (PushNotifyMessage) message;
                                    PushUtils.logDebugDefault("mcssdk-CallBackResultProcessor:" + pushNotifyMessage.toString());
                                    PushTask pushTask = new PushTask(pushHandler, pushNotifyMessage, 14, false);
                                    ThreadPools.instance.execute(pushTask);
                                }
                                continue;
                            default:
                                if (message.getType() == 4103) {
                                    PushTransmitMessage pushTransmitMessage = (PushTransmitMessage) message;
                                    PushRunnable pushRunnable = new PushRunnable(pushHandler, pushTransmitMessage, context, pushCallback, 3);
                                    ThreadPools.mainHandler.post(pushRunnable);
                                }
                                continue;
                        }
                    }
                }
            }
        }
    }

    /**
     * Null becomes the empty string; any other value is turned into text through
     * FragmentUtils.concatObjectString.
     */
    public static String toStringOrEmpty(Object obj) {
        return obj != null ? FragmentUtils.concatObjectString(obj, "") : "";
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unchanged and the
        // RuntimeException return type is never produced. Callers write throw sneakyThrow(...)
        // only so the compiler accepts the control flow.
        throw (T) thrown;
    }
}

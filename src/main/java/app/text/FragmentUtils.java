/*
 * Static helpers that hold no state. Most of them build text by appending a value to a prefix or
 * to a caller's StringBuilder. Others map small int codes to constant names. The rest wrap library
 * calls: logging, a protobuf varint size, an SDK error builder, ValueStore lookups and fastjson
 * character access. The methods do not call one another. TokenExpector uses jsonTokenName to word
 * its error.
 */
package app.text;

import codes.Tagged;
import app.core2.DeviceParamBuilder;
import app.dispatch.TaskRunner;
import app.teen.UserStorage;
import app.text.format.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import com.google.protobuf.CodedOutputStream;
import keys.ClassAction;
import store.ValueStore;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.parser.JSONLexerBase;
import com.alibaba.fastjson.parser.JSONScanner;
import com.alibaba.sdk.android.error.ErrorCode;
import com.alibaba.sdk.android.error.ErrorDefine;
import com.google.android.material.datepicker.DateSelectorFocusListener;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.secure.android.common.ssl.util.e_2;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class FragmentUtils {

    /**
     * Any code outside 1 to 3, 0 included, returns the word "null" as text, so callers never
     * receive a null reference.
     */
    public static String operationStateToString(int i) {
        if(i != 1){
            if(i != 2) {
                if(i != 3) {
                    return "null";
                } else {
                    return "REMOVING";
                }
            } else {
                return "ADDING";
            }
        } else {
            return "NONE";
        }
    }

    /**
     * offset counts back from the end, so offset 1 on a list of size 4 reads index 3. An offset of
     * 0, or one above the size, throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList list, int offset) {
        return list.get(list.size() - offset);
    }

    /**
     * The three ints are summed into one index: 4, 2 and 1 read position 7 of the scanner's input.
     * The sum wraps on int overflow.
     */
    public static char charAtOffset(int a, int b, int c, JSONScanner scanner) {
        return scanner.charAt(a + b + c);
    }

    public static String concatIntString(int i, String s) {
        return new StringBuilder(s).append(i).toString();
    }

    /**
     * The caller's builder is changed in place as well as returned as text. A null adapter, layout
     * manager or context prints as "null".
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder s) {
        s.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return s.toString();
    }

    public static String concatClassString(Class c, String s) {
        return new StringBuilder(s).append(c).toString();
    }

    /**
     * Only codes 1 to 4 have names. Any other code, 0 included, returns the word "null".
     */
    public static String visibilityToString(int i) {
        switch (i) {
            case 3:
                return "GONE";
            case 2:
                return "VISIBLE";
            case 1:
                return "REMOVED";
            case 4:
                return "INVISIBLE";
            default:
                return "null";
        }
    }

    /**
     * A null uid fails the Kotlin null check, which names s in its message, so it never reaches
     * deviceParamBuilder under key s2.
     */
    public static void putNamedValue(UserStorage userStorage, String s, DeviceParamBuilder deviceParamBuilder, String s2) {
        String uid = userStorage.getUid();
        Intrinsics.checkNotNullExpressionValue(uid, s);
        deviceParamBuilder.putParam(s2, uid);
    }

    /**
     * Example: 10, 5, 3 and 2 give 10 + 5 - 3 - 2 = 10. The result wraps on int overflow.
     */
    public static int combineOffsets(int a, int b, int c, int d) {
        return a + b - c - d;
    }

    /**
     * s should already hold a prefix. The exception message, which may be null, is appended, and
     * the whole text is logged at error level under tag s2.
     */
    public static void logException(Exception e, StringBuilder s, String s2) {
        s.append(e.getMessage());
        HMSLog.e(s2, s.toString());
    }

    public static String concatObjectString(Object o, String s) {
        return new StringBuilder(s).append(o).toString();
    }

    /**
     * No hashing happens here. The first term is the byte size of value as an unsigned protobuf
     * varint, from 1 to 5. For example 300 takes 2 bytes, so 300, 1, 1, 1 gives 5.
     */
    public static int sumHashes(int value, int b, int c, int d) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + b + c + d;
    }

    /**
     * Reads the fixed key ClassAction.KEY. The cast throws ClassCastException if the stored value
     * is not a String.
     */
    public static String getStoredString(ValueStore valueStore, String defaultValue) {
        return (String) valueStore.getOrDefault(ClassAction.KEY, defaultValue);
    }

    /**
     * Example: "a" hashes to 97, so offset 3 and factor 31 give (97 + 3) * 31 = 3100. Large
     * results wrap around silently.
     */
    public static int hashCombine(int offset, int factor, String s) {
        return (s.hashCode() + offset) * factor;
    }

    /**
     * Unlike getStoredString there is no fallback, so a missing key yields whatever ValueStore.get
     * returns for it.
     */
    public static String getDefaultStored(ValueStore valueStore) {
        return (String)valueStore.get(ClassAction.KEY);
    }

    public static String appendTwo(StringBuilder s, String s2, String s3) {
        s.append(s2);
        s.append(s3);
        return s.toString();
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending.
     */
    public static StringBuilder buildIntMessage(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * DateFormatter.typeOf turns state into a case number. Case 0 detaches the view from its
     * parent, and 1, 2 and 3 set the view to VISIBLE, GONE and INVISIBLE. Any other result leaves
     * the view untouched.
     */
    public static final void applyVisibility(int state, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (DateFormatter.typeOf(state)) {
            case 0: {
                ViewParent parent = view.getParent();
                ViewGroup container;
                // Only a ViewGroup can remove a child, so a view with no parent, or with a parent
                // of another kind, stays attached.
                if (parent instanceof ViewGroup) {
                    container = (ViewGroup) parent;
                } else {
                    container = null;
                }

                if (container != null) {
                    // Priority 2 is Log.VERBOSE. The check keeps the message from being built when
                    // verbose logging for this tag is off.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + container);
                    }

                    container.removeView(view);
                }
                break;
            }
            case 2: {
                StringBuilder message;
                if (Log.isLoggable("FragmentManager", 2)) {
                    message = new StringBuilder();
                    message.append("SpecialEffectsController: Setting view ");
                    message.append(view);
                    message.append(" to GONE");
                    Log.v("FragmentManager", message.toString());
                }

                view.setVisibility(View.GONE);
                break;
            }
            case 1: {
                StringBuilder message;
                if (Log.isLoggable("FragmentManager", 2)) {
                    message = new StringBuilder();
                    message.append("SpecialEffectsController: Setting view ");
                    message.append(view);
                    message.append(" to VISIBLE");
                    Log.v("FragmentManager", message.toString());
                }

                view.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                StringBuilder message;
                if (Log.isLoggable("FragmentManager", 2)) {
                    message = new StringBuilder();
                    message.append("SpecialEffectsController: Setting view ");
                    message.append(view);
                    message.append(" to INVISIBLE");
                    Log.v("FragmentManager", message.toString());
                }

                // This is the last case, so no break is needed.
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * With no fields the method returns at once, which keeps the editTexts[0] read below in
     * bounds.
     */
    public static void attachFocusListeners(EditText... editTexts) {
        if(editTexts.length == 0) return;
        // Every field shares this one listener, which is built over the whole array.
        DateSelectorFocusListener listener = new DateSelectorFocusListener(0, editTexts);
        for (EditText editText : editTexts) {
            editText.setOnFocusChangeListener(listener);
        }
        View first = editTexts[0];
        // A TaskRunner built with the first field is posted to that field to run after 100 ms
        // rather than at once.
        first.postDelayed(new TaskRunner(8, first), 100L);
    }

    /**
     * The default label sits first but still matches only codes other than 1 to 10, and those
     * return the word "null".
     */
    public static String jsonTokenName(int id) {
        switch (id) {
            default:
                return "null";
            case 10:
                return "END_DOCUMENT";
            case 9:
                return "NULL";
            case 8:
                return "BOOLEAN";
            case 7:
                return "NUMBER";
            case 6:
                return "STRING";
            case 5:
                return "NAME";
            case 4:
                return "END_OBJECT";
            case 3:
                return "BEGIN_OBJECT";
            case 2:
                return "END_ARRAY";
            case 1:
                return "BEGIN_ARRAY";
        }
    }

    public static StringBuilder concatStrings(String s, String s2) {
        return new StringBuilder().append(s).append(s2);
    }

    /**
     * When i is 0 the Kotlin parameter check is handed null, so it always throws and names s in
     * its message. Any other i returns with no effect.
     */
    public static void failIfZero(int i, String s) {
        if(i == 0) {
            Intrinsics.checkNotNullParameter(null, s);
        }
    }

    public static void logInfo(int i, String msg, String tag) {
        HMSLog.i(tag, new StringBuilder(msg).append(i).toString());
    }

    public static String concatFragment(String msg, Fragment f, String msg2) {
        return new StringBuilder(msg).append(f).append(msg2).toString();
    }

    /**
     * Both ints are wrapped with Tagged.valid before being stored. If k equals l, the second put
     * replaces the first.
     */
    public static void putTwoValues(int i, HashMap hashMap, String k, int j, String l) {
        hashMap.put(k, Tagged.valid(i));
        hashMap.put(l, Tagged.valid(j));
    }

    /**
     * Chains the SDK error builder: e is the code passed to defineSdkError, s the message and s2
     * the suggested solution.
     */
    public static ErrorCode buildErrorCode(ErrorDefine errorDefine, String e, String s, String s2) {
        return errorDefine.defineSdkError(e).msg(s).solution(s2).build();
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Appends the milliseconds since startMillis, then suffix: a start of 1000 and a current time
     * of 1250 give 250.
     */
    public static void logElapsed(long startMillis, StringBuilder builder, String suffix, String tag) {
        builder.append(System.currentTimeMillis() - startMillis);
        builder.append(suffix);
        e_2.a(tag, builder.toString());
    }

    /**
     * Uses the same summed index as charAtOffset, but reads from a JSONLexerBase.
     */
    public static char charAtOffsetLexer(int a, int b, int c, JSONLexerBase lexer) {
        return lexer.charAt(a + b + c);
    }

    /**
     * The caller's builder keeps the appended int and text after the call.
     */
    public static String appendIntAndString(StringBuilder stringBuilder, int i, String str) {
        stringBuilder.append(i);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }
}

/*
 * Static helpers for an Android app, plus an abstract base whose lifecycle callbacks do nothing.
 * They pick view helpers by type, queue deduplicated background tasks on the shared TaskScheduler,
 * resolve content URIs to file paths, and build localized permission descriptions. They also
 * format bytes, HTTP methods, tooltips, phone numbers and pinyin readings, and adjust
 * ElevationDrawable backgrounds. Both scheduling methods lock the class and read the global
 * CacheSettings.cacheConfig switch. They use task tags as the only guard against queuing the same
 * work twice.
 */
package app.common;

import compat.AnimationCallbacks;
import compat.TaskCallback;
import compat.ViewCompatHelper;
import compat.ViewElevationHelper;

import app.util.ViewUtils;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.TooltipCompat;

import com.ixtalio.qzhuli.ui.activity.ScanQCodeActivity;

import app.text.format.HanyuPinyinTable;

import app.profile2.ClassAction;
import app.profile2.ElevationDrawable;
import app.profile2.ProfileViewUtils;

import app.cache4.CacheSettings;
import app.cache4.PageConfig;

import app.pinyin.Halt;
import app.pinyin.PinyinHolder;

import app.pinyin.format.PinyinConstants;

import app.conversation.UpdateHelper;

import app.context.Utils;

import app.toast.ToastUtil;

import app.core2.AppUtils;

import app.request.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.tag.PageTag;

import timing.ScheduledTask;
import timing.TaskScheduler;

import tasks.TaskRunnable;

import error.TokenException;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.WeakHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Subclasses must supply findMatches. The AnimationCallbacks pause and resume hooks are inherited
 * as empty bodies.
 */
public abstract class CommonUtils2 implements AnimationCallbacks {
	public static boolean enabled;

	/**
	 * Type 1 yields ProfileViewUtils. Every other value, including 0 and negatives, yields a new
	 * ClassAction.
	 */
	public static ViewUtils createByType(int i) {
		if (i != 0) {
			return (i != 1) ? new ClassAction() : new ProfileViewUtils();
		}
		return new ClassAction();
	}

	/**
	 * Queues one task keyed by the string in result.first. It does nothing when caching is off or
	 * the key is empty. Being synchronized on the class, the tag check and the schedule call
	 * cannot interleave with another call to this method or to scheduleDnsCheck.
	 */
	public static synchronized void scheduleTask(PageConfig pageConfig, Halt halt, UpdateHelper result) {
		// Reading INSTANCE makes the JVM initialize PageRepository before cacheConfig is
		// consulted. getClass throws if the reference is null.
		PageRepository.INSTANCE.getClass();
		if (!CacheSettings.cacheConfig.enabled) {
			return;
		}
		if (Utils.isEmpty((String) result.first)) {
			return;
		}
		TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
		// The key doubles as the task tag, so a repeat call with the same key while a task with
		// that tag is still registered adds nothing.
		if (!taskScheduler.hasTag((String) result.first)) {
			taskScheduler.schedule2(
				new ScheduledTask((String) result.first, 0, new TaskCallback(pageConfig, halt, result, 0x2, false))
			);
		}
	}

	public abstract List findMatches(String charset, List incompatibleAgentSpecs);

	/**
	 * Asks the content resolver for the single "_data" column and returns that column from the
	 * first row. It returns null when the query yields no cursor or no rows.
	 */
	public static String getFilePathFromUri(ScanQCodeActivity activity, Uri uri, String selection, String[] selectionArgs) {
		Cursor cursor = null;
		String columnName = "_data";
		String[] projection = new String[]{columnName};
		try {
			// The caller's selection and selectionArgs pass straight through as the WHERE clause.
			// A null sort order leaves row order to the provider.
			cursor = activity.getContentResolver().query(uri, projection, selection, selectionArgs, null);
			// 在返回非 null 的 Cursor 时，始终应该确认 Cursor 包含一个或多个数据行
			// 在读取或执行其他操作前，Cursor 对象会指向结果集之前的一个位置。必须调用某个移动方法才能将光标移入结果集。
			if (cursor != null && cursor.moveToFirst()) {
				// This throws IllegalArgumentException if the provider's result lacks the column.
				// The finally block still closes the cursor before the exception leaves.
				int index = cursor.getColumnIndexOrThrow(columnName);
				return cursor.getString(index);
			}
		} finally {
			// This runs on both return paths and on exceptions, so the cursor never outlives the
			// call.
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	/**
	 * Both lifecycle hooks are deliberately empty, so subclasses that ignore pause and resume need
	 * not override them.
	 */
	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	/**
	 * An empty list yields a fixed string resource. Otherwise the names are joined with the
	 * Chinese enumeration comma, so ["A", "B", "C"] becomes "A、B、C". Duplicate names are kept.
	 */
	public static String joinPermissionNames(Activity activity, ArrayList<String> permissions) {
		if (permissions.isEmpty()) {
			return activity.getString(0x7F13008F);
		}
		StringBuilder sb = new StringBuilder();
		for (String s : permissions) {
			// An empty builder means no name has been written yet, so the separator goes only
			// between entries.
			if (sb.length() == 0) {
				sb.append(s);
			} else {
				sb.append("、");
				sb.append(s);
			}
		}
		return sb.toString();
	}

	/**
	 * Maps each permission to a description string resource and returns the distinct descriptions
	 * in order of first appearance. Permissions in the same group collapse to one entry through
	 * the contains check. Unknown permissions are ignored, and a null activity yields an empty
	 * list.
	 */
	public static ArrayList getPermissionDescriptions(Activity activity, ArrayList<String> permissions) {
		ArrayList result = new ArrayList();
		if (activity == null) {
			return result;
		}
		for (String permission : permissions) {
			switch (permission) {
				case "android.permission.ACCESS_BACKGROUND_LOCATION": 
				case "android.permission.ACCESS_FINE_LOCATION": 
				case "android.permission.ACCESS_COARSE_LOCATION": {
					String desp;
					// On API 29+ a list holding only ACCESS_BACKGROUND_LOCATION picks the first
					// string. If fine or coarse location is also present, every location entry
					// uses the second string, so the group adds just one description.
					if (Build.VERSION.SDK_INT >= 29 && !permissions.contains("android.permission.ACCESS_FINE_LOCATION") && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
						desp = activity.getString(0x7F130080);
					} else {
						desp = activity.getString(0x7F13007F);
					}
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.WRITE_SETTINGS": {
					String desp = activity.getString(0x7F130087);
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.SEND_SMS": 
				case "android.permission.RECEIVE_SMS": 
				case "android.permission.RECEIVE_MMS": 
				case "android.permission.RECEIVE_WAP_PUSH": 
				case "android.permission.READ_SMS": {
					String desp = activity.getString(0x7F13008D);
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.READ_CALENDAR": 
				case "android.permission.WRITE_CALENDAR": {
					String desp = activity.getString(0x7F13006D);
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.POST_NOTIFICATIONS": {
					// Below API 33 this permission contributes nothing to the list.
					if (Build.VERSION.SDK_INT >= 33) {
						String desp = activity.getString(0x7F13008C);
						if (!result.contains(desp)) {
							result.add(desp);
						}
					}
					break;
				}
				case "android.permission.PROCESS_OUTGOING_CALLS": 
				case "android.permission.WRITE_CALL_LOG": 
				case "android.permission.READ_CALL_LOG": {
					String desp;
					// Below API 29 call-log permissions reuse the same resource as the phone group
					// further down, so a list with both collapses to one entry.
					if (Build.VERSION.SDK_INT >= 29) {
						desp = activity.getString(0x7F13006E);
					} else {
						desp = activity.getString(0x7F13008A);
					}
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.READ_EXTERNAL_STORAGE": 
				case "android.permission.WRITE_EXTERNAL_STORAGE": {
					String desp = activity.getString(0x7F13008E);
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE": {
					String desp = activity.getString(0x7F130066);
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.BIND_VPN_SERVICE": {
					String desp = activity.getString(0x7F130090);
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.PICTURE_IN_PICTURE": {
					String desp = activity.getString(0x7F13008B);
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS": {
					String desp = activity.getString(0x7F13007C);
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.NEARBY_WIFI_DEVICES": {
					if (Build.VERSION.SDK_INT >= 33) {
						String desp = activity.getString(0x7F130089);
						if (!result.contains(desp)) {
							result.add(desp);
						}
					}
					break;
				}
				case "android.permission.BLUETOOTH_CONNECT": 
				case "android.permission.BLUETOOTH_SCAN": 
				case "android.permission.BLUETOOTH_ADVERTISE": {
					if (Build.VERSION.SDK_INT >= 31) {
						// This is the same resource as NEARBY_WIFI_DEVICES. Wi-Fi and Bluetooth
						// permissions together produce a single description.
						String desp = activity.getString(0x7F130089);
						if (!result.contains(desp)) {
							result.add(desp);
						}
					}
					break;
				}
				case "android.permission.BODY_SENSORS": 
				case "android.permission.BODY_SENSORS_BACKGROUND": {
					String desp;
					// On API 33+ a request for BODY_SENSORS_BACKGROUND without BODY_SENSORS gets
					// its own string. Otherwise both permissions share the second string.
					if (Build.VERSION.SDK_INT >= 33 && !permissions.contains("android.permission.BODY_SENSORS")) {
						desp = activity.getString(0x7F13006C);
					} else {
						desp = activity.getString(0x7F13006B);
					}
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.READ_MEDIA_IMAGES": 
				case "android.permission.READ_MEDIA_VIDEO": 
				case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED": {
					if (Build.VERSION.SDK_INT >= 33) {
						String desp = activity.getString(0x7F13007D);
						if (!result.contains(desp)) {
							result.add(desp);
						}
					}
					break;
				}
				case "android.permission.WRITE_CONTACTS": 
				case "android.permission.READ_CONTACTS": 
				case "android.permission.GET_ACCOUNTS": {
					String desp = activity.getString(0x7F130072);
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.NOTIFICATION_SERVICE": {
					String desp = activity.getString(0x7F130065);
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.SYSTEM_ALERT_WINDOW": {
					String desp = activity.getString(0x7F130075);
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.PACKAGE_USAGE_STATS": {
					String desp = activity.getString(0x7F130067);
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "com.android.permission.GET_INSTALLED_APPS": {
					String desp = activity.getString(0x7F130079);
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.SCHEDULE_EXACT_ALARM": {
					String desp = activity.getString(0x7F130062);
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.ANSWER_PHONE_CALLS": 
				case "android.permission.READ_PHONE_STATE": 
				case "android.permission.CALL_PHONE": 
				case "android.permission.USE_SIP": 
				case "com.android.voicemail.permission.ADD_VOICEMAIL": 
				case "android.permission.READ_PHONE_NUMBERS": {
					String desp = activity.getString(0x7F13008A);
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.ACTIVITY_RECOGNITION": {
					String desp;
					// The description depends on the running API level, with 30 as the split
					// point.
					if (Build.VERSION.SDK_INT >= 30) {
						desp = activity.getString(0x7F130061);
					} else {
						desp = activity.getString(0x7F130060);
					}
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.ACCESS_MEDIA_LOCATION": {
					if (Build.VERSION.SDK_INT >= 29) {
						String desp = activity.getString(0x7F13005F);
						if (!result.contains(desp)) {
							result.add(desp);
						}
					}
					break;
				}
				case "android.permission.READ_MEDIA_AUDIO": {
					if (Build.VERSION.SDK_INT >= 33) {
						String desp = activity.getString(0x7F130088);
						if (!result.contains(desp)) {
							result.add(desp);
						}
					}
					break;
				}
				case "android.permission.REQUEST_INSTALL_PACKAGES": {
					String desp = activity.getString(0x7F13007E);
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.ACCESS_NOTIFICATION_POLICY": {
					String desp = activity.getString(0x7F130076);
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.MANAGE_EXTERNAL_STORAGE": {
					// Below API 30 this permission adds nothing.
					if (Build.VERSION.SDK_INT >= 30) {
						String desp = activity.getString(0x7F130064);
						if (!result.contains(desp)) {
							result.add(desp);
						}
					}
					break;
				}
				case "android.permission.CAMERA": {
					String desp = activity.getString(0x7F13006F);
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
				case "android.permission.RECORD_AUDIO": {
					String desp = activity.getString(0x7F130086);
					if (!result.contains(desp)) {
						result.add(desp);
					}
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Writes two lowercase hex digits per byte. Negative bytes format as their unsigned value, so
	 * {0x0F, -1} becomes "0fff". The builder is presized to exactly twice the byte count.
	 */
	public static String bytesToHex(byte[] bytes) {
		StringBuilder builder = new StringBuilder(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++) {
			builder.append(String.format("%02x", bytes[i]));
		}
		return builder.toString();
	}

	/**
	 * Returns false only for the exact, case-sensitive strings "GET" and "HEAD". A method of "get"
	 * or "POST" returns true, and a null method throws from the Intrinsics check.
	 */
	public static final boolean requiresRequestBody(String str) {
		Intrinsics.checkNotNullParameter(str, "method");
		return !str.equals("GET") && !str.equals("HEAD");
	}

	/**
	 * Registers the fixed-tag DNS check task at most once while that tag exists. It uses the same
	 * cache switch and class lock as scheduleTask.
	 */
	public static synchronized void scheduleDnsCheck() {
		PageRepository.INSTANCE.getClass();
		if (!CacheSettings.cacheConfig.enabled) {
			return;
		}
		TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
		if (taskScheduler.hasTag("dnsCheckWhetherCachedValidTransaction")) {
			return;
		}
		taskScheduler.schedule2(
			new ScheduledTask("dnsCheckWhetherCachedValidTransaction", 10, 120, new TaskRunnable(0x5))
		);
	}

	/**
	 * Backgrounds that are not ElevationDrawable are left untouched.
	 */
	public static void updateElevation(ViewGroup viewGroup, float elevation) {
		Drawable background = viewGroup.getBackground();
		if (background instanceof ElevationDrawable) {
			((ElevationDrawable) background).setElevation(elevation);
		}
	}

	/**
	 * Adds up the elevation of every View ancestor and stores the sum as the drawable's
	 * scrollOffset. For example, parents at 2f and 4f give 6f. It does nothing unless the
	 * drawable's colorAttr exists and is enabled.
	 */
	public static void updateScrollOffset(View view, ElevationDrawable elevationDrawable) {
		if (elevationDrawable.state.colorAttr != null && elevationDrawable.state.colorAttr.enabled) {
			float y = 0f;
			// The walk stops at the first parent that is not a View, such as the view root.
			for (ViewParent viewParent = view.getParent(); viewParent instanceof View; viewParent = viewParent.getParent()) {
				WeakHashMap weakHashMap = ViewCompatHelper.tagCache;
				y += ViewElevationHelper.getElevation((View) viewParent);
			}
			// updateShape runs only when the summed offset differs from the stored one, so
			// repeated calls with an unchanged hierarchy cost only the walk.
			if (elevationDrawable.state.scrollOffset != y) {
				elevationDrawable.state.scrollOffset = y;
				elevationDrawable.updateShape();
			}
		}
	}

	public static void updateBackgroundOffset(ViewGroup viewGroup) {
		Drawable background = viewGroup.getBackground();
		if (background instanceof ElevationDrawable) {
			updateScrollOffset(viewGroup, (ElevationDrawable) background);
		}
	}

	/**
	 * On API 26+ TooltipCompat hands the text to the platform's own tooltip support.
	 */
	public static void setTooltipText(View view, CharSequence tooltipText) {
		if (Build.VERSION.SDK_INT >= 26) {
			TooltipCompat.setTooltipText(view, tooltipText);
			return;
		}
		// Below API 26 appcompat's tooltip handler clears the view's pending or shown tooltip and
		// listens to its long clicks and hovers.
		TooltipCompat.setTooltipText(view, tooltipText);
	}

	/**
	 * Accepts any non-empty string of exactly 11 characters. On failure it shows one of two toasts
	 * through the application context and returns false.
	 */
	public static boolean validatePhoneNumber(String phoneNumber) {
		if (TextUtils.isEmpty(phoneNumber)) {
			ToastUtil.showToast(AppUtils.appContext.getApplication(), "请输入手机号");
			return false;
		}
		if (phoneNumber.length() != 11) {
			ToastUtil.showToast(AppUtils.appContext.getApplication(), "请输入正确的手机号");
			return false;
		}
		return true;
	}

	/**
	 * Looks up the character's readings in the pinyin table and formats each one per the request's
	 * tone, v-character and case options. Returns null when the character has no entry.
	 */
	public static String[] getToneNumbers(char ch, RequestBuilder request) throws TokenException {
		HanyuPinyinTable pinyinTable = PinyinHolder.pinyinTable;
		pinyinTable.getClass();
		Properties properties = pinyinTable.properties;
		// The key is the code unit in uppercase hex, so U+4E2D is looked up as "4E2D".
		String property = properties.getProperty(Integer.toHexString(ch).toUpperCase());
		String tone;
		// Only parenthesized values count as readings, and "(none0)" is treated like a missing
		// entry.
		if (property != null && !property.equals("(none0)") && property.startsWith("(") && property.endsWith(")")) {
			tone = property;
		} else {
			tone = null;
		}
		String[] tones;
		if (tone != null) {
			// Strips the outer parentheses and splits on commas, so "(hao3,hao4)" becomes {"hao3",
			// "hao4"}.
			tones = tone.substring(tone.indexOf("(") + 1, tone.lastIndexOf(")")).split(",");
		} else {
			tones = null;
		}
		if (tones != null) {
			for (int i = 0; i < tones.length; i++) {
				String readForm = tones[i];
				PinyinConstants toneMark = PinyinConstants.WITH_TONE_MARK;
				PinyinConstants charType = (PinyinConstants) request.toneType;
				PinyinConstants uUnidode = PinyinConstants.WITH_U_AND_COLON;
				// Tone marks combined with the u-colon or v output form are rejected. The check
				// only runs when a reading exists, so characters without readings return null
				// instead of throwing.
				if (toneMark == charType && (uUnidode == (PinyinConstants) request.vCharType || PinyinConstants.WITH_V == (PinyinConstants) request.vCharType)) {
					throw new TokenException("tone marks cannot be added to v or u:");
				}
				if (PinyinConstants.WITHOUT_TONE == charType) {
					// WITHOUT_TONE drops the trailing digit, for example "lu:4" becomes "lu:".
					readForm = readForm.replaceAll("[1-5]", "");
				} else if (toneMark == charType) {
					// Replacing "u:" with "v" and lowercasing lets the vowel search below treat ü
					// as the letter v.
					String value = readForm.replaceAll("u:", "v").toLowerCase();
					readForm = value;
					// Readings that are not letters plus an optional digit 1–5 stay in their
					// lowercased, v-substituted form.
					if (value.matches("[a-z]*[1-5]?")) {
						if (value.matches("[a-z]*[1-5]")) {
							int lenght = Character.getNumericValue(value.charAt(value.length() - 1));
							char flag = '$';
							int index = value.indexOf('a');
							int index1 = value.indexOf('e');
							int index2 = value.indexOf("ou");
							// the mark goes on "a", else "e", else the "o" of "ou", else the last vowel
							if (-1 != index) {
								index2 = index;
								flag = 'a';
							} else if (-1 != index1) {
								index2 = index1;
								flag = 'e';
							} else if (-1 != index2) {
								// index2 already points at "ou" here, so the mark lands on its
								// "o".
								flag = "ou".charAt(0);
							} else {
								for (int j = value.length() - 1; j >= 0; j--) {
									String regexFlag = String.valueOf(value.charAt(j));
									if (regexFlag.matches("[aeiouv]")) {
										flag = value.charAt(j);
										index2 = j;
										break;
									}
								}
							}
							// Worked example for "hao3": 'a' is found at 1, so x is 0, the table
							// index is 0*5+2 and the vowel is 'ă'. The result is "h" + "ă" + "o" =
							// "hăo". The final substring bound drops the digit, and any remaining
							// v becomes ü.
							if ('$' != flag && -1 != index2) {
								int x = "aeiouv".indexOf(flag);
								// The table holds five characters per vowel in the order a, e, i,
								// o, u, v. Tones 1–4 map to marked forms, and tone 5 maps to the
								// plain vowel. For "lv4", x is 5 and the index is 28, giving "lǜ".
								char readTone = "āáăàaēéĕèeīíĭìiōóŏòoūúŭùuǖǘǚǜü".charAt((x * 0x5) + (lenght - 1));
								readForm = new StringBuffer().append(value.substring(0x0, index2).replaceAll("v", "ü")).append(readTone).append(value.substring(index2 + 0x1, value.length() - 0x1).replaceAll("v", "ü")).toString();
							}
						} else {
							// Readings without a tone digit only have v turned into ü.
							readForm = value.replaceAll("v", "ü");
						}
					}
				}
				// In the tone-mark path "u:" was already rewritten, so this only affects the other
				// tone types. WITH_U_AND_COLON leaves "u:" unchanged.
				PinyinConstants vCharFlag = (PinyinConstants) request.vCharType;
				if (PinyinConstants.WITH_V == vCharFlag) {
					readForm = readForm.replaceAll("u:", "v");
				} else if (PinyinConstants.WITH_U_UNICODE == vCharFlag) {
					readForm = readForm.replaceAll("u:", "ü");
				}
				// Uppercasing comes last, so it also applies to marked vowels such as ǜ.
				if (PinyinConstants.UPPERCASE == (PinyinConstants) request.caseType) {
					readForm = readForm.toUpperCase();
				}
				tones[i] = readForm;
			}
		}
		return tones;
	}

	/**
	 * An int[] is widened into a new long[] of the same length. A long[] is returned as the same
	 * array, not a copy. Anything else, including null, yields null.
	 */
	public static long[] toLongArray(Serializable serializable) {
		if (serializable instanceof int[]) {
			int[] iArr = (int[]) serializable;
			long[] jArr = new long[iArr.length];
			for (int i = 0; i < iArr.length; i++) {
				jArr[i] = iArr[i];
			}
			return jArr;
		}
		if (serializable instanceof long[]) {
			return (long[]) serializable;
		}
		return null;
	}

	/**
	 * Nulls the half-open range [start, end), so (2, 5) clears indexes 2, 3 and 4. When start >=
	 * end nothing changes, and an out-of-range index throws.
	 */
	public static final void clearRange(int start, int end, Object[] objArr) {
		Intrinsics.checkNotNullParameter(objArr, "<this>");
		while (start < end) {
			objArr[start] = null;
			start++;
		}
	}

	// 根据提供的密钥以及算法，将加密的字符串解密
	public static String decryptDes(String value, String key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		Cipher desCipher = Cipher.getInstance("DES");
		// Base64 flag 0 is the DEFAULT alphabet. DESKeySpec uses the first 8 decoded bytes and
		// throws InvalidKeyException if fewer than 8 are present.
		byte[] keyDecode2 = Base64.decode(key, 0); // 使用base64解码
		DESKeySpec keySpec = new DESKeySpec(keyDecode2);
		SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
		desCipher.init(Cipher.DECRYPT_MODE, secretKey);
		// The ciphertext is Base64-decoded the same way. A wrong key or corrupt input surfaces as
		// BadPaddingException or IllegalBlockSizeException to the caller.
		byte[] decryptedBytes = desCipher.doFinal(Base64.decode(value, 0));
		// Decoded with the device's default charset, then trimmed of leading and trailing
		// characters at or below space.
		String result = new String(decryptedBytes, Charset.defaultCharset()).trim();
		return result;
	}

	/**
	 * Stores the tag under a resource-id key, leaving the view's plain setTag slot untouched.
	 * Readers must call getTag with the same id.
	 */
	public static final void setTagData(View view, PageTag tag) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		view.setTag(0x7F09037B, tag);
	}
}

/*
 * Static helpers in an abstract class: typed reads from a ConfigSource with defaults, thin
 * wrappers that reach a RequestContext's store through getStore(), small string builders, log
 * helpers that append an exception message before logging, and lookups that turn numeric codes
 * into names. The one multi-step path is diff. It seeds a ResultBuilder from one Config, feeds
 * every key of the other Config through mergeInto, and wraps the builder in a MergeResult.
 * mergeInto merges the RequestKeys.ROOT entry field by field and copies any other key whole.
 */
package app.engine;

import app.components.CallbackAdapter;

import android.hardware.camera2.CaptureResult;
import android.util.Log;

import com.huawei.secure.android.common.encrypt.utils.b_2;
import com.vivo.push.util.t_2;

import model.ConfigValue;

import options.AttributeResultAction;
import registry.Config;
import options.ConfigKeys;
import options.ConfigSource;
import options.MergeResult;
import options.PrivateCleanupCoroutine;
import options.RequestContext;
import options.RequestKeys;
import options.ResultBuilder;
import options.ValueHolder;

import holder.IndexedItem;

import requests.RequestBuilder;

import entries.EntryKey;
import entries.ResourceEntry;
import entries.SourceEntry;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import org.conscrypt.OpenSSLProvider;

public abstract class DecodeUtils {
	/**
	 * A missing KEY_FLAG falls back to Boolean.FALSE; the cast assumes any stored value is a
	 * Boolean.
	 */
	public static boolean readFlag(ConfigSource conf) {
		return (Boolean) conf.get(ConfigSource.KEY_FLAG, Boolean.FALSE);
	}

	public static StringBuilder concat3(String a, String b, String c) {
		return new StringBuilder(a).append(b).append(c);
	}

	/**
	 * Like the other RequestContext helpers here, this resolves ctx.getStore() on every call
	 * instead of caching the store.
	 */
	public static boolean contains(RequestContext ctx, AttributeResultAction key) {
		return ctx.getStore().contains(key);
	}

	public static PrivateCleanupCoroutine lookup(RequestContext ctx, AttributeResultAction key) {
		return ctx.getStore().getCleanup(key);
	}

	public static void appendAll(StringBuilder b, String a, String c, String d, String e) {
		b.append(a);
		b.append(c);
		b.append(d);
		b.append(e);
	}

	public static Object store(RequestContext ctx, AttributeResultAction key, PrivateCleanupCoroutine cleanup) {
		return ctx.getStore().putCleanup(key, cleanup);
	}

	public static String joinThree(String a, String b, String c) {
		return a + b + c;
	}

	/**
	 * For ROOT, newEntry is read from oldConf and oldEntry from newConf, which may be null. If
	 * either is missing the other is used as is. Otherwise oldEntry's three fields are the base
	 * and each non-null field of newEntry replaces the matching one.
	 */
	public static void mergeInto(ResultBuilder builder, Config newConf, Config oldConf, AttributeResultAction key) {
		if (Objects.equals(key, RequestKeys.ROOT)) {
			ResourceEntry newEntry = (ResourceEntry) oldConf.get(key, null);
			ResourceEntry oldEntry = newConf == null ? null : (ResourceEntry) newConf.get(key, null);
			PrivateCleanupCoroutine cleanup = oldConf.getCleanup(key);
			ResourceEntry result;
			if (oldEntry == null) {
				result = newEntry;
			} else if (newEntry == null) {
				result = oldEntry;
			} else {
				// Example: oldEntry (P1, S1, I1) and newEntry (null, S2, null) merge to (P1, S2,
				// I1).
				RequestBuilder sub = new RequestBuilder(11);
				sub.first = oldEntry.primary;
				sub.second = oldEntry.secondary;
				sub.third = oldEntry.item;

				EntryKey key2 = newEntry.primary;
				if (key2 != null) sub.first = key2;
				SourceEntry e2 = newEntry.secondary;
				if (e2 != null) sub.second = e2;
				IndexedItem i2 = newEntry.item;
				if (i2 != null) sub.third = i2;

				result = new ResourceEntry((EntryKey) sub.first, (SourceEntry) sub.second, (IndexedItem) sub.third);
			}
			// The cleanup always comes from oldConf, even when the merged entry kept fields read
			// from newConf.
			builder.addEntry(key, cleanup, result);
		} else {
			// Any other key is copied whole from oldConf, cleanup and value together.
			builder.addEntry(key, oldConf.getCleanup(key), oldConf.getValue(key));
		}
	}

	public static Set keySet(RequestContext ctx) {
		return ctx.getStore().keys();
	}

	/**
	 * Throws ClassCastException for any non-null value, so callers only continue with null.
	 */
	public static void requireNull(Object value) {
		if (value != null) {
			throw new ClassCastException();
		}
	}

	/**
	 * Cuts start characters from the front and endTrim from the back: nativeName(2, 1, "abcdef")
	 * gives "bcd". It throws StringIndexOutOfBoundsException when start exceeds the length minus
	 * endTrim.
	 */
	public static String nativeName(int endTrim, int start, String text) {
		return text.substring(start, text.length() - endTrim);
	}

	/**
	 * Delegates to the store's two-argument get with value as the second argument; nothing here
	 * writes to the store.
	 */
	public static Object put(RequestContext ctx, AttributeResultAction key, Object value) {
		return ctx.getStore().get(key, value);
	}

	/**
	 * Codes 1 to 5 map to names; any other code yields the four-letter string "null", not a null
	 * reference.
	 */
	public static String cacheStrategyName(int value) {
		if (value == 1) {
			return "LOCAL";
		}
		if (value == 2) {
			return "REMOTE";
		}
		if (value == 3) {
			return "DATA_DISK_CACHE";
		}
		if (value == 4) {
			return "RESOURCE_DISK_CACHE";
		}
		if (value == 5) {
			return "MEMORY_CACHE";
		}
		return "null";
	}

	public static Set fetchSet(RequestContext ctx, AttributeResultAction key) {
		return ctx.getStore().getSet(key);
	}

	public static void register(RequestContext ctx, CallbackAdapter call) {
		ctx.getStore().register(call);
	}

	public static int readInt(ConfigSource conf) {
		return (Integer) conf.get(ConfigSource.KEY_INT, 0);
	}

	/**
	 * Appends in the order b, a, d, c, e: buildMessage(3, "w=", 4, " h=", ";") gives "w=3 h=4;".
	 */
	public static StringBuilder buildMessage(int a, String b, int c, String d, String e) {
		return new StringBuilder(b).append(a).append(d).append(c).append(e);
	}

	/**
	 * A null exception message is appended as the text null, because StringBuilder does that for a
	 * null String.
	 */
	public static void logError(Exception exception, StringBuilder sb, String tag) {
		sb.append(exception.getMessage());
		Log.e(tag, sb.toString());
	}

	public static int readIntField(ConfigSource conf) {
		// Unlike readInt there is no default: if find returns null, unboxing the cast Integer
		// throws NullPointerException.
		return (Integer) conf.find(ConfigSource.KEY_INT);
	}

	/**
	 * Codes 1 to 9 map to names; any other code reaches throw null, which throws
	 * NullPointerException.
	 */
	public static String alignName(int value) {
		switch (value) {
			case 1:
				return "NONE";
			case 2:
				return "LEFT";
			case 3:
				return "TOP";
			case 4:
				return "RIGHT";
			case 5:
				return "BOTTOM";
			case 6:
				return "BASELINE";
			case 7:
				return "CENTER";
			case 8:
				return "CENTER_X";
			case 9:
				return "CENTER_Y";
		}
		throw null;
	}

	/**
	 * Same steps as logError, but the tag and text go to t_2.a instead of Log.e.
	 */
	public static void logExceptionTo(Exception exception, StringBuilder sb, String tag) {
		sb.append(exception.getMessage());
		t_2.a(tag, sb.toString());
	}

	/**
	 * Example: lerp(5, 1, 2, 3) is (5 - 1) * 2 + 3 = 11.
	 */
	public static float lerp(float a, float b, float c, float d) {
		return ((a - b) * c) + d;
	}

	/**
	 * Same steps as logError, with b_2.b receiving the tag and text.
	 */
	public static void logExceptionCrypto(Exception exception, StringBuilder sb, String tag) {
		sb.append(exception.getMessage());
		b_2.b(tag, sb.toString());
	}

	/**
	 * Returns MergeResult.EMPTY only when both configs are null. The builder starts from oldConf's
	 * entries, or empty if oldConf is null. Then every key of newConf is merged over them.
	 */
	public static MergeResult diff(Config newConf, Config oldConf) {
		if (newConf == null && oldConf == null) {
			return MergeResult.EMPTY;
		}

		ResultBuilder builder;
		if (oldConf != null) {
			builder = ResultBuilder.fromConfig(oldConf);
		} else {
			builder = ResultBuilder.create();
		}

		if (newConf != null) {
			Iterator<AttributeResultAction> it = newConf.keys().iterator();
			while (it.hasNext()) {
				AttributeResultAction key = it.next();
				// Arguments go in as (oldConf, newConf), so mergeInto reads this newConf as its
				// own oldConf, and its values win for each key.
				mergeInto(builder, oldConf, newConf, key);
			}
		}
		return MergeResult.from(builder);
	}

	public static ValueHolder readHandler(ConfigSource conf) {
		return (ValueHolder) conf.find(ConfigSource.KEY_HANDLER);
	}

	/**
	 * Returns a new empty builder that is unrelated to the two pairs put into p.
	 */
	public static StringBuilder putPairs(OpenSSLProvider p, String a, String b, String c, String d) {
		p.put(a, b);
		p.put(c, d);
		return new StringBuilder();
	}

	public static StringBuilder newBuilder(String text) {
		return new StringBuilder().append(text);
	}

	public static ConfigValue readConfig(ConfigSource conf) {
		// getClass() throws NullPointerException if a null value is stored, so this never returns
		// null.
		ConfigValue result = (ConfigValue) conf.get(ConfigKeys.CONFIG, ConfigValue.DEFAULT);
		result.getClass();
		return result;
	}

	/**
	 * sb may already hold text, and all of it after the two appends becomes the value stored under
	 * c.
	 */
	public static void appendAndPut(StringBuilder sb, String a, String b, OpenSSLProvider p, String c) {
		sb.append(a);
		sb.append(b);
		p.put(c, sb.toString());
	}

	/**
	 * Advances the iterator by one element, where a null element throws NullPointerException via
	 * getClass. It returns the exception instead of throwing it, so the caller must throw it.
	 */
	public static ClassCastException unexpectedItem(Iterator iterator) {
		iterator.next().getClass();
		return new ClassCastException();
	}

	/**
	 * Codes 1 to 6 name the stages in order; other codes give the string "null".
	 */
	public static String stageName(int value) {
		switch (value) {
			case 1: return "INITIALIZE";
			case 2: return "RESOURCE_CACHE";
			case 3: return "DATA_CACHE";
			case 4: return "SOURCE";
			case 5: return "ENCODE";
			case 6: return "FINISHED";
			default: return "null";
		}
	}

	/**
	 * Example: formatPair(640, 480, "size ", "x") gives "size 640x480".
	 */
	public static String formatPair(int a, int b, String prefix, String sep) {
		return new StringBuilder(prefix).append(a).append(sep).append(b).toString();
	}

	public static Object fetch(RequestContext ctx, AttributeResultAction key) {
		return ctx.getStore().getValue(key);
	}

	public static String concat(String a, String b) {
		return a + b;
	}

	public static boolean readEnabled(ConfigSource conf) {
		return (Boolean) conf.get(ConfigSource.KEY_ENABLED, Boolean.FALSE);
	}

	public static CaptureResult captureResult() {
		return captureResult();
	}

	/** (a - b) * scale + offset: the fluid curve's tail (ViscousFluidInterpolator: 1 - e^(1-x) scaled onto [offset, 1]). */
	public static float blend(float a, float b, float scale, float offset) {
		return (a - b) * scale + offset;
	}
}

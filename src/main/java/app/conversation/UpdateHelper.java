/*
 * Acts as one multi-purpose helper whose `kind` value and chosen constructor decide what the three
 * untyped slots `first`, `second` and `third` hold, and so which methods can work on an instance.
 * The main groups are: installing a downloaded APK and reacting to download outcomes; decoding a
 * bit stream of numeric, alphanumeric and ISO character segments; remapping a module grid and
 * reading its bits in eight-module groups; pooling objects; reading styled attributes; walking
 * text through an emoji trie; caching camera frames; and zipping and uploading log files. Upload
 * and query requests route their replies back through `onResponse`, and a one-shot event result is
 * handed to its listeners through `onEvent`. Each method casts the slots to the types its own
 * constructor stored, so calling it on an instance built by a different constructor fails with a
 * ClassCastException.
 */
package app.conversation;

import compat.BaseIterator;
import compat.ChoiceCallback;

import text.font.FontSpan;
import text.font.ProfileActivity;
import emoji.EmojiMatcher;
import emoji.EmojiNode;
import text.font.SegmentCallback;
import text.font.TextMeasurer;

import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.widget.AppCompatDrawableManager;
import adapter.CardBindingOrUploadTransaction;
import androidx.core.content.FileProvider;

import imaging.CaptureResult;
import imaging.ImageHandle;
import imaging.Providers;
import app.toast.RequestCancelledException;

import camera.AeState;
import camera.AwbState;
import camera.CameraState;
import camera.FocusState;

import snackbar.Config;
import snackbar.SnackbarManager;

import text.ActivateAssistantState;
import app.text.format.DateFormatter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;

import app.callback.ActionDispatcher;
import actions.SequenceCollector;
import app.camera.capture.NotificationHelper;
import app.config.ConfigKeys;
import api.Event;
import api.Registry;
import app.core2.AppUtils;
import bits.BitArray;
import app.imaging.BitMatrix;
import capture.StateResult;
import codes.CharCode;
import codes.RangeChecked;
import codes.FieldParser;
import codes.Token;
import app.res.ResourceColors;
import app.cache4.CameraExecutorTask;
import app.cache4.PageConfig;
import app.profile2.TypedCallbacks;
import coordination.Coordinator;
import app.context.ContextHolder;
import app.util.ViewFinder;
import errors.DecodeException;
import barcode.DetectionException;
import dispatch.Dispatcher;
import events.Entry;
import events.Observer;
import events.Shared;
import events.Subscriber;
import factory.Factory;
import factory.Poolable;
import app.res.FontResolver;
import app.future.ChainCallback;
import app.futures.FutureUtils;
import glyphs.GlyphFlags;
import app.login.AppHelper;
import app.core3.TaggedHolder;
import input.Callback;
import listeners.AnimatorListener;
import logging.LocationState;
import logging.LogUtil;
import app.response.ResponseInfo;
import app.cache3.PageState;
import paths.PathStrategy;
import pending.PendingRegistry;
import app.core.SynchronizedPool;
import recycle.Resetter;
import app.databinding.CameraRegistry;
import app.databinding.DelayedTaskQueue;
import app.pages.PageRecord;
import request.RequestCallback;
import resources.ResultKt;
import results.BlockResult;
import state.DecodeState;
import app.text.FragmentUtils;
import symbols.SymbolVersion;
import tasks.TaskRunnable;
import executor.ExecutorHolder;
import threads.MainThread;
import app.update.AppUpdateHelper;
import update.UpdateTask;
import work.Task;
import upload.UploadRunner;
import metrics.UploadMetrics;

/**
 * The implemented callback interfaces are served by different kinds. For example, `onResponse`
 * expects the kind 10, 17 or later upload layouts, `onEvent` expects a Shared result holder in
 * `first`, and `onSuccess` expects a future and a completer.
 */
public final class UpdateHelper implements Callback, RequestCallback, Subscriber, Observer, ChainCallback {
  public static UpdateHelper sInstance;
  public static UpdateHelper sBackupInstance;
  /**
   * Fixed by the constructor. It is read by `onResponse` and `toString` to pick a branch. The
   * values set here include 6, 9, 14, 16, 21, 22, 28 and 29.
   */
  public final int kind;
  /**
   * The three slots below are untyped. Their meaning changes per constructor, and note that the
   * four-object constructor stores its arguments in rotated order.
   */
  public Object first;
  public Object second;
  public Object third;
  public Object firstView;
  public Object secondView;
  public Object thirdView;

  /**
   * Sets only the kind. All slots stay null, so any slot-reading method will fail on an instance
   * built this way.
   */
  public UpdateHelper(int i, boolean z) {
    kind = i;
  }

  /**
   * Opens the system installer for the APK at `str`. On API 24 and later the file is turned into a
   * content Uri under the configured provider roots; below that a plain file Uri is used.
   */
  public static void installApk(Context context, String str) {
    // Makes the file readable by every user, so that another process can open it through the plain
    // file Uri.
    if (!TextUtils.isEmpty(str)) {
      new File(str).setReadable(true, false);
    }
    // A missing file is only logged. The method goes on and still starts the install intent.
    if (TextUtils.isEmpty(str) ? true : !new File(str).exists()) {
      LogUtil.log("DownloadUtil", "文件不存在");
    }
    LogUtil.log("DownloadUtil", str);
    Intent intent = new Intent("android.intent.action.VIEW");
    // NEW_TASK lets the activity start even when the context used is not an Activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    if (Build.VERSION.SDK_INT >= 24) {
      File file = new File(str);
      StringBuilder sb = new StringBuilder();
      Context context2 = ContextHolder.context;
      // The authority is the application package name plus ".fileProvider". If
      // ContextHolder.context is null, only ".fileProvider" remains.
      PathStrategy strategy = PathStrategy.of(context, sb.append(context2 != null ? context2.getApplicationInfo().packageName : "").append(".fileProvider").toString());
      String canonicalPath;
      try {
        // The canonical form resolves symlinks and ".." parts, so the prefix test against each
        // root compares real locations.
        canonicalPath = file.getCanonicalPath();
      } catch (IOException e) {
        throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
      }
      Map.Entry entry2 = null;
      for (Map.Entry entry : strategy.roots.entrySet()) {
        String path = ((File) entry.getValue()).getPath();
        // When several roots contain the file, the longest root path wins. For example, with roots
        // /a and /a/dl and a file /a/dl/x.apk, the root /a/dl is chosen.
        if (PathStrategy.belongsToRoot(canonicalPath, path) && (entry2 == null || path.length() > ((File) entry2.getValue()).getPath().length())) {
          entry2 = entry;
        }
      }
      if (entry2 == null) {
        // No root contains the file, so no content Uri can be built and the install attempt aborts
        // with an exception.
        throw new IllegalArgumentException(DateFormatter.concat("Failed to find configured root that contains ", canonicalPath));
      }
      String path2 = ((File) entry2.getValue()).getPath();
      // Drops the root prefix and its separator. For example, root "/a/dl" with path "/a/dl/x.apk"
      // gives "x.apk"; a root ending in "/" has no extra separator to skip.
      String substring = path2.endsWith("/") ? canonicalPath.substring(path2.length()) : canonicalPath.substring(path2.length() + 1);
      // The root name is fully encoded, while the relative path keeps its "/" separators
      // unencoded, producing something like "dl/x.apk".
      String str2 = Uri.encode((String) entry2.getKey()) + "/" + Uri.encode(substring, "/");
      Uri uri = new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(str2).build();
      // Flags 1 and 2 are FLAG_GRANT_READ_URI_PERMISSION and FLAG_GRANT_WRITE_URI_PERMISSION, so
      // the installer may open the content Uri.
      intent.addFlags(1);
      intent.addFlags(2);
      Log.e("DownloadUtil", uri.toString());
      intent.setDataAndType(uri, "application/vnd.android.package-archive");
    } else {
      intent.setDataAndType(Uri.fromFile(new File(str)), "application/vnd.android.package-archive");
    }
    AppUtils.startActivitySafely(intent);
  }

  /**
   * Deletes a whole FontSpan in one key press instead of one character. It acts only when no
   * modifier keys are held and the cursor is collapsed. `z` true matches a span starting at the
   * cursor, `z` false matches a span ending at it, and a cursor strictly inside a span matches
   * either way. For example, with a span [3,7), cursor 7 and `z` false, characters 3 to 7 are
   * removed. It returns true when text was deleted, so the caller can consume the key.
   */
  public static boolean deleteSpanOnKey(Editable editable, KeyEvent keyEvent, boolean z) {
    if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
      return false;
    }
    int selectionStart = Selection.getSelectionStart(editable);
    int selectionEnd = Selection.getSelectionEnd(editable);
    // A position of -1 means there is no selection. A ranged selection is left to the default key
    // handling.
    if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
      return false;
    }
    FontSpan[] deletableSpanArr = editable.getSpans(selectionStart, selectionEnd, FontSpan.class);
    if (deletableSpanArr == null || deletableSpanArr.length <= 0) {
      return false;
    }
    // Only the first matching span is deleted, then the method returns.
    for (FontSpan deletableSpan : deletableSpanArr) {
      int spanStart = editable.getSpanStart(deletableSpan);
      int spanEnd = editable.getSpanEnd(deletableSpan);
      if ((z && spanStart == selectionStart) || ((!z && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
        editable.delete(spanStart, spanEnd);
        return true;
      }
    }
    return false;
  }

  /**
   * Reads `i2` bits starting at bit `i`, most significant bit first. For example, bits 1,0,1 give
   * 5. There is no bounds check, so callers first confirm that `i + i2` does not exceed the array
   * size.
   */
  public static int readBits(int i, int i2, BitArray bits) {
    int i3 = 0;
    for (int i4 = 0; i4 < i2; i4++) {
      int i5 = i + i4;
      if (bits.get(i5)) {
        i3 |= 1 << ((i2 - i4) - 1);
      }
    }
    return i3;
  }

  /**
   * The returned kind 22 instance owns the TypedArray, and `recycleArray` must be called once
   * reading is done.
   */
  public static UpdateHelper fromAttributes(Context context, AttributeSet attributeSet, int[] iArr, int i) {
    return new UpdateHelper(context, context.obtainStyledAttributes(attributeSet, iArr, i, 0));
  }

  /**
   * Accepts only a token of exactly three colon-separated parts, whose third part is URL-safe
   * Base64 JSON. The JSON needs a non-empty "scope" and a non-zero "deadline". The result is a
   * kind 19 instance holding the whole token, the first token part and the bucket, which is the
   * scope text before its first colon (for example, scope "photos:a.jpg" gives "photos"). Any
   * other input yields null.
   */
  public static UpdateHelper parseToken(String str) {
    if (str == null) {
      return null;
    }
    String[] split;
    try {
      split = str.split(":");
    } catch (Exception unused) {
      return null;
    }
    if (split.length != 3) {
      return null;
    }
    String str3 = split[2];
    byte[] bArr = null;
    try {
      // Flags value 10 is URL_SAFE | NO_WRAP. On a decode error `bArr` stays null, the String
      // constructor below then throws, and that failure is caught so the method returns null.
      bArr = Base64.decode(str3, 10);
    } catch (RuntimeException unused) {
    }
    JSONObject jSONObject;
    try {
      String str4 = new String(bArr);
      jSONObject = new JSONObject(str4);
    } catch (Exception unused) {
      return null;
    }
    String optString = jSONObject.optString("scope");
    String str2 = "";
    if (optString.equals("")) {
      return null;
    }
    String[] strArr = new String[2];
    try {
      strArr = optString.split(":");
    } catch (Exception unused) {
    }
    String bucket = strArr.length > 0 ? strArr[0] : str2;
    // optInt yields 0 for an absent or non-numeric deadline, so such tokens are rejected.
    if (jSONObject.optInt("deadline") == 0L) {
      return null;
    }
    jSONObject.optString("returnUrl");
    return new UpdateHelper(str, split[0], bucket, 19, false);
  }

  /**
   * Lists only regular files directly inside the app's "logs" directory; subdirectories are
   * skipped. listFiles returns null when the directory is missing, which gives an empty list.
   */
  public static ArrayList listLogFiles() {
    String str2 = ResultKt.toDirPath(AppUtils.appContext.getDirPath()) + "logs";
    File[] listFiles = new File(str2).listFiles();
    ArrayList arrayList = new ArrayList<>();
    if (listFiles != null) {
      for (File file : listFiles) {
        if (file.isFile()) {
          arrayList.add(file);
        }
      }
    }
    return arrayList;
  }

  @Override
  public void onFailure(Throwable th) {
    // Only a cancellation is turned into an exception. The completer is failed with a
    // RequestCancelledException whose message is the name in `third` plus " cancelled.". Any other
    // failure completes the future normally with null.
    boolean cancelled = th instanceof CancellationException;
    androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.second;
    if (cancelled) {
      // checkState asserts that setException actually took effect, meaning the completer had not
      // already been completed.
      androidx.core.util.Preconditions.checkState(completer.setException(new RequestCancelledException(FragmentUtils.appendTwo(new StringBuilder(), (String) this.third, " cancelled."), th)), null);
    } else {
      completer.set(null);
    }
  }

  /**
   * Reuses a pooled object when one is available and otherwise builds a new one with the factory
   * in `first`. A Poolable is marked as out of the pool before it is handed out; `release`
   * reverses this.
   */
  public Object acquire() {
    Object take = ((SynchronizedPool) this.third).take();
    if (take == null) {
      take = ((Factory) this.first).create();
      if (Log.isLoggable("FactoryPools", 2)) {
        Log.v("FactoryPools", "Created new " + String.valueOf(take.getClass()));
      }
    }
    if (take instanceof Poolable) {
      ((Poolable) take).getState().inPool = false;
    }
    return take;
  }

  @Override
  public Uri getUri() {
    return (Uri) this.first;
  }

  /**
   * Records the state set and animator pair in order in the list, and attaches the shared listener
   * in `third` so this helper is told about the animator's events.
   */
  public void addAnimator(int[] iArr, ValueAnimator valueAnimator) {
    NotificationHelper notificationHelper = new NotificationHelper(iArr, valueAnimator);
    valueAnimator.addListener((AnimatorListener) this.third);
    ((ArrayList) this.first).add(notificationHelper);
  }

  /**
   * Decodes successive field segments starting at bit `i` and appends each parsed field to `sb`.
   * The loop ends once a segment consumes no bits. FieldParser errors propagate as DecodeException
   * or DetectionException.
   */
  public String decodeText(StringBuilder sb, int i) throws DetectionException, DecodeException {
    String str = null;
    while (true) {
      Token token = nextToken(i, str);
      String parsed = FieldParser.parse(token.row);
      if (parsed != null) {
        sb.append(parsed);
      }
      // A set flag means a numeric pair ended in FNC1 after one digit. That leftover digit is
      // passed in as the prefix of the next segment.
      str = token.flag ? String.valueOf(token.value) : null;
      int index = token.index;
      if (i == index) {
        return sb.toString();
      }
      i = index;
    }
  }

  // Decodes one general-purpose field segment, switching between the numeric,
  // alphanumeric and ISO/IEC 646 encodations until a terminator or the end of the data.
  public Token nextToken(int i, String str) throws DecodeException {
    // The builder is shared across calls and cleared each time. The returned tokens copy its text
    // through toString.
    StringBuilder sb = (StringBuilder) this.third;
    sb.setLength(0);
    if (str != null) {
      sb.append(str);
    }
    // `state.row` is the bit position and `state.col` the current mode: 2 is alphanumeric, 3 is
    // ISO/IEC 646, and any other value (1 at start) is numeric.
    DecodeState state = (DecodeState) this.second;
    state.row = i;
    int startRow;
    BlockResult blockResult;
    boolean finished;
    int endRow;
    // The loop keeps switching modes while bits are being consumed and no block has finished. A
    // latch that moves the position retries in the new mode; no progress at all stops the loop.
    do {
      startRow = state.row;
      int mode = state.col;
      BitArray bits = (BitArray) this.first;
      if (mode == 2) {
        while (true) {
          int row = state.row;
          int size = bits.size;
          alphanumeric: {
            // A valid alphanumeric character is either a 5-bit value from 5 to 15, or a 6-bit
            // value from 16 to 62 when six bits remain.
            if (row + 5 <= size) {
              int fiveBits = readBits(row, 5, bits);
              if (fiveBits < 5 || fiveBits >= 16) {
                if (row + 6 > size) {
                  break alphanumeric;
                }
                int sixBits = readBits(row, 6, bits);
                if (sixBits < 16 || sixBits >= 63) {
                  break alphanumeric;
                }
              }
              int position = state.row;
              int value = readBits(position, 5, bits);
              CharCode charCode;
              // The value 15 is FNC1. It is carried as the '$' sentinel, which ends the field
              // without being appended.
              if (value == 15) {
                position += 5;
                charCode = new CharCode('$', position);
              } else if (value >= 5 && value < 15) {
                position += 5;
                value += 43;
                charCode = new CharCode((char) value, position);
              } else {
                int sixValue = readBits(position, 6, bits);
                // 6-bit values 32 to 57 plus 33 give 'A' (65) to 'Z' (90).
                if (sixValue >= 32 && sixValue < 58) {
                  position += 6;
                  sixValue += 33;
                  charCode = new CharCode((char) sixValue, position);
                } else {
                  int decoded;
                  // Values 58 to 62 map to '*', ',', '-', '.' and '/'.
                  switch (sixValue) {
                    case 58:
                      decoded = 42;
                      break;
                    case 59:
                      decoded = 44;
                      break;
                    case 60:
                      decoded = 45;
                      break;
                    case 61:
                      decoded = 46;
                      break;
                    case 62:
                      decoded = 47;
                      break;
                    default:
                      {
                        String message = FragmentUtils.concatIntString(sixValue, "Decoding invalid alphanumeric value: ");
                        throw new IllegalStateException(message);
                      }
                  }
                  position += 6;
                  charCode = new CharCode((char) decoded, position);
                }
              }
              int next = state.row = charCode.index;
              char ch = charCode.symbol;
              if (ch == '$') {
                Token token = new Token(next, sb.toString());
                blockResult = new BlockResult(token, true);
                break;
              }
              sb.append(ch);
              continue;
            }
          }
          // No valid character is left here. Three zero bits latch back to numeric mode and skip
          // those bits.
          int position = state.row;
          int limit = position + 3;
          latch: {
            if (limit <= bits.size) {
              while (true) {
                if (position >= limit) {
                  state.row += 3;
                  state.col = 1;
                  break latch;
                }
                if (bits.get(position)) {
                  break;
                }
                position++;
              }
            }
            // Otherwise the 5-bit pattern checked by isValidAt latches to ISO mode, and the
            // position is clamped to the end of the data.
            if (isValidAt(state.row)) {
              int next = state.row;
              if (next + 5 < size) {
                next += 5;
                state.row = next;
              } else {
                state.row = size;
              }
              state.col = 3;
            }
          }
          // An unfinished block. If neither latch applied, the position did not move and the outer
          // loop stops.
          blockResult = new BlockResult(3);
          break;
        }
        finished = blockResult.finished;
      } else if (mode == 3) {
        while (true) {
          int row = state.row;
          int size = bits.size;
          isoIec: {
            // A valid ISO character is a 5-bit value from 5 to 15, a 7-bit value from 64 to 115,
            // or an 8-bit value from 232 to 252.
            if (row + 5 <= size) {
              int fiveBits = readBits(row, 5, bits);
              if (fiveBits < 5 || fiveBits >= 16) {
                if (row + 7 > size) {
                  break isoIec;
                }
                int sevenBits = readBits(row, 7, bits);
                if (sevenBits < 64 || sevenBits >= 116) {
                  if (row + 8 > size) {
                    break isoIec;
                  }
                  int eightBits = readBits(row, 8, bits);
                  if (eightBits < 232 || eightBits >= 253) {
                    break isoIec;
                  }
                }
              }
              int position = state.row;
              int value = readBits(position, 5, bits);
              CharCode charCode;
              if (value == 15) {
                position += 5;
                charCode = new CharCode('$', position);
              } else if (value >= 5 && value < 15) {
                position += 5;
                value += 43;
                charCode = new CharCode((char) value, position);
              } else {
                int sevenValue = readBits(position, 7, bits);
                // 7-bit values 64 to 89 plus 1 give 'A' to 'Z', and values 90 to 115 plus 7 give
                // 'a' (97) to 'z' (122).
                if (sevenValue >= 64 && sevenValue < 90) {
                  position += 7;
                  sevenValue++;
                  charCode = new CharCode((char) sevenValue, position);
                } else if (sevenValue >= 90 && sevenValue < 116) {
                  position += 7;
                  sevenValue += 7;
                  charCode = new CharCode((char) sevenValue, position);
                } else {
                  int decoded;
                  // 8-bit values 232 to 252 map to punctuation and, for 252, a space (32).
                  // Anything else cannot be decoded.
                  switch (readBits(position, 8, bits)) {
                    case 232:
                      decoded = 33;
                      break;
                    case 233:
                      decoded = 34;
                      break;
                    case 234:
                      decoded = 37;
                      break;
                    case 235:
                      decoded = 38;
                      break;
                    case 236:
                      decoded = 39;
                      break;
                    case 237:
                      decoded = 40;
                      break;
                    case 238:
                      decoded = 41;
                      break;
                    case 239:
                      decoded = 42;
                      break;
                    case 240:
                      decoded = 43;
                      break;
                    case 241:
                      decoded = 44;
                      break;
                    case 242:
                      decoded = 45;
                      break;
                    case 243:
                      decoded = 46;
                      break;
                    case 244:
                      decoded = 47;
                      break;
                    case 245:
                      decoded = 58;
                      break;
                    case 246:
                      decoded = 59;
                      break;
                    case 247:
                      decoded = 60;
                      break;
                    case 248:
                      decoded = 61;
                      break;
                    case 249:
                      decoded = 62;
                      break;
                    case 250:
                      decoded = 63;
                      break;
                    case 251:
                      decoded = 95;
                      break;
                    case 252:
                      decoded = 32;
                      break;
                    default:
                      throw DecodeException.create();
                  }
                  position += 8;
                  charCode = new CharCode((char) decoded, position);
                }
              }
              int next = state.row = charCode.index;
              char ch = charCode.symbol;
              if (ch == '$') {
                Token token = new Token(next, sb.toString());
                blockResult = new BlockResult(token, true);
                break;
              }
              sb.append(ch);
              continue;
            }
          }
          int position = state.row;
          int limit = position + 3;
          latch: {
            if (limit <= bits.size) {
              while (true) {
                if (position >= limit) {
                  state.row += 3;
                  state.col = 1;
                  break latch;
                }
                if (bits.get(position)) {
                  break;
                }
                position++;
              }
            }
            // The same 5-bit latch pattern, read in ISO mode, switches back to alphanumeric mode.
            if (isValidAt(state.row)) {
              int next = state.row;
              if (next + 5 < size) {
                next += 5;
                state.row = next;
              } else {
                state.row = size;
              }
              state.col = 2;
            }
          }
          blockResult = new BlockResult(3);
          break;
        }
        finished = blockResult.finished;
      } else {
        while (true) {
          int row = state.row;
          int size = bits.size;
          boolean isNumeric;
          numeric: {
            // With seven bits available, the data counts as numeric unless its first four bits are
            // all zero. With fewer than seven bits, it counts as numeric only if at least four
            // bits remain.
            if (row + 7 <= size) {
              int index = row;
              while (true) {
                int end = row + 3;
                if (index >= end) {
                  isNumeric = bits.get(end);
                  break numeric;
                }
                if (bits.get(index)) {
                  break;
                }
                index++;
              }
              isNumeric = true;
            } else {
              row += 4;
              if (row > size) {
                isNumeric = false;
              } else {
                isNumeric = true;
              }
            }
          }
          int currentSize = bits.size;
          if (isNumeric) {
            int position = state.row;
            int end = position + 7;
            RangeChecked digitPair;
            // A short tail holds one 4-bit value. A value of 0 means two FNC1s; otherwise the
            // value minus 1 is a digit followed by FNC1. For example, 5 gives the digit 4.
            if (end > currentSize) {
              int digit = readBits(position, 4, bits);
              if (digit == 0) {
                digitPair = new RangeChecked(currentSize, 10, 10);
              } else {
                digit--;
                digitPair = new RangeChecked(currentSize, digit, 10);
              }
            } else {
              // A 7-bit value minus 8, split in base 11, gives two digits, where 10 stands for
              // FNC1. For example, 20 becomes 12, which gives "1" and "1"; 118 becomes 110, which
              // gives FNC1 then 0.
              int value = readBits(position, 7, bits) - 8;
              int firstValue = value / 11;
              int secondValue = value % 11;
              digitPair = new RangeChecked(end, firstValue, secondValue);
            }
            int nextPosition = digitPair.index;
            state.row = nextPosition;
            int firstDigit = digitPair.width;
            int firstIsTerminator = firstDigit == 10 ? 1 : 0;
            int secondDigit = digitPair.height;
            // A leading FNC1 ends the field. A following real digit is kept as the token's
            // leftover value for the next segment.
            if (firstIsTerminator != 0) {
              Token token;
              if (secondDigit == 10) {
                token = new Token(nextPosition, sb.toString());
              } else {
                token = new Token(nextPosition, secondDigit, sb.toString());
              }
              blockResult = new BlockResult(token, true);
            } else {
              sb.append(firstDigit);
              // The second symbol is FNC1, so the field ends right after the first digit.
              if (secondDigit != 10) {
                sb.append(secondDigit);
                continue;
              }
              int afterPosition = state.row;
              Token token = new Token(afterPosition, sb.toString());
              blockResult = new BlockResult(token, true);
            }
          } else {
            // Up to four zero bits, or the end of the data, latch to alphanumeric mode and move
            // ahead four bits. A set bit among them leaves the mode unchanged.
            int position = state.row;
            if (position + 1 <= currentSize) {
              int offset = 0;
              while (true) {
                if (offset < 4) {
                  int index = offset + position;
                  if (index < currentSize) {
                    if (bits.get(index)) {
                      break;
                    }
                    offset++;
                    continue;
                  }
                }
                state.col = 2;
                state.row += 4;
                break;
              }
            }
            blockResult = new BlockResult(3);
          }
          finished = blockResult.finished;
          break;
        }
      }
      endRow = state.row;
    } while ((startRow != endRow || finished) && !finished);
    // Keeps a leftover digit on the final token, with the position where decoding stopped.
    Token token = (Token) blockResult.value;
    if (token != null && token.flag) {
      return new Token(endRow, token.value, sb.toString());
    }
    return new Token(endRow, sb.toString());
  }

  /**
   * The slots hold a ProgressDialog in `first`, a Context in `second` and an AppUpdateHelper in
   * `third`. The dialog flag is cleared before the installer is launched, and a follow-up task is
   * posted after two seconds only while an update check is marked as running.
   */
  public void onDownloadComplete(File file) {
    LogUtil.log("AppUpdateHelper", "下载文件成功");
    AppUpdateHelper c = (AppUpdateHelper) this.third;
    c.isShowingUpdateDialog = false;
    ((ProgressDialog) this.first).dismiss();
    c.pendingVersion = file.getAbsolutePath();
    String absolutePath = file.getAbsolutePath();
    installApk((Context) this.second, absolutePath);
    if (c.checkingUpdate) {
      MainThread.postDelayed(new TaskRunnable(2), 2000L);
    }
  }

  /**
   * Delivers a result once. The first call stores it and snapshots the listeners under the Shared
   * lock, and later calls return at once. Listeners are notified after the lock is released, so
   * their callbacks never run while it is held.
   */
  @Override
  public void onEvent(Object obj) {
    ArrayList arrayList;
    synchronized ((Shared) this.first) {
      Shared shared = (Shared) this.first;
      if (shared.done) {
        return;
      }
      shared.done = true;
      shared.result = obj;
      arrayList = new ArrayList<>(((Shared) this.first).listeners);
    }
    // A non-null key is removed from the pending registry, so a later request under that key is no
    // longer treated as pending.
    if (((String) this.second) != null) {
      synchronized (this) {
        ((PendingRegistry) this.third).pending.remove((String) this.second);
      }
    }
    for (Entry entry : (ArrayList<Entry>) arrayList) {
      if (entry != null) {
        Observer observer = entry.observer;
        if (observer != null) {
          observer.onEvent(((Shared) this.first).result);
        }
      }
    }
  }

  /**
   * Checks for the bit pattern 0,0,1,0,0 starting at `i`. At least one bit must remain; bits past
   * the end are not checked, so a truncated pattern passes. For example, 0,0,1,0,0 gives true and
   * 0,1,1,0,0 gives false.
   */
  public boolean isValidAt(int i) {
    BitArray bits = (BitArray) this.first;
    if (i + 1 > bits.size) {
      return false;
    }
    int i2 = 0;
    while (i2 < 5) {
      int i3 = i2 + i;
      if (i3 >= bits.size) {
        break;
      }
      if (i2 != 2) {
        if (bits.get(i3)) {
          return false;
        }
      } else if (!bits.get(i + 2)) {
        return false;
      }
      i2++;
    }
    return true;
  }

  /**
   * True only when both `second` and `third` are non-empty strings.
   */
  public boolean isComplete() {
    String b = (String) this.second;
    return (b != null && !b.isEmpty()) && ((String) this.third) != null && !((String) this.third).isEmpty();
  }

  @Override
  public ClipDescription getClipDescription() {
    return (ClipDescription) this.second;
  }

  public void onClosed() {
  }

  /**
   * Sends a GET to /v4/query with the "ak" and bucket values taken from `owner`'s slots. The
   * transaction is added to the registry before the request is made, and the kind 10 handler
   * removes it when the reply arrives and forwards the reply as an Event to `updateHelper`. A
   * missing PageConfig is replaced by a default one.
   */
  @Override
  public void requestQuery(UpdateHelper updateHelper) {
    Registry c = (Registry) this.third;
    List asList = Arrays.asList(ConfigKeys.primaryKey, ConfigKeys.secondaryKey, ConfigKeys.tertiaryKey);
    PageConfig pageConfig = (PageConfig) this.first;
    if (pageConfig == null) {
      PageConfig baseConfig = new PageConfig();
      pageConfig = new PageConfig(baseConfig);
    }
    UpdateHelper owner;
    CardBindingOrUploadTransaction task = new CardBindingOrUploadTransaction(pageConfig, new CameraRegistry(8), asList, "unknown", owner = (UpdateHelper) this.second);
    c.config.add(task);
    // This constructor stores `this` in `third`, the task in `first` and `updateHelper` in
    // `second`, which is exactly the layout that `onResponse` case 10 reads.
    UpdateHelper responseHandler = new UpdateHelper(this, task, updateHelper, 10);
    ((PageRecord) task.imageOrRequestRecord).mode = "uc_query";
    AppHelper appHelper = new AppHelper(26);
    HashMap hashMap = new HashMap<>();
    hashMap.put("User-Agent", (String) task.thirdButtonOrUserAgent);
    String str = FragmentUtils.appendTwo(new StringBuilder("/v4/query?ak=").append((String) owner.second).append("&bucket="),
        (String) owner.third, "&sdk_version=8.8.0&sdk_name=Android");
    CardBindingOrUploadTransaction requestTask = (CardBindingOrUploadTransaction) task.descriptionOrRegionRequest;
    TaggedHolder taggedHolder = new TaggedHolder(task, responseHandler, 16, false);
    // The metrics wrapper is installed and started before the request, so it covers the whole
    // exchange.
    Task wrapper = new UploadMetrics((PageState) requestTask.secondButtonOrOptions);
    requestTask.descriptionOrRegionRequest = wrapper;
    wrapper.start();
    requestTask.requestFrom(requestTask.nextServer(null), str, true, null, hashMap, "GET", appHelper, null, taggedHolder);
  }

  /**
   * Marks a Poolable as pooled and clears list contents unless the resetter's kind is 6. It
   * returns whatever the pool's offer reports.
   */
  public boolean release(Object obj) {
    if (obj instanceof Poolable) {
      ((Poolable) obj).getState().inPool = true;
    }
    switch (((Resetter) this.second).kind) {
      case 6:
        break;
      default:
        ((List) obj).clear();
        break;
    }
    return ((SynchronizedPool) this.third).offer(obj);
  }

  /**
   * Reads the module at row `i`, column `i2` in a grid of `i3` rows and `i4` columns, wrapping
   * out-of-range coordinates. A negative row wraps to the bottom and shifts the column by 4 -
   * ((rows + 4) & 7); for 12 rows that shift is 4, for 10 rows it is -2. A negative column wraps
   * the same way. Each read is also marked in the `second` matrix.
   */
  public boolean isDark(int i, int i2, int i3, int i4) {
    if (i < 0) {
      i += i3;
      i2 += 4 - ((i3 + 4) & 7);
    }
    if (i2 < 0) {
      i2 += i4;
      i += 4 - ((i4 + 4) & 7);
    }
    if (i >= i3) {
      i -= i3;
    }
    ((BitMatrix) this.second).setBit(i2, i);
    return ((BitMatrix) this.first).get(i2, i);
  }

  /**
   * Tries ResourceColors for a referenced resource first, and falls back to the TypedArray. The
   * fallback also covers inline color values, whose resource id is 0.
   */
  public ColorStateList getColorStateListAttr(int i) {
    TypedArray b = (TypedArray) this.second;
    if (b.hasValue(i)) {
      int resourceId = b.getResourceId(i, 0);
      if (resourceId != 0) {
        ColorStateList colorStateList = ResourceColors.get(resourceId, (Context) this.first);
        if (colorStateList != null) {
          return colorStateList;
        }
      }
    }
    return b.getColorStateList(i);
  }

  @Override
  public void onResponse(ResponseInfo result, UploadMetrics wrapper, JSONObject jSONObject) {
    // Kind 10 ends a query and notifies its requester. Kind 17 and every other kind record
    // success, drop the transaction from the runner and pass the reply on to the TaggedHolder.
    switch (this.kind) {
      case 10:
        {
          ((Registry) ((UpdateHelper) this.third).third).config.remove((CardBindingOrUploadTransaction) this.first);
          Event event = new Event();
          event.request = result;
          event.json = jSONObject;
          event.callback = wrapper;
          ((UpdateHelper) this.second).onEvent(event);
          return;
        }
      case 17:
        {
          boolean success = result.isSuccess();
          UploadRunner callbacks = (UploadRunner) this.third;
          if (success) {
            callbacks.setResult(Boolean.TRUE);
          }
          callbacks.remove((CardBindingOrUploadTransaction) this.first);
          ((TaggedHolder) this.second).onMessage(result, wrapper, jSONObject);
          return;
        }
      default:
        {
          boolean success = result.isSuccess();
          UploadRunner callbacks = (UploadRunner) this.third;
          if (success) {
            callbacks.setResult(Boolean.TRUE);
          }
          callbacks.remove((CardBindingOrUploadTransaction) this.first);
          ((TaggedHolder) this.second).onMessage(result, wrapper, jSONObject);
          return;
        }
    }
  }

  /** The transaction of a resumable upload finished (kinds 17, 18): as onResponse. */
  public void deliver(ResponseInfo info, UploadMetrics metrics, JSONObject body) {
    onResponse(info, metrics, body);
  }

  /**
   * Chains the future in `first` into the completer in `second` on a direct executor, so the
   * result is passed on in the thread that completes it.
   */
  @Override
  public void onSuccess(Object obj) {
    Surface surface = (Surface) obj;
    FutureUtils.propagate(true, (com.google.common.util.concurrent.ListenableFuture) this.first, (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.second, ViewFinder.directExecutor());
  }

  /**
   * The slots hold a ProgressDialog in `first`, a Context in `second` and an AppUpdateHelper in
   * `third`. After a failure the dialog is dismissed, the flag is cleared, an UpdateTask is posted
   * to the main thread, and a retry task follows after two seconds only while checking.
   */
  public void onDownloadFailed() {
    LogUtil.log("AppUpdateHelper", "下载文件失败");
    ((ProgressDialog) this.first).dismiss();
    AppUpdateHelper c = (AppUpdateHelper) this.third;
    c.isShowingUpdateDialog = false;
    UpdateTask updateTask = new UpdateTask((Context) this.second, 0);
    MainThread.handler().post(updateTask);
    if (c.checkingUpdate) {
      MainThread.postDelayed(new TaskRunnable(3), 2000L);
    }
  }

  // Packs the eight neighbouring module bits into one codeword, most significant first.
  public int computeNeighborBits(int i, int i2, int i3, int i4) {
    // Bits from high to low come from these positions: (r-2,c-2), (r-2,c-1), (r-1,c-2), (r-1,c-1),
    // (r-1,c), (r,c-2), (r,c-1), (r,c), where `i` is the row and `i2` the column. All dark gives
    // 255.
    int i5;
    int i6 = i - 2;
    int i7 = i2 - 2;
    int i8 = 1;
    if (isDark(i6, i7, i3, i4)) {
      i5 = 1;
    } else {
      i5 = 0;
    }
    int i9 = i5 << 1;
    int i10 = i2 - 1;
    if (isDark(i6, i10, i3, i4)) {
      i9 |= 1;
    }
    int i11 = i9 << 1;
    int i12 = i - 1;
    if (isDark(i12, i7, i3, i4)) {
      i11 |= 1;
    }
    int i13 = i11 << 1;
    if (isDark(i12, i10, i3, i4)) {
      i13 |= 1;
    }
    int i14 = i13 << 1;
    if (isDark(i12, i2, i3, i4)) {
      i14 |= 1;
    }
    int i15 = i14 << 1;
    if (isDark(i, i7, i3, i4)) {
      i15 |= 1;
    }
    int i16 = i15 << 1;
    if (isDark(i, i10, i3, i4)) {
      i16 |= 1;
    }
    int i17 = i16 << 1;
    if (!isDark(i, i2, i3, i4)) {
      i8 = 0;
    }
    return i17 | i8;
  }

  /**
   * A referenced drawable resource goes through ResultKt.getDrawable; anything else is read
   * straight from the TypedArray.
   */
  public Drawable getDrawableAttr(int i) {
    TypedArray b = (TypedArray) this.second;
    if (b.hasValue(i)) {
      int resourceId = b.getResourceId(i, 0);
      if (resourceId != 0) {
        return ResultKt.getDrawable(resourceId, (Context) this.first);
      }
    }
    return b.getDrawable(i);
  }

  /**
   * Unlike getDrawableAttr this only returns a drawable the manager already knows. It returns null
   * when the attribute is absent or is not a resource reference. The manager lock is held during
   * the lookup.
   */
  public Drawable getCachedDrawable(int i) {
    if (((TypedArray) this.second).hasValue(i)) {
      int resourceId = ((TypedArray) this.second).getResourceId(i, 0);
      if (resourceId != 0) {
        AppCompatDrawableManager manager = AppCompatDrawableManager.get();
        Context context = (Context) this.first;
        Drawable drawable;
        synchronized (manager) {
          drawable = androidx.appcompat.widget.AppCompatWidgetInternals.getDrawableIfKnown(manager, context, resourceId);
        }
        return drawable;
      }
    }
    return null;
  }

  /**
   * Returns null when the attribute has no font resource or the context is restricted. The
   * TypedValue in `third` is created on first use and reused on later calls.
   */
  public Typeface getFont(int i, int i2, ResourcesCompat.FontCallback fontCallback) {
    int resourceId = ((TypedArray) this.second).getResourceId(i, 0);
    Typeface typeface = null;
    if (resourceId == 0) {
      return null;
    }
    if (((TypedValue) this.third) == null) {
      this.third = new TypedValue();
    }
    TypedValue typedValue = (TypedValue) this.third;
    ThreadLocal threadLocal = FontResolver.threadLocalCache;
    Context context = (Context) this.first;
    return !context.isRestricted() ? FontResolver.loadFont(context, resourceId, typedValue, i2, fontCallback, true, false) : typeface;
  }

  /**
   * ArrayDeque.removeLast throws NoSuchElementException when the deque is empty, so callers check
   * its size first.
   */
  public Object removeLastEntry() {
    synchronized (this.second) {
      return ((ArrayDeque) this.first).removeLast();
    }
  }

  @Override
  public Uri getFallbackUri() {
    return (Uri) this.third;
  }

  /** The log files the upload of logs sends (About: upload logs). */
  public static ArrayList loadPending() {
    return listLogFiles();
  }

  /** Zips the log files and uploads the archive (kind 13, the log upload's state). */
  public void process(ArrayList list) {
    zipLogs(list);
  }

  /**
   * Does nothing for an empty list. Otherwise it zips every listed file that still exists into a
   * time-stamped archive in the app directory, with entries named after the files. Any
   * IOException, including a ZipException from two files with the same name, abandons the upload.
   * The archive is uploaded on a background thread pool.
   */
  public void zipLogs(ArrayList arrayList) {
    if (arrayList.size() == 0) {
      return;
    }
    String appDir = AppUtils.appContext.getDirPath();
    // The pattern "MMdd_HHmm_ss" makes the archive name change each second.
    String format = new SimpleDateFormat("MMdd_HHmm_ss").format(new Date());
    com.bumptech.glide.AppPackageInfo.getVersionCode((Context) this.third);
    String str = "q_zhuli_" + AppUtils.getDeviceId() + "_" + format + ".zip";
    String str2 = ResultKt.toDirPath(appDir) + str;
    File file = new File(str2);
    try (ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(file))) {
      byte[] bArr = new byte[1024];
      for (int i = 0; i < arrayList.size(); i++) {
        if (((File) arrayList.get(i)).exists()) {
          try (FileInputStream fileInputStream = new FileInputStream((File) arrayList.get(i))) {
            zipOutputStream.putNextEntry(new ZipEntry(((File) arrayList.get(i)).getName()));
            while (true) {
              // Copies the file in 1024-byte chunks until read reports the end of the stream.
              int read = fileInputStream.read(bArr, 0, 1024);
              if (read <= 0) {
                break;
              }
              zipOutputStream.write(bArr, 0, read);
            }
          }
        }
      }
      zipOutputStream.flush();
    } catch (IOException unused) {
      return;
    }
    // This is the remote key: the archive name under a fixed folder prefix.
    String str3 = DateFormatter.concat("qzhuli/", str);
    ActionDispatcher actionDispatcher = new ActionDispatcher(19, this);
    Registry registry = new Registry();
    PageConfig baseConfig = new PageConfig();
    baseConfig.registry = registry;
    baseConfig.enabled = true;
    baseConfig.source = Providers.defaultProvider();
    baseConfig.mode = 1;
    PageConfig config = new PageConfig(baseConfig);
    CameraExecutorTask uploadTask = new CameraExecutorTask(config);
    ActivateAssistantState uploadRunnable = new ActivateAssistantState(actionDispatcher, uploadTask, str2, str3, 5);
    // The shared three-thread pool is created on first use and reused after that.
    if (ExecutorHolder.executor == null) {
      ExecutorHolder.executor = Executors.newScheduledThreadPool(3);
    }
    ExecutorHolder.executor.execute(uploadRunnable);
  }

  /**
   * Uses the low two bits of `version` as a cache: 0 means not yet checked, 1 means no glyph, 2
   * means a glyph exists. Bit 4 is kept. The first call asks the paint whether it can draw chars
   * `i` to `i2`; the result is true only for state 2. For example, version 4 with a drawable glyph
   * becomes 6, and 6 & 3 == 2 gives true.
   */
  public boolean checkGlyph(CharSequence charSequence, int i, int i2, ProfileActivity emojiData) {
    boolean z = true;
    if ((emojiData.version & 3) == 0) {
      TextMeasurer textMeasurer = (TextMeasurer) this.third;
      BaseIterator reader = emojiData.getReader();
      int offset = reader.getOffset(8);
      if (offset != 0) {
        reader.buffer.getShort(offset + reader.base);
      }
      ThreadLocal threadLocal = TextMeasurer.threadCache;
      if (threadLocal.get() == null) {
        threadLocal.set(new StringBuilder());
      }
      // The per-thread builder avoids allocating a new one on each check.
      StringBuilder sb = (StringBuilder) threadLocal.get();
      sb.setLength(0);
      for (; i < i2; i++) {
        sb.append(charSequence.charAt(i));
      }
      Paint paint = textMeasurer.paint;
      String text = sb.toString();
      int glyphMode = GlyphFlags.mode;
      boolean hasGlyph = paint.hasGlyph(text);
      int kept = emojiData.version & 4;
      emojiData.version = hasGlyph ? kept | 2 : kept | 1;
    }
    return (emojiData.version & 3) != 2 ? false : z;
  }

  @Override
  public String toString() {
    // Kind 19 instances, built by parseToken, print the original token.
    switch (this.kind) {
      case 19:
        return (String) this.first;
      default:
        return super.toString();
    }
  }

  /**
   * After recycling, the TypedArray and every attribute getter on this instance can no longer be
   * used.
   */
  public void recycleArray() {
    ((TypedArray) this.second).recycle();
  }

  @Override
  public Object getPayload() {
    return null;
  }

  // Walks the text code point by code point through the emoji trie and reports each matched sequence.
  public Object segmentGraphemes(CharSequence charSequence, int i, int i2, int i3, boolean z, SegmentCallback shouldIncludeGrapheme) {
    // `i` and `i2` bound the text, `i3` caps the number of reported matches, and `z` true reports
    // every match. With `z` false, sequences the paint can draw are skipped. The callback's accept
    // result decides whether to continue.
    EmojiMatcher emojiMatcher = new EmojiMatcher((EmojiNode) ((DelayedTaskQueue) this.second).root);
    int codePointAt = Character.codePointAt(charSequence, i);
    boolean z2 = true;
    int i4 = 0;
    outer:
    while (true) {
      int start = i;
      // Action 1 means no match, so restart one code point after `start`. Action 2 means the trie
      // walk goes on. Action 3 means a sequence is complete and is reported.
      while (i < i2 && i4 < i3 && z2) {
        SparseArray sparseArray = emojiMatcher.current.children;
        EmojiNode emojiNode;
        if (sparseArray == null) {
          emojiNode = null;
        } else {
          emojiNode = (EmojiNode) sparseArray.get(codePointAt);
        }
        int action;
        if (emojiMatcher.state != 2) {
          if (emojiNode == null) {
            emojiMatcher.reset();
            action = 1;
          } else {
            emojiMatcher.state = 2;
            emojiMatcher.current = emojiNode;
            emojiMatcher.depth = 1;
            action = 2;
          }
        } else if (emojiNode != null) {
          emojiMatcher.current = emojiNode;
          emojiMatcher.depth++;
          action = 2;
        } else if (codePointAt == 65038) {
          emojiMatcher.reset();
          action = 1;
        } else if (codePointAt != 65039) {
          EmojiNode current = emojiMatcher.current;
          if (current.value != null) {
            // A single-code-point match counts only when isEmojiSequence holds; longer matches
            // always count.
            if (emojiMatcher.depth == 1) {
              if (!emojiMatcher.isEmojiSequence()) {
                emojiMatcher.reset();
                action = 1;
              } else {
                emojiMatcher.lastMatch = emojiMatcher.current;
                emojiMatcher.reset();
                action = 3;
              }
            } else {
              emojiMatcher.lastMatch = current;
              emojiMatcher.reset();
              action = 3;
            }
          } else {
            emojiMatcher.reset();
            action = 1;
          }
        } else {
          action = 2;
        }
        emojiMatcher.lastCodePoint = codePointAt;
        if (action != 1) {
          if (action != 2) {
            if (action != 3) {
              continue;
            }
            // The position is not advanced after a match, so the next outer pass starts fresh at
            // the code point that ended it.
            if (!z && checkGlyph(charSequence, start, i, emojiMatcher.lastMatch.value)) {
              continue outer;
            }
            z2 = shouldIncludeGrapheme.accept(charSequence, start, i, emojiMatcher.lastMatch.value);
            i4++;
            continue outer;
          }
          i = Character.charCount(codePointAt) + i;
          if (i < i2) {
            codePointAt = Character.codePointAt(charSequence, i);
          }
          continue;
        }
        // After a mismatch, resumes one code point after where this attempt began.
        i = Character.charCount(Character.codePointAt(charSequence, start)) + start;
        if (i < i2) {
          codePointAt = Character.codePointAt(charSequence, i);
        }
        continue outer;
      }
      // A match still open at the end of the range is reported here, under the same count,
      // continue and glyph rules.
      if (emojiMatcher.state == 2 && emojiMatcher.current.value != null && (emojiMatcher.depth > 1 || emojiMatcher.isEmojiSequence())
          && i4 < i3 && z2 && (z || !checkGlyph(charSequence, start, i, emojiMatcher.current.value))) {
        shouldIncludeGrapheme.accept(charSequence, start, i, emojiMatcher.current.value);
      }
      return shouldIncludeGrapheme.getData();
    }
  }

  /**
   * Keeps at most the three newest frames, newest first. A frame is kept only when its focus is
   * locked or passive-focused and both auto-exposure and white balance have converged; every other
   * frame is closed at once. Frames without camera state are also closed.
   */
  public void cacheFrame(ImageHandle imageHandle) {
    try {
      CaptureResult captureResult = imageHandle.getCaptureResult();
      boolean isStateResult = captureResult instanceof StateResult;
      Object obj = null;
      CameraState cameraState;
      if (isStateResult) {
        cameraState = ((StateResult) captureResult).state;
      } else {
        cameraState = null;
      }
      if (cameraState == null || cameraState.getAfState() != FocusState.LOCKED_FOCUSED
          && cameraState.getAfState() != FocusState.PASSIVE_FOCUSED
          || (cameraState.getAeState() != AeState.CONVERGED || cameraState.getAwbState() != AwbState.CONVERGED)) {
        imageHandle.close();
      } else {
        synchronized (this.second) {
          // Once three frames are held, the oldest is taken out under the lock before the new one
          // is added.
          if (((ArrayDeque) this.first).size() >= 3) {
            obj = removeLastEntry();
          }
          ((ArrayDeque) this.first).addFirst(imageHandle);
        }
        if ((ChoiceCallback) this.third != null && obj != null) {
          ((ImageHandle) obj).close();
        }
      }
    } catch (Throwable th) {
      // Rethrows any throwable, including a checked one, without wrapping it.
      throw rethrow(th);
    }
  }

  /**
   * Kind is given by the caller. Each view is stored both in a generic slot and in the matching
   * named field.
   */
  public UpdateHelper(ViewGroup viewGroup, View view, View view2, View view3, int i) {
    this.kind = i;
    this.first = view;
    this.second = view2;
    this.third = view3;
    // the scan menu popup reads its binding's views under these names
    this.firstView = view;
    this.secondView = view2;
    this.thirdView = view3;
  }

  /**
   * Note the rotated order: `obj` goes to `third`, `obj2` to `first` and `obj3` to `second`.
   */
  public UpdateHelper(Object obj, Object obj2, Object obj3, int i) {
    this.kind = i;
    this.third = obj;
    this.first = obj2;
    this.second = obj3;
  }

  public UpdateHelper(Object obj, Object obj2, Object obj3, int i, boolean z) {
    this.kind = i;
    this.first = obj;
    this.second = obj2;
    this.third = obj3;
  }

  // Strips the alignment patterns between the data regions into a single mapping matrix.
  public UpdateHelper(BitMatrix bitMatrix) throws DecodeException {
    this.kind = 14;
    int height = bitMatrix.height;
    // Only even heights from 8 to 144 and even widths pass. The size must also exactly match the
    // rows and columns of one of the 48 versions, otherwise a DecodeException is thrown.
    if (height >= 8 && height <= 144) {
      int odd = height & 1;
      if (odd == 0) {
        int width = bitMatrix.width;
        SymbolVersion[] allVersions = SymbolVersion.versions;
        if (odd != 0 || (width & 1) != 0) {
          throw DecodeException.create();
        }
        SymbolVersion[] versions = SymbolVersion.versions;
        for (int index = 0; index < 48; index++) {
          SymbolVersion version = versions[index];
          int rows = version.rows;
          if (rows == height) {
            int columns = version.columns;
            if (columns == width) {
              this.third = version;
              if (bitMatrix.height != rows) {
                throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
              }
              // Each region contributes its inner modules only. For example, with 14-row regions,
              // the module at row offset 0 of the second region row is read from source row 0 + 1
              // + 16 = 17.
              int i = version.regionRows;
              int i2 = rows / i;
              int i3 = version.regionColumns;
              int i4 = columns / i3;
              BitMatrix bitMatrix2 = new BitMatrix(i4 * i3, i2 * i);
              for (int i5 = 0; i5 < i2; i5++) {
                int i6 = i5 * i;
                for (int i7 = 0; i7 < i4; i7++) {
                  int i8 = i7 * i3;
                  for (int i9 = 0; i9 < i; i9++) {
                    int i10 = i9 + 1 + ((i + 2) * i5);
                    int i11 = i6 + i9;
                    for (int i12 = 0; i12 < i3; i12++) {
                      if (bitMatrix.get(i12 + 1 + ((i3 + 2) * i7), i10)) {
                        bitMatrix2.setBit(i8 + i12, i11);
                      }
                    }
                  }
                }
              }
              this.first = bitMatrix2;
              // Starts blank and has the same size as the mapping matrix; isDark marks each module
              // it reads here.
              this.second = new BitMatrix(bitMatrix2.width, bitMatrix2.height);
              return;
            }
          }
        }
        throw DecodeException.create();
      }
    }
    throw DecodeException.create();
  }

  /**
   * The decoder starts at bit 0 in numeric mode with an empty output builder.
   */
  public UpdateHelper(BitArray bits) {
    this.kind = 16;
    DecodeState state = new DecodeState(3);
    state.row = 0;
    state.col = 1;
    this.second = state;
    this.third = new StringBuilder();
    this.first = bits;
  }

  /**
   * Kind 23 gets an animator list and a shared animator listener; every other kind gets a
   * copy-on-write list, a concurrent map and a dispatcher.
   */
  public UpdateHelper(int i) {
    this.kind = i;
    switch (i) {
      case 23:
        this.first = new ArrayList<>();
        this.second = null;
        this.third = new AnimatorListener(2, this);
        break;
      default:
        this.first = new CopyOnWriteArrayList<>();
        this.second = new ConcurrentHashMap<>();
        this.third = new Dispatcher(1, this);
        break;
    }
  }

  /**
   * `second` is a private lock object guarding the three-frame deque in `first`.
   */
  public UpdateHelper(ChoiceCallback choiceCallback) {
    this.kind = 29;
    this.second = new Object();
    this.first = new ArrayDeque<>(3);
    this.third = choiceCallback;
  }

  /**
   * The runnable is stored in `second`; the copy-on-write list and the map start empty.
   */
  public UpdateHelper(Runnable runnable) {
    this.kind = 6;
    this.first = new CopyOnWriteArrayList<>();
    this.third = new HashMap<>();
    this.second = runnable;
  }

  /**
   * The context resolves resource references while the TypedArray supplies attribute values.
   */
  public UpdateHelper(Context context, TypedArray typedArray) {
    this.kind = 22;
    this.first = context;
    this.second = typedArray;
  }

  /**
   * `third` starts with a fresh LocationState.
   */
  public UpdateHelper(Context context, LocationManager locationManager) {
    this.kind = 21;
    this.third = new LocationState();
    this.first = context;
    this.second = locationManager;
  }

  /**
   * Each supplied code-point array is run through segmentGraphemes with a limit of one match,
   * reporting every match, into a fresh SequenceCollector.
   */
  public UpdateHelper(DelayedTaskQueue codepointTable, AppHelper appHelper, TextMeasurer textMeasurer, Set set) {
    this.kind = 9;
    this.first = appHelper;
    this.second = codepointTable;
    this.third = textMeasurer;
    if (!set.isEmpty()) {
      for (int[] codePoints : (Set<int[]>) set) {
        String str = new String(codePoints, 0, codePoints.length);
        SequenceCollector collector = new SequenceCollector(str);
        segmentGraphemes(str, 0, str.length(), 1, true, collector);
      }
    }
  }

  /**
   * The config goes to `first`, the coordinator to `second` and the manager to `third`.
   */
  public UpdateHelper(SnackbarManager snackbarManager, Coordinator coordinator, Config config) {
    this.kind = 28;
    this.third = snackbarManager;
    this.second = coordinator;
    this.first = config;
  }

  /**
   * The unchecked generic cast lets a checked throwable escape undeclared. This method never
   * returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

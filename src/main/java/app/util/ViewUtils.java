/*
 * Static helpers and two abstract callbacks for subclasses, shared across several UI and
 * networking paths. Key events are routed on pre-28 platforms through the activity, dialog or view
 * they belong to, with the reflective lookups cached once in static fields. Push payloads are
 * decrypted with DES or AES; the cipher that last worked is kept in decryptTag and saved to the
 * request preferences, so later calls try it first. The two bar methods mark the window's system
 * bars transparent and draw each bar as a view inside the fragment's content root, recording their
 * config in the shared store. Other helpers cover text-field icon tints, a two-binarizer barcode
 * decode, soft keyboard control and ranking of page records by stored speed.
 */
package app.util;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import com.ixtalio.qzhuli.R;
import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

import app.profile2.TouchEvent;
import app.common.CommonUtils2;
import app.log.PushUtils;
import app.context.ContextHolder;
import app.context.Utils;
import app.visibility.LifecycleStateStore;
import app.visibility.StoreHolder;
import app.layout.LabelDefaults;
import compat.KeyDispatcher;
import compat.PendingKeyTracker;
import compat.ViewCompatHelper;
import kotlin.jvm.internal.Intrinsics;
import request.RequestBuilder;
import requestholder.RequestHolder;
import codec.Codec;
import settings.SegmentJoiner;
import settings.SpeedSettings;
import config.JsonProvider;
import app.pages.PageRecord;
import bar.BarConfig;
import bar.BarBackground;
import insets.WindowHelper;
import navigation.BarChecker;
import bars.BarViewCreator;

/**
 * Abstract only because of onEvent and onTouchMove; every other member is static and needs no
 * instance.
 */
public abstract class ViewUtils {

    /**
     * Cache for the decoded key source used by getDesKey; an empty value makes the next call
     * decode it again.
     */
    public static String desKeySource = "";

    public static Field keyListenerField = null;

    /**
     * Set after the first lookup of the dialog key listener field, even when the lookup failed, so
     * the reflection runs at most once per process.
     */
    public static boolean keyListenerFieldResolved = false;

    public static Method menuKeyEventMethod = null;

    /**
     * Same one-time guard for the action bar menu key method; a failed lookup leaves
     * menuKeyEventMethod null and is not retried.
     */
    public static boolean menuKeyEventMethodResolved = false;

    /**
     * Name of the cipher decrypt tries first, "DES" or "AES"; null or empty makes decrypt reload
     * it from preferences.
     */
    public static String decryptTag;

    /**
     * Euclidean distance between (f, f2) and (f3, f4); for (0, 0) and (3, 4) it gives 5.
     */
    public static float distance(float f, float f2, float f3, float f4) {
        float f5 = f4 - f2;
        return (float) Math.hypot((double) (f3 - f), (double) f5);
    }

    /**
     * Returns whether some handler consumed the event; a null dispatcher always gives false, and
     * from API 28 the dispatcher alone decides.
     */
    public static boolean dispatchKeyEvent(KeyDispatcher keyDispatcher, View view, Window.Callback callback, KeyEvent keyEvent) {
        Object obj;
        if (keyDispatcher == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return keyDispatcher.dispatchKeyEvent(keyEvent);
        }
        boolean z = true;
        // For an activity, the order is action bar menu key, window, decor view handler, then the
        // activity's own key callbacks through KeyEvent.dispatch.
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KEYCODE_MENU, so only a
            // menu key on a window with an action bar reaches the reflective call.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                    if (!menuKeyEventMethodResolved) {
                        try {
                            menuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", new Class[]{KeyEvent.class});
                        } catch (NoSuchMethodException unused) {
                        }
                        menuKeyEventMethodResolved = true;
                    }
                    Method method = menuKeyEventMethod;
                    boolean z2 = false;
                    if (method != null) {
                        try {
                            // A null or failed invocation counts as not handled, so dispatch
                            // continues with the window.
                            Object invoke = method.invoke(actionBar, new Object[]{keyEvent});
                            if (invoke != null) {
                                z2 = ((Boolean) invoke).booleanValue();
                            }
                        } catch (IllegalAccessException | InvocationTargetException unused2) {
                        }
                    }
                    if (z2) {
                        return true;
                    }
                }
            }
            // The window gets the event before the decor view handler; returning early here keeps
            // the same event from being handled twice.
            if (window.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView = window.getDecorView();
            if (ViewCompatHelper.handleKeyEvent(decorView, keyEvent)) {
                return true;
            }
            if (decorView != null) {
                obj = decorView.getKeyDispatcherState();
            } else {
                obj = null;
            }
            // The decor view's dispatcher state lets KeyEvent.dispatch track long presses and
            // key-up pairing; without a decor view it runs with no state.
            return keyEvent.dispatch(activity, (KeyEvent.DispatcherState) obj, activity);
        } else if (callback instanceof Dialog) {
            // For a dialog, its private key listener is read by reflection and asked first, since
            // the listener would otherwise be skipped when dispatch goes around the dialog's own
            // path.
            Dialog dialog = (Dialog) callback;
            if (!keyListenerFieldResolved) {
                try {
                    Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                    keyListenerField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException unused3) {
                }
                keyListenerFieldResolved = true;
            }
            Field field = keyListenerField;
            DialogInterface.OnKeyListener onKeyListener = null;
            if (field != null) {
                try {
                    onKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException unused4) {
                }
            }
            // The listener short-circuits the window call: once it consumes the key, the window
            // never sees it.
            if ((onKeyListener != null && onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) || dialog.getWindow().superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            Window window2 = dialog.getWindow();
            View decorView2 = window2.getDecorView();
            if (ViewCompatHelper.handleKeyEvent(decorView2, keyEvent)) {
                return true;
            }
            if (decorView2 != null) {
                obj = decorView2.getKeyDispatcherState();
            } else {
                obj = null;
            }
            return keyEvent.dispatch(dialog, (KeyEvent.DispatcherState) obj, dialog);
        } else if (view == null || !ViewCompatHelper.handleKeyEvent(view, keyEvent)) {
            if (!keyDispatcher.dispatchKeyEvent(keyEvent)) {
                z = false;
            }
            return z;
        } else {
            return true;
        }
    }

    /**
     * Does nothing when either argument is null; focus is requested first because the input method
     * shows only for the focused view, and flag 1 is SHOW_IMPLICIT.
     */
    public static void showKeyboard(Context context, EditText editText) {
        if (context != null && editText != null) {
            editText.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(editText, 1);
            }
        }
    }

    /** decrypt under the name the push message parser (app.context.Utils) calls. */
    public static String decryptText(String str) {
        return decrypt(str);
    }

    /**
     * Returns the plain text, or "" when the input is empty or both ciphers throw; the result of
     * the first cipher is kept when the fallback throws.
     */
    public static String decrypt(String str) {
        char c;
        String str2;
        String str3 = "";
        PushUtils.logDebugDefault("sdkDecrypt start data " + str);
        // Preferences are read only when the cached tag is empty, and a missing store or key falls
        // back to "DES".
        if (TextUtils.isEmpty(decryptTag)) {
            SharedPreferences preferences = RequestHolder.INSTANCE.getPreferences();
            decryptTag = preferences != null ? preferences.getString("decryptTag", "DES") : "DES";
        }
        String str4 = decryptTag;
        int i = 1;
        // c is 1 for DES first and 2 for AES first; any stored value other than "DES" selects the
        // AES-first branch.
        boolean equals = "DES".equals(str4);
        boolean z = false;
        if (equals) {
            c = 1;
        } else {
            c = 2;
        }
        if (c == 1) {
            PushUtils.logDebugDefault("sdkDecrypt start DES");
            // Empty input skips both ciphers, so the tag is left unchanged and "" is returned.
            if (!TextUtils.isEmpty(str)) {
                try {
                    str3 = CommonUtils2.decryptDes(str, ViewUtils.getDesKey());
                    PushUtils.logDebugDefault("sdkDecrypt desDecrypt des data");
                } catch (Exception e) {
                    PushUtils.logDebugDefault("sdkDecrypt DES excepiton " + e.toString());
                    i = 0;
                }
                // falls back to AES when DES failed or gave nothing, and remembers the working cipher
                if (!TextUtils.isEmpty(str3)) {
                    // z is true only when the first cipher returned non-empty text without
                    // throwing; a thrown exception sets i to 0 and forces the fallback even if
                    // str3 was already set.
                    z = i != 0;
                }
                if (!z) {
                    try {
                        str3 = ViewFinder.decryptAes(str);
                        // The tag switches as soon as the fallback call returns without throwing,
                        // so the next message tries AES first.
                        decryptTag = "AES";
                        RequestBuilder requestBuilder = RequestHolder.INSTANCE;
                        String tag = decryptTag;
                        SharedPreferences preferences = requestBuilder.getPreferences();
                        if (preferences != null) {
                            // commit writes synchronously, so the new tag is on disk before the
                            // method returns and survives a restart.
                            preferences.edit().putString("decryptTag", tag).commit();
                        }
                        PushUtils.logDebugDefault("sdkDecrypt desDecrypt aes data");
                    } catch (Exception e2) {
                        PushUtils.logDebugDefault("sdkDecrypt AES excepiton " + e2.toString());
                    }
                }
            }
        } else {
            PushUtils.logDebugDefault("sdkDecrypt start AES");
            if (!TextUtils.isEmpty(str)) {
                try {
                    str3 = ViewFinder.decryptAes(str);
                    PushUtils.logDebugDefault("sdkDecrypt aesDecrypt aes data");
                } catch (Exception e3) {
                    PushUtils.logDebugDefault("sdkDecrypt AES excepiton " + e3.toString());
                    i = 0;
                }
                // falls back to DES when AES failed or gave nothing, and remembers the working cipher
                if (!TextUtils.isEmpty(str3)) {
                    z = i != 0;
                }
                if (!z) {
                    try {
                        str3 = CommonUtils2.decryptDes(str, ViewUtils.getDesKey());
                        decryptTag = "DES";
                        RequestBuilder requestBuilder = RequestHolder.INSTANCE;
                        String tag = decryptTag;
                        SharedPreferences preferences = requestBuilder.getPreferences();
                        if (preferences != null) {
                            preferences.edit().putString("decryptTag", tag).commit();
                        }
                        PushUtils.logDebugDefault("sdkDecrypt aesDecrypt des data");
                    } catch (Exception e4) {
                        PushUtils.logDebugDefault("sdkDecrypt DES excepiton " + e4.toString());
                    }
                }
            }
        }
        // Example: tag "DES", DES throws, AES returns text; the AES text is returned and "AES" is
        // stored for later calls.
        str2 = str3;
        return str2;
    }

    public abstract void onEvent(int i, int i2, Object[] objArr);

    public abstract void onTouchMove(TouchEvent touchEvent, float f, float f2);

    /**
     * Maps 0 to 3 and 5 to 6 onto the fit and center-crop/inside types; 4 and every other value,
     * negative included, give CENTER.
     */
    public static ImageView.ScaleType toScaleType(int i) {
        switch (i) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    /**
     * Returns 0 when the store's bar checker reports no navigation bar; otherwise reads the
     * platform dimension "navigation_bar_height" in pixels.
     */
    public static final int getNavigationBarHeight() {
        LifecycleStateStore lifecycleStateStore = StoreHolder.INSTANCE;
        if (!((BarChecker) lifecycleStateStore.fragmentStates.getValue()).hasNavigationBar(lifecycleStateStore.getContext())) {
            return 0;
        }
        Context context = lifecycleStateStore.getContext();
        Intrinsics.checkNotNullParameter(context, "$this$navigationBarHeight");
        return context.getResources().getDimensionPixelSize(context.getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
    }

    /**
     * The status bar's colour is not set on the window: the window bar is made transparent and a
     * view drawn in the fragment's content root stands in for it.
     */
    public static final void applyStatusBarInsets(Fragment fragment, BarConfig barConfig) {
        Intrinsics.checkNotNullParameter(fragment, "$this$statusBar");
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        WindowHelper.prepareActivity(requireActivity);
        WindowHelper.prepareFragment(fragment);
        // The navigation method stores its config with putRequestState, so this reads the
        // navigation bar's light flag and passes it on unchanged beside the new status bar flag.
        boolean z = StoreHolder.INSTANCE.getOrCreateRequestState(fragment).light;
        FragmentActivity requireActivity2 = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
        ContextHolder.applyWindowFlags(requireActivity2, barConfig.light, z);
        // Window-level config: both backgrounds transparent, no colour, resource or drawable (-1
        // means none), and only the caller's light flag copied over.
        BarConfig barConfig2 = new BarConfig();
        barConfig2.background = BarBackground.newInstance();
        barConfig2.secondaryBackground = BarBackground.newInstance();
        barConfig2.background.transparent();
        barConfig2.secondaryBackground.transparent();
        barConfig2.light = false;
        barConfig2.fitWindow = false;
        BarBackground barSide = barConfig2.background;
        barSide.color = 0;
        barSide.colorRes = -1;
        barSide.drawableRes = -1;
        barConfig2.light = barConfig.light;
        FragmentActivity requireActivity3 = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
        WindowHelper.applyStatusBarConfig(requireActivity3, barConfig2);
        ViewGroup contentRoot = WindowHelper.getContentRoot(fragment);
        boolean z2 = barConfig.fitWindow;
        // Only the top padding changes: the status bar height when fitWindow is set, else 0; with
        // fitWindow and a 63 px bar the content starts 63 px down.
        contentRoot.setPadding(contentRoot.getPaddingLeft(), z2 ? getStatusBarHeight() : 0, contentRoot.getPaddingRight(), contentRoot.getPaddingBottom());
        boolean isLandscape = Utils.isLandscape(WindowHelper.getStateStore().getContext());
        BarViewCreator barHandler = WindowHelper.createBarHandler(contentRoot, LabelDefaults.textStore, isLandscape);
        View view = null;
        if (barHandler != null) {
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The top bar view is fetched only when a bar handler exists for this content root and
            // orientation.
            view = barHandler.getTopBar(requireContext, barConfig.fitWindow);
        }
        if (view != null) {
            WindowHelper.animateView(view, barConfig, 23);
        }
        // The fragment is marked in requestStates by its hash code and its config saved, so later
        // updates can restore the status bar for it.
        LifecycleStateStore stateStore = WindowHelper.getStateStore();
        ((Map) stateStore.requestStates.getValue()).put(String.valueOf(fragment.hashCode()), Boolean.TRUE);
        WindowHelper.getStateStore().putVisibilityState(fragment, barConfig);
        FragmentActivity requireActivity4 = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
        // rotationStates is where the navigation method marks what it has handled; if the activity
        // has no entry or false, its stored navigation config is applied now.
        Boolean navigationApplied = (Boolean) ((Map) WindowHelper.getStateStore().rotationStates.getValue()).get(String.valueOf(requireActivity4.hashCode()));
        if (navigationApplied != null ? !navigationApplied.booleanValue() : true) {
            WindowHelper.applyBarConfig(requireActivity4, WindowHelper.getStateStore().getOrCreateRequestState(requireActivity4));
        }
        // The fragment is updated before its activity, so the activity pass sees the fragment's
        // new state.
        WindowHelper.updateBars(fragment);
        FragmentActivity requireActivity5 = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity()");
        WindowHelper.updateBars(requireActivity5);
    }

    /**
     * Tints the icon of a text field button; a stateful list is first resolved to one colour for
     * the combined state of the layout and the button.
     */
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable;
        Drawable drawable2 = checkableImageButton.getDrawable();
        if (drawable2 != null) {
            // mutate keeps the tint from reaching other users of the same drawable resource.
            drawable = drawable2.mutate();
            if (colorStateList == null || !colorStateList.isStateful()) {
                drawable.setTintList(colorStateList);
            } else {
                // The layout's states come first and the button's are appended; with 2 and 3
                // states the merged array has 5 entries, the button's at index 2 to 4.
                int[] drawableState = textInputLayout.getDrawableState();
                int[] drawableState2 = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
                System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
                // A list with no match for the merged state yields its default colour, fixed into
                // a single-colour list.
                drawable.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor())));
            }
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        } else {
            drawable = drawable2;
        }
        // The drawable is set back only when mutate returned a new instance; a null drawable is
        // left as it is.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * Returns null when neither attempt decodes; any exception, including not-found, counts as no
     * result.
     */
    public static barcode.DecodeResult executeWithFallback(app.barcode.MultiFormatReader reader, app.imaging.core.LuminanceSource luminanceSource) {
        barcode.DecodeResult decodeResult = null;
        try {
            // The hybrid binarizer goes first; the plain binarizer is tried on the same luminance
            // source only when this attempt gives nothing.
            barcode.BinaryBitmap binaryBitmap = new barcode.BinaryBitmap(new app.imaging.HybridImageBinarizer(luminanceSource));
            if (reader.readers == null) {
                reader.setHints((Map) null);
            }
            decodeResult = reader.decodeInternal(binaryBitmap);
        } catch (Exception unused) {
        }
        if (decodeResult == null) {
            try {
                barcode.BinaryBitmap binaryBitmap2 = new barcode.BinaryBitmap(new app.imaging.ImageBinarizer(luminanceSource));
                if (reader.readers == null) {
                    reader.setHints((Map) null);
                }
                decodeResult = reader.decodeInternal(binaryBitmap2);
            } catch (Exception unused2) {
            }
        }
        return decodeResult;
    }

    public static void findEditorParent(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        if (inputConnection != null && editorInfo.hintText == null) {
            for (ViewParent parent = textView.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    /**
     * Throws IllegalArgumentException with str2 as its message when str is null or "".
     */
    public static void checkNotEmpty(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(str2);
        }
    }

    /**
     * Stores a null under the key instead of removing it, so the key stays present in the bundle.
     */
    public static final void clearString(Bundle bundle, String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        bundle.putString(str, (String) null);
    }

    /**
     * Unlike applyIconTint, this acts only for a stateful list on an existing drawable and sets no
     * tint mode; in every other case the button is untouched.
     */
    public static void applyIconTintIfStateful(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] drawableState2 = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
            System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
            int colorForState = colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor());
            Drawable mutate = drawable.mutate();
            mutate.setTintList(ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(mutate);
        }
    }

    /**
     * Status bar height in pixels from the platform dimension "status_bar_height", read through
     * the store's context.
     */
    public static final int getStatusBarHeight() {
        Context context = StoreHolder.INSTANCE.getContext();
        Intrinsics.checkNotNullParameter(context, "$this$statusBarHeight");
        return context.getResources().getDimensionPixelSize(context.getResources().getIdentifier("status_bar_height", "dimen", "android"));
    }

    /**
     * Does nothing for a null context or view; hiding uses the view's window token, so any view in
     * that window will do.
     */
    public static void hideKeyboard(Context context, View view) {
        if (context != null && view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Focus and accessibility follow either listener; clicking and pressing follow only a click
     * listener, long clicks only the given one.
     */
    public static void setLongClickState(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        boolean z;
        boolean z2;
        WeakHashMap weakHashMap = ViewCompatHelper.tagMap;
        boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
        if (onLongClickListener != null) {
            z = true;
        } else {
            z = false;
        }
        if (hasOnClickListeners || z) {
            z2 = true;
        } else {
            z2 = false;
        }
        // Example: no click listener with a long click listener gives focusable true, clickable
        // false, long clickable true and importance 1 (yes).
        checkableImageButton.setFocusable(z2);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(z);
        // Importance 2 (no) hides the button from accessibility when neither listener exists.
        checkableImageButton.setImportantForAccessibility(z2 ? 1 : 2);
    }

    /**
     * Returns true when the key was routed to a view recorded for its key code; from API 28 it
     * always returns false.
     */
    public static boolean dispatchPreImeKey(View view, KeyEvent keyEvent) {
        WeakHashMap weakHashMap = ViewCompatHelper.tagMap;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList arrayList = PendingKeyTracker.pendingViews;
        // The tracker lives as a tag on the view and is created on first use, so each view keeps
        // its own record.
        PendingKeyTracker pendingKeyTracker = (PendingKeyTracker) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (pendingKeyTracker == null) {
            pendingKeyTracker = new PendingKeyTracker();
            pendingKeyTracker.scrollingMap = null;
            pendingKeyTracker.keyedTags = null;
            pendingKeyTracker.rootViewRef = null;
            view.setTag(R.id.tag_unhandled_key_event_manager, pendingKeyTracker);
        }
        Reference<KeyEvent> reference = pendingKeyTracker.rootViewRef;
        // The last event seen is held weakly; seeing the same event object again returns false so
        // it is not routed twice.
        if (reference != null && reference.get() == keyEvent) {
            return false;
        }
        pendingKeyTracker.rootViewRef = new WeakReference(keyEvent);
        if (pendingKeyTracker.keyedTags == null) {
            pendingKeyTracker.keyedTags = new SparseArray<>();
        }
        SparseArray<WeakReference<View>> sparseArray = pendingKeyTracker.keyedTags;
        WeakReference<View> weakReference = null;
        // Action 1 is ACTION_UP: the entry for that key is removed as it is used, ending the
        // routing for that press.
        if (keyEvent.getAction() == 1) {
            int indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode());
            if (indexOfKey >= 0) {
                weakReference = sparseArray.valueAt(indexOfKey);
                sparseArray.removeAt(indexOfKey);
            }
        }
        if (weakReference == null) {
            weakReference = sparseArray.get(keyEvent.getKeyCode());
        }
        // No view recorded for this key code means the event is not claimed.
        if (weakReference == null) {
            return false;
        }
        View view2 = weakReference.get();
        // A view that is gone or detached gets nothing, yet true is still returned, so the event
        // counts as claimed.
        if (view2 != null && view2.isAttachedToWindow()) {
            PendingKeyTracker.onUnhandledKeyEvent(view2, keyEvent);
        }
        return true;
    }

    /**
     * The keyboard counts as open when the visible frame ends more than a third of the screen
     * height above the decor view's bottom.
     */
    public static boolean isKeyboardOpen(Activity activity) {
        if (activity == null) {
            return false;
        }
        // Example: height 2400 gives 800; decor bottom 2400 and visible bottom 1500 leave a 900 px
        // gap, so the method returns true.
        int threshold = activity.getResources().getDisplayMetrics().heightPixels / 3;
        int bottom = activity.getWindow().getDecorView().getBottom();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return bottom - rect.bottom > threshold;
    }

    /**
     * True when the first record should win: null first loses, null second loses to any first, and
     * empty joined keys follow the same order.
     */
    public static boolean isPreferredResponse(PageRecord pageRecord, PageRecord pageRecord2) {
        if (pageRecord == null) {
            return false;
        }
        if (pageRecord2 == null) {
            return true;
        }
        String str = pageRecord.key;
        String str2 = pageRecord.host;
        String str3 = pageRecord.path;
        String joinParts = SegmentJoiner.joinParts(str, str2, str3);
        PageRecord pageRecord3 = pageRecord2;
        String str4 = pageRecord3.key;
        String str5 = pageRecord3.host;
        String str6 = pageRecord3.path;
        String joinParts2 = SegmentJoiner.joinParts(str4, str5, str6);
        boolean isEmpty = TextUtils.isEmpty(joinParts);
        if (isEmpty) {
            return false;
        }
        if (TextUtils.isEmpty(joinParts2)) {
            return true;
        }
        SegmentJoiner segmentJoiner = SegmentJoiner.INSTANCE;
        SpeedSettings speedSettings = null;
        SpeedSettings speedSettings2;
        if (joinParts.isEmpty()) {
            speedSettings2 = null;
        } else {
            // Each record's joined key selects its stored provider; a missing or non-speed
            // provider becomes a new SpeedSettings with its default speed.
            JsonProvider provider = (JsonProvider) segmentJoiner.registration.providers.get(joinParts);
            speedSettings2 = provider instanceof SpeedSettings ? (SpeedSettings) provider : new SpeedSettings();
        }
        if (!joinParts2.isEmpty()) {
            JsonProvider provider2 = (JsonProvider) segmentJoiner.registration.providers.get(joinParts2);
            speedSettings = provider2 instanceof SpeedSettings ? (SpeedSettings) provider2 : new SpeedSettings();
        }
        int i = speedSettings2.speed;
        int i2 = speedSettings.speed;
        String str7 = pageRecord.key;
        String str8 = pageRecord2.key;
        if (str7 == null) {
            str7 = "";
        }
        if (str8 == null) {
            str8 = "";
        }
        // A record keyed "http_version_3" facing a different key wins when its speed is below 200
        // and the other's is exactly 600, and loses when its speed is above 600 and the other's
        // above 400.
        if (str7.equals("http_version_3") && !str7.equals(str8)) {
            if (i < 200 && i2 == 600) {
                return true;
            }
            if (i > 600 && i2 > 400) {
                return false;
            }
        } else if (str8.equals("http_version_3") && !str7.equals(str8)) {
            if (i2 < 200 && i == 600) {
                return false;
            }
            if (i2 > 600 && i > 400) {
                return true;
            }
        }
        // Otherwise the first wins when its speed is at least the second's; 300 against 500
        // returns false, 500 against 500 returns true.
        return i2 <= i;
    }

    public static void tintDrawable(Drawable drawable, int i) {
        drawable.setTint(i);
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
    }

    /**
     * Builds the DES key from the cached source by swapping neighbouring bytes of its UTF-8 form.
     */
    public static String getDesKey() {
        // The source is decoded only when the cache is empty, then reused for every later call.
        if (TextUtils.isEmpty(desKeySource)) {
            desKeySource = new String(Codec.decode("Y23hDo6dDVUyGX9hC3A="));
        }
        String str = desKeySource;
        byte[] bArr = new byte[0];
        if (str != null) {
            try {
                bArr = str.getBytes("UTF-8");
            } catch (UnsupportedEncodingException unused) {
            }
        }
        // swaps each pair of neighbouring bytes; a trailing odd byte stays in place
        int i = bArr.length;
        if (bArr.length % 2 != 0) {
            i = bArr.length - 1;
        }
        for (int i2 = 0; i2 < i; i2 += 2) {
            byte b = bArr[i2];
            int i3 = i2 + 1;
            bArr[i2] = bArr[i3];
            bArr[i3] = b;
        }
        // Example: "abcde" becomes "badce"; with the same swap on both sides the result
        // round-trips to the source.
        return new String(bArr, Charset.forName("UTF-8"));
    }

    /**
     * Navigation bar counterpart of applyStatusBarInsets: transparent window bar, a view drawn in
     * the content root, and the config stored in the request state.
     */
    public static final void applyNavigationBarInsets(Fragment fragment, BarConfig barConfig) {
        Intrinsics.checkNotNullParameter(fragment, "$this$navigationBar");
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        WindowHelper.prepareActivity(requireActivity);
        WindowHelper.prepareFragment(fragment);
        // Reads the stored status bar light flag so applyWindowFlags keeps it while setting the
        // navigation bar flag.
        boolean z2 = StoreHolder.INSTANCE.getOrCreateVisibilityState(fragment).light;
        FragmentActivity requireActivity2 = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
        ContextHolder.applyWindowFlags(requireActivity2, z2, barConfig.light);
        BarConfig barConfig2 = new BarConfig();
        barConfig2.background = BarBackground.newInstance();
        barConfig2.secondaryBackground = BarBackground.newInstance();
        barConfig2.background.transparent();
        barConfig2.secondaryBackground.transparent();
        barConfig2.light = false;
        barConfig2.fitWindow = false;
        BarBackground barSide = barConfig2.background;
        barSide.color = 0;
        barSide.colorRes = -1;
        barSide.drawableRes = -1;
        barConfig2.light = barConfig.light;
        FragmentActivity requireActivity3 = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
        // The transparent config goes to the window's navigation side; the stored barConfig is
        // used only for the drawn view.
        WindowHelper.applyBarConfig(requireActivity3, barConfig2);
        BarChecker barChecker = (BarChecker) WindowHelper.getStateStore().fragmentStates.getValue();
        FragmentActivity requireActivity4 = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
        // Padding and the side bar view are added only when a navigation bar exists; without one
        // just the stored state changes.
        if (barChecker.hasNavigationBar(requireActivity4)) {
            ViewGroup contentRoot = WindowHelper.getContentRoot(fragment);
            boolean isLandscape = Utils.isLandscape(WindowHelper.getStateStore().getContext());
            // applyContentPadding is given the orientation, because the side the bar occupies can
            // differ in landscape.
            WindowHelper.applyContentPadding(contentRoot, isLandscape, barConfig.fitWindow);
            BarViewCreator barHandler = WindowHelper.createBarHandler(contentRoot, LabelDefaults.textStore, isLandscape);
            if (barHandler != null) {
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                View createOverlayView = barHandler.getSideBar(requireContext, barConfig.fitWindow);
                if (createOverlayView != null) {
                    WindowHelper.animateView(createOverlayView, barConfig, 26);
                }
            }
        }
        // Marking the fragment in rotationStates is what the status method checks before applying
        // an activity's navigation config again.
        LifecycleStateStore stateStore = WindowHelper.getStateStore();
        ((Map) stateStore.rotationStates.getValue()).put(String.valueOf(fragment.hashCode()), Boolean.TRUE);
        WindowHelper.getStateStore().putRequestState(fragment, barConfig);
        FragmentActivity requireActivity5 = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity()");
        // The activity's bars are reset before the fragment and then the activity are updated, so
        // the update starts from the reset state.
        WindowHelper.resetBars(requireActivity5);
        WindowHelper.updateBars(fragment);
        FragmentActivity requireActivity6 = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity6, "requireActivity()");
        WindowHelper.updateBars(requireActivity6);
    }
}

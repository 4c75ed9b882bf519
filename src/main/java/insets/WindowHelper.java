package insets;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.layout.EdgeBarFactory;
import app.layout.TextSource;
import app.util.ViewUtils;
import app.visibility.FragmentVisibilityObserver;
import app.visibility.LifecycleStateStore;
import app.visibility.StoreHolder;

import bar.BarBackground;
import bar.BarConfig;
import bars.BarViewCreator;

import navigation.BarChecker;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Draws the system bars of a screen itself: the window's own bars turn transparent and the content runs below
 * them, and views of the bars' size, coloured as each BarConfig says, stand in for them (in the activity's
 * decor view, or inside a fragment's root view). The per-screen flags live in the store (StoreHolder):
 * dialogStates marks screens already set up, navigationStates those whose lifecycle is observed.
 */
public final class WindowHelper {
    private static final String STATUS_BAR_TAG = "window_helper_status_bar";
    private static final String NAVIGATION_BAR_TAG = "window_helper_navigation_bar";

    private WindowHelper() {
    }

    public static LifecycleStateStore getStateStore() {
        return StoreHolder.INSTANCE;
    }

    /** Once per activity: transparent system bars, content laid out below them. */
    public static void prepareActivity(FragmentActivity activity) {
        keepContext(activity);
        if (!markOnce(getStateStore().dialogStates.getValue(), activity)) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** Once per fragment: a root view the bar views can be added to (a FrameLayout around it when it is neither a FrameLayout nor a RelativeLayout). */
    public static void prepareFragment(Fragment fragment) {
        keepContext(fragment.requireContext());
        if (!markOnce(getStateStore().dialogStates.getValue(), fragment)) {
            return;
        }
        View view = fragment.requireView();
        if (view instanceof FrameLayout || view instanceof RelativeLayout) {
            return;
        }
        FrameLayout frame = new FrameLayout(fragment.requireContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeView(view);
            parent.addView(frame, index, params);
        }
        frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        try {
            ((Field) getStateStore().visibilityStates.getValue()).set(fragment, frame);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity's status bar view, coloured by config. */
    public static void applyStatusBarConfig(FragmentActivity activity, BarConfig config) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View bar = decor.findViewWithTag(STATUS_BAR_TAG);
        if (bar == null) {
            bar = new View(activity);
            bar.setTag(STATUS_BAR_TAG);
            decor.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.getStatusBarHeight(), Gravity.TOP));
        }
        animateView(bar, config, Build.VERSION_CODES.M);
    }

    /** The activity's navigation bar view (at the bottom, or on the right in landscape), coloured by config; none where the device shows no navigation bar. */
    public static void applyBarConfig(FragmentActivity activity, BarConfig config) {
        if (!((BarChecker) getStateStore().fragmentStates.getValue()).hasNavigationBar(activity)) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        boolean landscape = app.context.Utils.isLandscape(activity);
        int size = ViewUtils.getNavigationBarHeight();
        FrameLayout.LayoutParams params = landscape
                ? new FrameLayout.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size, Gravity.BOTTOM);
        View bar = decor.findViewWithTag(NAVIGATION_BAR_TAG);
        if (bar == null) {
            bar = new View(activity);
            bar.setTag(NAVIGATION_BAR_TAG);
            decor.addView(bar, params);
        } else {
            bar.setLayoutParams(params);
        }
        animateView(bar, config, Build.VERSION_CODES.O);
    }

    public static ViewGroup getContentRoot(Fragment fragment) {
        return (ViewGroup) fragment.requireView();
    }

    /** What makes the bar views inside root; null for a root that is neither a FrameLayout nor a RelativeLayout. */
    public static BarViewCreator createBarHandler(ViewGroup root, TextSource tags, boolean landscape) {
        if (root instanceof FrameLayout) {
            return new EdgeBarFactory(root, tags, landscape, 0);
        }
        if (root instanceof RelativeLayout) {
            return new EdgeBarFactory(root, tags, landscape, 1);
        }
        return null;
    }

    /**
     * Paints a bar view with config's background; below minApi a light bar (dark icons) cannot be had, so
     * the secondary background is used instead.
     */
    public static void animateView(View view, BarConfig config, int minApi) {
        BarBackground background = Build.VERSION.SDK_INT >= minApi || !config.light ? config.background : config.secondaryBackground;
        if (background.drawableRes != -1) {
            view.setBackgroundResource(background.drawableRes);
        } else if (background.colorRes != -1) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), background.colorRes));
        } else {
            view.setBackgroundColor(background.color);
        }
    }

    /** Keeps the content clear of the navigation bar when fitWindow: right padding in landscape, bottom padding otherwise. */
    public static void applyContentPadding(ViewGroup root, boolean landscape, boolean fitWindow) {
        int size = fitWindow ? ViewUtils.getNavigationBarHeight() : 0;
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), landscape ? size : 0, landscape ? 0 : size);
    }

    /** Gives the activity its stored status bar unless one was applied for it. */
    public static void resetBars(FragmentActivity activity) {
        Boolean applied = (Boolean) ((Map) getStateStore().requestStates.getValue()).get(String.valueOf(activity.hashCode()));
        if (applied == null || !applied) {
            applyStatusBarConfig(activity, getStateStore().getOrCreateVisibilityState(activity));
        }
    }

    /** Once per screen: its bars are drawn again when it resumes and its entries dropped when it is destroyed. */
    public static void updateBars(LifecycleOwner owner) {
        if (markOnce(getStateStore().navigationStates.getValue(), owner)) {
            owner.getLifecycle().addObserver(new FragmentVisibilityObserver());
        }
    }

    private static void keepContext(Context context) {
        if (getStateStore().context == null) {
            getStateStore().context = context.getApplicationContext();
        }
    }

    // True the first time for the owner.
    private static boolean markOnce(Object flags, Object owner) {
        return ((Map) flags).put(String.valueOf(owner.hashCode()), Boolean.TRUE) == null;
    }
}

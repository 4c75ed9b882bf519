/*
 * Styles either the status bar or the navigation bar of an activity: setColor stores a color
 * resource in the BarConfig, and commit reads that config to set the bar's color, its light
 * appearance and whether the decor fits system windows. Nothing reaches the window before commit,
 * so a later change needs another commit.
 */
package systembar;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import bar.BarConfig;

/**
 * Sets up one system bar of an activity: fill in options, setColor, then commit applies them to the window.
 */
public abstract class StatusBar {
    /**
     * Always holds a BarConfig, which setColor and commit cast it back to.
     */
    public final Object options = new BarConfig();
    public final Activity activity;
    /**
     * True targets the navigation bar, false the status bar.
     */
    public final boolean navigationBar;

    protected StatusBar(Activity activity, boolean navigationBar) {
        this.activity = activity;
        this.navigationBar = navigationBar;
    }

    public final StatusBar setColor(int colorRes) {
        ((BarConfig) options).background.colorRes = colorRes;
        return this;
    }

    /**
     * The decor fitting step after the branch affects the whole window, whichever bar this object
     * styles.
     */
    public final void commit() {
        BarConfig config = (BarConfig) options;
        Window window = activity.getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        int color = config.background.resolve(activity);
        if (navigationBar) {
            window.setNavigationBarColor(color);
            controller.setAppearanceLightNavigationBars(config.light);
        } else {
            window.setStatusBarColor(color);
            controller.setAppearanceLightStatusBars(config.light);
        }
        WindowCompat.setDecorFitsSystemWindows(window, config.fitWindow);
    }
}

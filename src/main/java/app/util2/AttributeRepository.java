/*
 * Answers whether the device runs at least Android API level 29, 30 or 33, and builds the intent
 * for the app's notification settings screen; each method is static and keeps no state.
 */
package app.util2;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

/**
 * Android version checks and the settings screens the permission helpers open.
 */
public final class AttributeRepository {
    public static boolean isAndroid10() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isAndroid11() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAndroid13() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static Intent getNotificationSettingsIntent(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The package extra tells the settings app whose notification page to show.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        return intent;
    }
}

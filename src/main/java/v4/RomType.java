package v4;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import navigation.BarChecker;

/**
 * The phone maker's system the app runs on (kind 0 EMUI, 1 vivo, 2 MIUI, 3 any other), which decides where
 * it keeps the switch between an on-screen navigation bar and gestures.
 */
public final class RomType implements BarChecker {
    public final int kind;

    public RomType(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNavigationBar(Context context) {
        switch (kind) {
            case 0:
                return Settings.Global.getInt(context.getContentResolver(), "navigationbar_is_min", 0) == 0;
            case 1:
                return Settings.Secure.getInt(context.getContentResolver(), "navigation_gesture_on", 0) == 0;
            case 2:
                return Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) == 0;
            default:
                Resources resources = context.getResources();
                int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
                return id == 0 || resources.getBoolean(id);
        }
    }
}

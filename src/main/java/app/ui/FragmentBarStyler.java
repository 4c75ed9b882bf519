/*
 * Styles the system bars for a fragment's host activity in one of two modes fixed by the
 * constructor. Mode 0 applies the full bar config and records, under the host's hashCode as a
 * string, that it did so. Mode 1 applies the status bar config and also applies the stored
 * request-state config only when no such record is TRUE. Both modes start from the same
 * transparent, fit-window, non-light config.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import bar.BarBackground;
import bar.BarConfig;
import app.base.BaseActivity;
import app.context.ContextHolder;
import app.visibility.StoreHolder;
import insets.WindowHelper;
import task.Task;
import app.util.ViewUtils;

import java.util.Map;

public final class FragmentBarStyler extends Task {

    // 0: navigation bar, 1: status bar
    public final int mode;

    /**
     * The mode follows the overload picked at compile time, so an argument typed as BaseActivity
     * gets mode 0 and one typed as LifecycleOwner gets mode 1.
     */
    public FragmentBarStyler(BaseActivity baseActivity) {
        super(baseActivity, createConfig());
        this.mode = 0;
    }

    public FragmentBarStyler(LifecycleOwner fragmentActivity) {
        super(fragmentActivity, createConfig());
        this.mode = 1;
    }

    /**
     * Built fresh for each instance, so one styler changing its config can't affect another.
     */
    private static BarConfig createConfig() {
        BarConfig barConfig = new BarConfig();
        barConfig.background = BarBackground.newInstance();
        barConfig.secondaryBackground = BarBackground.newInstance();
        barConfig.background.transparent();
        barConfig.secondaryBackground.transparent();
        barConfig.fitWindow = true;
        barConfig.light = false;
        return barConfig;
    }

    @Override
    public final void applyBars(final FragmentActivity fragmentManager) {
        switch (this.mode) {
            case 0:
                BarConfig barconfig = (BarConfig) this.config;
                WindowHelper.prepareActivity(fragmentManager);
                // Mode 0 passes the stored visibility state's light first and this config's light
                // second; mode 1 passes its config's light first and the stored request state's
                // light second, so each mode supplies only one of the two values from its own
                // config.
                ContextHolder.applyWindowFlags(fragmentManager,
                        StoreHolder.INSTANCE.getOrCreateVisibilityState(fragmentManager).light, barconfig.light);
                WindowHelper.applyBarConfig(fragmentManager, barconfig);
                ((Map) WindowHelper.getStateStore().rotationStates.getValue()).put(String.valueOf(fragmentManager.hashCode()), Boolean.TRUE);
                WindowHelper.updateBars(fragmentManager);
                return;
            default:
                BarConfig statusConfig = (BarConfig) this.config;
                WindowHelper.prepareActivity(fragmentManager);
                boolean navigationLight = StoreHolder.INSTANCE.getOrCreateRequestState(fragmentManager).light;
                ContextHolder.applyWindowFlags(fragmentManager, statusConfig.light, navigationLight);
                WindowHelper.applyStatusBarConfig(fragmentManager, statusConfig);

                // apply the default navigation bar if none has been applied for this host yet
                Boolean applied = (Boolean) ((Map) WindowHelper.getStateStore().rotationStates.getValue())
                        .get(String.valueOf(fragmentManager.hashCode()));
                // A missing entry counts like FALSE: a host whose hashCode is 1234 with no "1234"
                // key gets the request-state config, while one already marked TRUE by mode 0 keeps
                // what mode 0 set.
                if (applied != null ? !applied.booleanValue() : true) {
                    WindowHelper.applyBarConfig(fragmentManager,
                            WindowHelper.getStateStore().getOrCreateRequestState(fragmentManager));
                }

                WindowHelper.updateBars(fragmentManager);
                return;
        }
    }

    @Override
    public final void applyFragment(final Fragment fragment) {
        switch (this.mode) {
            case 0:
                ViewUtils.applyNavigationBarInsets(fragment, (BarConfig) this.config);
                return;
            default:
                ViewUtils.applyStatusBarInsets(fragment, (BarConfig) this.config);
                return;
        }
    }

}

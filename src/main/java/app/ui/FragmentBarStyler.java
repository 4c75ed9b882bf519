package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.static__2;

import bar.BarBackground;
import bar.BarConfig;
import app.base.BaseActivity;
import app.context.ContextHolder;
import app.visibility.StoreHolder;
import systembar.SystemBars;
import task.Task;
import app.util.ViewUtils;

import java.util.Map;

/**
 * Applies one transparent system bar style. The BaseActivity constructor selects the navigation
 * bar, the other constructor the status bar.
 */
public final class FragmentBarStyler extends Task {

    // 0: navigation bar, 1: status bar
    public final int mode;

    public FragmentBarStyler(BaseActivity baseActivity) {
        super(baseActivity, createConfig());
        this.mode = 0;
    }

    public FragmentBarStyler(static__2 fragmentActivity) {
        super(fragmentActivity, createConfig());
        this.mode = 1;
    }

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
                SystemBars.prepareApply(fragmentManager);
                // setLightBars takes the status flag first and the navigation flag second; the
                // stored status value is kept and only the navigation value comes from this
                // config.
                ContextHolder.setLightBars(fragmentManager,
                        StoreHolder.INSTANCE.getStatusBarConfig(fragmentManager).light, barconfig.light);
                SystemBars.applyNavigationBar(fragmentManager, barconfig);
                // Recording the navigation bar as applied for this host stops a later status-bar
                // pass from replacing it with the default config.
                SystemBars.markNavigationBarApplied(fragmentManager);
                SystemBars.finishApply(fragmentManager);
                return;
            default:
                BarConfig statusConfig = (BarConfig) this.config;
                SystemBars.prepareApply(fragmentManager);
                boolean navigationLight = StoreHolder.INSTANCE.getNavigationBarConfig(fragmentManager).light;
                ContextHolder.setLightBars(fragmentManager, statusConfig.light, navigationLight);
                SystemBars.applyStatusBar(fragmentManager, statusConfig);

                // apply the default navigation bar if none has been applied for this host yet
                Boolean applied = (Boolean) ((Map) SystemBars.getManager().navigationAppliedMap.getValue())
                        .get(String.valueOf(fragmentManager.hashCode()));
                // A missing entry counts as not applied; entries are keyed by the host's hashCode
                // as a string.
                if (applied != null ? !applied.booleanValue() : true) {
                    // This default application is not recorded, so every status-bar pass repeats
                    // it until a navigation styler runs for the host.
                    SystemBars.applyNavigationBar(fragmentManager,
                            SystemBars.getManager().getNavigationBarConfig(fragmentManager));
                }

                SystemBars.finishApply(fragmentManager);
                return;
        }
    }

    @Override
    public final void applyFragment(final Fragment fragment) {
        switch (this.mode) {
            case 0:
                ViewUtils.applyNavigationBar(fragment, (BarConfig) this.config);
                return;
            default:
                ViewUtils.applyStatusBar(fragment, (BarConfig) this.config);
                return;
        }
    }

}

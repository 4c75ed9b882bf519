/*
 * Persists a developer toggle chosen by $id. 0 saves "11_log" and updates the live logging flag;
 * any other value saves "21_im_debug" only.
 */
package app.action;

import android.widget.CompoundButton;

import com.ixtalio.qzhuli.ui.activity.DeveloperSettingActivity;

import logging.LogConfig;
import app.teen.Stores;

public final class DeveloperLogSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int $id;

    public DeveloperLogSwitchListener(DeveloperSettingActivity developerSettingActivity, int n) {
        this.$id = n;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        switch (this.$id) {
            default: {
                int n = DeveloperSettingActivity.INITIAL_STATE;
                Stores.DEFAULT.putBoolean("21_im_debug", bl);
                return;
            }
            case 0:
        }
        int n = DeveloperSettingActivity.INITIAL_STATE;
        Stores.DEFAULT.putBoolean("11_log", bl);
        // The in-memory flag is set too, so logging follows the switch at once without the stored
        // value being read back.
        LogConfig.INSTANCE.enabled = bl;
    }
}

/*
 * Saves the environment picked in the developer radio group under "5_env_item" as 1 or 2. It then
 * asks the screen to show its environment dialog with the matching label.
 */
package app.action;

import android.widget.RadioGroup;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.activity.DeveloperSettingActivity;

import app.teen.Stores;

public final class DeveloperEnvRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final DeveloperSettingActivity activity;

    public DeveloperEnvRadioListener(DeveloperSettingActivity developerSettingActivity) {
        this.activity = developerSettingActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        int n2 = DeveloperSettingActivity.INITIAL_STATE;
        DeveloperSettingActivity developerSettingActivity = this.activity;
        // Starts as "2", the label for the second button, and changes to "1" only on the first
        // branch. Any other checked id stores nothing and shows no dialog.
        String string = "2";
        // The two environment radio buttons
        if (n == R.id.radio_env_1) {
            Stores.DEFAULT.putInt(1, "5_env_item");
            boolean bl = true;
            string = "1";
            developerSettingActivity.showEnvironmentDialog(string, bl);
        } else if (n == R.id.radio_env_2) {
            Stores.DEFAULT.putInt(2, "5_env_item");
            boolean bl = true;
            developerSettingActivity.showEnvironmentDialog(string, bl);
        }
    }
}

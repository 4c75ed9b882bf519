/*
 * Checked-change listener whose $id picks how activity is used. 0 treats it as the developer
 * settings screen and opens its environment dialog with an empty label and the new state. Any
 * other value treats it as a Chip and forwards the change to the chip's own listener.
 */
package app.action;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.ixtalio.qzhuli.ui.activity.DeveloperSettingActivity;
import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

public final class DeveloperSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it, so one field can
     * hold either target.
     */
    public final KeyEvent.Callback activity;
    public final int $id;

    public DeveloperSwitchListener(KeyEvent.Callback callback, int n) {
        this.$id = n;
        this.activity = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        KeyEvent.Callback callback = this.activity;
        switch (this.$id) {
            default: {
                Chip chip = (Chip)callback;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) compat.HiddenMembers.get(chip, "onCheckedChangeListener");
                // If the chip has no listener of its own, the change is dropped.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, bl);
                    return;
                }
                return;
            }
            case 0:
        }
        DeveloperSettingActivity developerSettingActivity = (DeveloperSettingActivity)callback;
        int n = DeveloperSettingActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(developerSettingActivity, "this$0");
        developerSettingActivity.showEnvironmentDialog("", bl);
    }
}

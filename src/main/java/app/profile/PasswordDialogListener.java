/*
 * Turns a password dialog result into a teen mode change on the owning listener. Mode 0 asks to
 * turn the mode off with -1; any other mode asks to turn it on with 1.
 */
package app.profile;

import app.password.PasswordCallback;
import app.log.PushUtils;

public final class PasswordDialogListener implements PasswordCallback {
  public final int mode;
  public final SettingsClickListener owner;

  public PasswordDialogListener(SettingsClickListener owner, int mode) {
      this.mode = mode;
      this.owner = owner;
  }

  @Override
  public final void onPasswordResult(int action, String password) {
      SettingsClickListener outer;
      // Both branches log the action. Only action 1 triggers the change; any other action is only
      // logged.
      switch(this.mode) {
        case 0:
              outer = this.owner;
              PushUtils.logAndReport("MainActivity", "teenModePasswordDialog: " + action);
              // confirmed: switch teen mode off
              if (action == 1) {
                outer.applyTeenMode(-1, password);
              }
              return;
          default:
            outer = this.owner;
            PushUtils.logAndReport("MainActivity", "teenModePasswordDialog: " + action);
            // confirmed: switch teen mode on
            if (action == 1) {
              outer.applyTeenMode(1, password);
            }
            return;
      }
  }
}

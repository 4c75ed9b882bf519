/*
 * Applies the developer-environment choice once the confirm dialog is accepted. It saves the flag
 * in two stores and logs the IM client out. It replaces the stored user and visitor with empty
 * records and clears the contacts flag. The environment radio group is shown only in developer
 * mode.
 */
package app.action;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import android.view.View;
import com.ixtalio.common.bean.UserInfo;
import com.ixtalio.common.bean.VisitorInfo;
import com.ixtalio.qzhuli.ui.activity.DeveloperSettingActivity;

import app.profile2.TypedCallbacks;
import kotlin.jvm.internal.Intrinsics;
import app.core2.AppUtils;
import app.databinding.PreferenceViews;
import app.teen.UserStorage;
import app.teen.Accounts;
import app.teen.Stores;

public final class DeveloperModeConfirmListener implements DialogInterface.OnClickListener {
    public final boolean enabled;
    public final DeveloperSettingActivity activity;

    /**
     * enabled is the value written to both stores, and it decides whether the radio group is
     * shown.
     */
    public DeveloperModeConfirmListener(boolean bl, DeveloperSettingActivity developerSettingActivity) {
        this.enabled = bl;
        this.activity = developerSettingActivity;
    }

    @Override
    public final void onClick(DialogInterface v, int which) {
        int n = DeveloperSettingActivity.INITIAL_STATE;
        DeveloperSettingActivity context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        UserStorage store = Stores.DEFAULT;
        boolean devEnable = this.enabled;
        store.putBoolean("12_dev_env", devEnable);
        // The IM session is closed before the local account data below is wiped.
        app.im.IMClient.Companion.getManager().logOut();
        // Mode 0 is Context.MODE_PRIVATE. apply writes the change in the background without
        // waiting for it.
        SharedPreferences sp = TypedCallbacks.getAppContext().getSharedPreferences("local", 0);
        Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(...)");
        SharedPreferences.Editor editor = sp.edit();
        Intrinsics.checkNotNull(editor);
        editor.putBoolean("developer", devEnable);
        editor.apply();
        UserStorage account = Accounts.account;
        // Empty strings in every field replace the saved user, and the visitor record is
        // overwritten the same way, so no earlier identity survives the switch.
        account.saveUserInfo(new UserInfo("", "", "", "", "", ""));
        VisitorInfo visitorInfo = new VisitorInfo("", "", "", "");
        account.mmkv.encode("user_info_visitor", visitorInfo);
        store.putBoolean("15_contacts_flag", false);
        // binding must be set. Without it, the click throws UninitializedPropertyAccessException
        // instead of changing the group.
        if (devEnable) {
            PreferenceViews binding = context.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }
            binding.radioGroup.setVisibility(View.VISIBLE);
        } else {
            PreferenceViews binding = context.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }
            binding.radioGroup.setVisibility(View.GONE);
        }
    }
}

/*
 * Handles two activity results for the profile-settings avatar flow, picked by index. Index 0
 * takes a result carrying an image Uri, shows it in the avatar view at once and launches
 * UploadAvatarAction with its decoded path. Every other index takes a picker result and, on
 * RESULT_OK, forwards its Uri to ClipImageActivity through the activity's pickImageLauncher.
 */
package app.action;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;

import com.ixtalio.qzhuli.ui.activity.ClipImageActivity;
import com.ixtalio.qzhuli.ui.activity.ProfileSettingActivity;

import app.log.PushUtils;
import app.coroutine.CoroutineLauncher;
import app.picker.PickerCallback;

public final class ProfileSettingResultHandler implements PickerCallback {
    public final int index;
    public final ProfileSettingActivity activity;

    public ProfileSettingResultHandler(ProfileSettingActivity profileSettingActivity, int index) {
        this.index = index;
        this.activity = profileSettingActivity;
    }

    @Override
    public final void onResult(Object value) {
        Uri uri = null;
        ProfileSettingActivity profileSettingActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) value;
        switch (this.index) {
            case 0:
                int flag = ProfileSettingActivity.initialFlag;
                // A null result or an intent with no data Uri ends the branch without touching the
                // avatar or starting an upload.
                Intent data = activityResult != null ? activityResult.getData() : null;
                if (data != null) {
                    Uri imageUri = data.getData();
                    if (imageUri != null) {
                        ((ImageView) profileSettingActivity.avatarView.getValue()).setImageURI(imageUri);
                        // Uri.decode turns percent-escapes in the path back into characters, so a
                        // path containing %20 reaches the upload with a space there.
                        String decode = Uri.decode(imageUri.getPath());
                        // The preview is set before the upload is launched on coroutineScope, and
                        // the handler returns without waiting for the upload.
                        CoroutineLauncher.launch(profileSettingActivity.coroutineScope, new UploadAvatarAction(decode, profileSettingActivity, null));
                    }
                }
                return;
            default:
                int flagValue = ProfileSettingActivity.initialFlag;
                // -1 is Activity.RESULT_OK; any other code, such as a cancelled pick, is ignored.
                if (activityResult.getResultCode() == -1) {
                    Intent resultIntent = activityResult.getData();
                    // The raw intent is logged under a fixed tag before use; a null intent is
                    // logged as the text null.
                    PushUtils.logAndReport("TAG", String.valueOf(resultIntent));
                    Intent intent = new Intent();
                    intent.setClass(profileSettingActivity, ClipImageActivity.class);
                    if (resultIntent != null) {
                        uri = resultIntent.getData();
                    }
                    // A missing intent leaves uri null, and the clip screen is still launched,
                    // with no data.
                    intent.setData(uri);
                    profileSettingActivity.pickImageLauncher.launch(intent);
                    return;
                }
                return;
        }
    }
}

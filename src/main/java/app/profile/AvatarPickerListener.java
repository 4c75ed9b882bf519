/*
 * Receives picker results for the presenter's avatar and address rows. With any mode other than 1,
 * a picked image is forwarded to ClipImageActivity through the presenter's permissionRationale
 * launcher. With mode 1, the clipped image's URI is shown in the avatar row and its decoded path
 * is uploaded by UploadAvatarTask. onSelector joins a province, city and county, shows the result
 * in row1 and saves it with AddressTask.
 */
package app.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.ixtalio.qzhuli.ui.activity.ClipImageActivity;
import com.yingjie.addressselector.api.OnSelectorListener;

import androidx.activity.result.ActivityResultLauncher;
import app.picker.PickerCallback;
import app.coroutine.CoroutineLauncher;
import app.log.PushUtils;
import app.text.FragmentUtils;

public final class AvatarPickerListener implements OnSelectorListener, PickerCallback {
  public final int mode;
  public final TrainDigitalBrainPresenter owner;

  public AvatarPickerListener(TrainDigitalBrainPresenter owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public void onResult(Object obj) {
    TrainDigitalBrainPresenter outer = this.owner;
    switch (mode) {
      default: {
        // forward the chosen image to ClipImageActivity
        ActivityResult result = (ActivityResult) obj;

        // A cancelled or failed pick ends here without opening the clip screen.
        if (result.getResultCode() != Activity.RESULT_OK) {
          return;
        }
        Intent data = result.getData();
        PushUtils.logAndReport("TAG", String.valueOf(data));
        Intent intent = new Intent();
        intent.setClass(outer.activity.getBaseContext(), ClipImageActivity.class);
        // Without a data intent the clip screen still starts, with a null URI.
        Uri uri = data != null ? data.getData() : null;
        intent.setData(uri);
        ActivityResultLauncher launcher = outer.permissionRationale;
        launcher.launch(intent);
        break;
      }
      case 1: {
        // show the returned image and upload its path
        if (obj == null) {
          return;
        }
        ActivityResult result = (ActivityResult) obj;

        Intent intent = result.getData();
        // A missing intent or URI leaves the avatar unchanged and uploads nothing.
        Uri uri = (intent == null) ? null : intent.getData();
        if (uri == null) {
          return;
        }
        String path = uri.getPath();
        Uri.decode(path);
        outer.binding.avatarRow.getImageView().setImageURI(uri);
        String rawPath = uri.getPath();
        // Uri.decode turns percent escapes back into characters, so %20 in the path becomes a
        // space before the upload.
        String decodedPath = Uri.decode(rawPath);
        UploadAvatarTask task = new UploadAvatarTask(outer, null, decodedPath);
        CoroutineLauncher.launch(outer.scope, task);
        break;
      }
    }
  }


    @Override
    public void onSelector(String province, String city, String county) {
        TrainDigitalBrainPresenter outer = this.owner;

        StringBuilder sb = new StringBuilder();
        // Province and city are joined with "-" here, and appendTwo is given the separator and the
        // county to finish the text.
        sb.append(province).append("-").append(city);
        String fullAddress = FragmentUtils.appendTwo(sb, "-", county);

        outer.binding.row1.setText(fullAddress);

        String addr = fullAddress;
        AddressTask task = new AddressTask(outer, null, addr);
        CoroutineLauncher.launch(outer.scope, task);
    }
}

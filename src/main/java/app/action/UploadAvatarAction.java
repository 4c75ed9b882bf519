/*
 * Coroutine body that uploads a local image as the user avatar. The file is stored under a key
 * built from the date and a random id, and the string returned by the upload is sent to the avatar
 * API. On a 200 reply the reply's data is saved in the account store, a success toast is shown,
 * and MessageEvent objects with codes 3 and 5 are handed to LogUtils.logObject. Otherwise a
 * failure toast is shown.
 */
package app.action;

import com.ixtalio.common.bean.ResultBean;
import com.ixtalio.qzhuli.api.UploadAvatarApi;
import com.ixtalio.qzhuli.ui.activity.ProfileSettingActivity;

import app.coroutine.base.LambdaImpl;
import kotlin.Unit;
import app.core2.AppUtils;
import app.core2.LogUtils;
import app.teen.Accounts;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import app.toast.ToastUtil;
import kotlin.ResultKt;
import event.MessageEvent;

public final class UploadAvatarAction extends LambdaImpl implements SuspendFunction {
    public final String $filePath;
    public final ProfileSettingActivity $settingActivity;

    public UploadAvatarAction(String str, ProfileSettingActivity profileSettingActivity, Continuation continuation) {
        super(continuation);
        this.$filePath = str;
        this.$settingActivity = profileSettingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UploadAvatarAction(this.$filePath, this.$settingActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadAvatarAction) create((CoroutineContext) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The key has the form user_avatar/date/random id.jpg, so uploads made on the same day
        // differ only by their random id.
        String str = "user_avatar/" + AppUtils.getCurrentDateString() + "/" + com.bumptech.glide.Observable.randomId() + ".jpg";
        String srcPath = this.$filePath;
        String str2 = "qzhuli-icon";
        // The upload runs inline in this coroutine, so the avatar API below is called only after
        // it returns.
        String strUpload = app.util.UploadUtilsKt.uploadFile(srcPath, str, str2);
        UploadAvatarApi uploadAvatarApi = UploadAvatarApi.INSTANCE;
        ResultBean resultBeanUploadAvatar = uploadAvatarApi.uploadAvatar(strUpload);
        boolean success = resultBeanUploadAvatar != null && resultBeanUploadAvatar.getCode() == 200;
        ProfileSettingActivity profileSettingActivity = this.$settingActivity;
        if (success) {
            // The avatar saved is the server's data string, not the local file path.
            Accounts.account.putString("avatar_1", resultBeanUploadAvatar.getData());
            ToastUtil.show(profileSettingActivity.getBaseContext(), "上传成功");
            LogUtils.logObject(new MessageEvent(3));
            LogUtils.logObject(new MessageEvent(5));
        } else {
            ToastUtil.show(profileSettingActivity.getBaseContext(), "上传失败");
        }
        return Unit.INSTANCE;
    }
}

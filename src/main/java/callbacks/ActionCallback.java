package callbacks;

import android.os.Handler;
import android.os.Looper;

import com.ixtalio.common.bean.VisitorInfo;
import com.ixtalio.qzhuli.MainActivity;
import com.ixtalio.qzhuli.api.RequestVisitorIdApi;
import com.tencent.mmkv.MMKV;

import app.core2.AppUtils;
import app.teen.Stores;
import app.visitor.VisitorCallback;
import install.InstallCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's answers: the agreements dialog (agree starts the screen and the app's services,
 * disagree leaves the app) and the end of install attribution, after which the visitor identity is
 * fetched with the stored invite code and the IM client logs in with it.
 */
public final class ActionCallback implements VisitorCallback, InstallCallback {
    public final MainActivity activity;

    public ActionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionResult(int code, String message) {
        if (code == 1) {
            activity.setupViewPager();
            activity.initAppServices();
        } else {
            // Without consent nothing starts; the dialog shows again at the next launch.
            activity.finish();
        }
    }

    @Override
    public final void onResult(String result) {
        String inviteCode = ((MMKV) Stores.DEFAULT.store).decodeString("14_invite_id", "");
        RequestVisitorIdApi.INSTANCE.request(AppUtils.getDeviceId(), inviteCode, new VisitorReady(activity));
    }

    /** Runs on the request's IO thread: the login goes back to the main thread. */
    static final class VisitorReady implements Function2<VisitorInfo, Continuation<? super Unit>, Object> {
        final MainActivity activity;

        VisitorReady(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public Object invoke(VisitorInfo info, Continuation<? super Unit> continuation) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!activity.isFinishing()) {
                    activity.getViewModel().tryLogin();
                }
            });
            return Unit.INSTANCE;
        }
    }
}

package callbacks;

import android.text.TextUtils;

import com.ixtalio.qzhuli.MainActivity;

import app.log.PushUtils;
import app.message.MessagePreview;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * MainActivity's observers of the IM state its MainViewModel2 mirrors: kind 0 the connection state,
 * kind 1 the logged-in flag (a fresh login brings the unread count, so the badge follows it), kind 2
 * the error text.
 */
public final class StateCallback extends Lambda implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public StateCallback(MainActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                PushUtils.logAndReport("MainActivity", "connectionState " + value);
                break;
            case 1:
                if (Boolean.TRUE.equals(value)) {
                    activity.updateBadge(MessagePreview.getInstance().countMessages());
                }
                break;
            default:
                if (!TextUtils.isEmpty((CharSequence) value)) {
                    PushUtils.logAndReport("MainActivity", "errorMessage " + value);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

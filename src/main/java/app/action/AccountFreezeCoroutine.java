/*
 * Runs the account-freeze request as a coroutine body for the account settings screen. invoke
 * builds a fresh instance bound to the same activity through create, then runs invokeSuspend once
 * with Unit. invokeSuspend calls the freeze API directly. On a 200 code it logs the account out,
 * disconnects the IM client and clears the name-formatter state, in that order. Whatever the
 * outcome, the server message, or null when there is no response, is shown as a toast.
 */
package app.action;

import app.conversation.ProfileNameFormatter;
import kotlin.coroutines.Continuation;
import app.coroutine.base.LambdaImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import app.im.IMClient;
import kotlin.ResultKt;
import app.teen.Accounts;
import app.toast.ToastUtil;
import com.ixtalio.common.bean.ResultBean;
import com.ixtalio.qzhuli.api.FactoryApi;
import com.ixtalio.qzhuli.ui.activity.AccountSettingActivity;

public final class AccountFreezeCoroutine extends LambdaImpl implements SuspendFunction {
    public final AccountSettingActivity activity;

    public AccountFreezeCoroutine(AccountSettingActivity accountSettingActivity, Continuation continuation) {
        super(continuation);
        this.activity = accountSettingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the activity is carried into the new instance; the incoming value is ignored.
        return new AccountFreezeCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AccountFreezeCoroutine coroutine = (AccountFreezeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value of invokeSuspend is dropped and Unit returned; invokeSuspend itself only ever
        // returns Unit, so the whole body finishes inside this one call.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in carries a failure, before the request is made.
        ResultKt.throwOnFailure(obj);
        ResultBean accountFreeze = FactoryApi.INSTANCE.accountFreeze();
        // A null response or any code other than 200 skips all three logout steps but still
        // reaches the toast below.
        if (accountFreeze != null && accountFreeze.getCode() == 200) {
            Accounts.account.logout();
            IMClient.holder.getClient().disconnect();
            ProfileNameFormatter.afterLogout();
        }
        ToastUtil.show(this.activity, accountFreeze != null ? accountFreeze.getMsg() : null);
        return Unit.INSTANCE;
    }
}

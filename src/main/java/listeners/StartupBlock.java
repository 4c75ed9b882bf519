package listeners;

import android.content.Context;

import app.coroutine.base.LambdaImpl;
import app.login.AppHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The start-up work AppHelper.launchTask runs on the io dispatcher for a kind of start. */
public final class StartupBlock extends LambdaImpl {
    public final int type;
    public final AppHelper helper;
    public final Context context;

    public StartupBlock(int type, AppHelper helper, Context context, Continuation continuation) {
        super(continuation);
        this.type = type;
        this.helper = helper;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupBlock(type, helper, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartupBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}

package app.tordalin;

import android.os.Handler;
import android.os.Looper;

import app.core4.MultiRoleHolder;
import app.coroutine.base.LambdaImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Kind 0: the scan menu's address book entry, run on the popup's io scope: the address book
 * activation prompt (MultiRoleHolder 9) on the main thread.
 */
public final class AttributeRepository extends LambdaImpl {
    public final int kind;

    public AttributeRepository(int kind, Continuation continuation) {
        super(continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AttributeRepository(kind, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttributeRepository) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The prompt decides on the stored flags itself: it asks when the address book is not
        // activated yet, and otherwise only reports the contacts page.
        new Handler(Looper.getMainLooper()).post(() -> new MultiRoleHolder(9).showContactsPrompt());
        return Unit.INSTANCE;
    }
}

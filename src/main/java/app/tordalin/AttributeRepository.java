package app.tordalin;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

import app.core4.MultiRoleHolder;
import app.coroutine.base.LambdaImpl;
import app.teen.Stores;
import app.teen.UserStorage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Kind 0: the scan menu's address book entry (J58). Before the contacts were uploaded it asks to
 * activate the address book (MultiRoleHolder 9's prompt); afterwards it opens the contacts list.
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
        UserStorage storage = Stores.DEFAULT;
        boolean activated = ((MMKV) storage.store).decodeBool("25_uploaded_contacts", false) || storage.isContactsEnabled();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activated) {
                ARouter.getInstance().build("/main/contacts").navigation();
            } else {
                new MultiRoleHolder(9).showContactsPrompt();
            }
        });
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine that publishes one captured friend profile bean to FriendViewModel.friendProfile.
 * create rebuilds it around the same view model and bean, and invoke runs the rebuilt copy
 * straight through. invokeSuspend rethrows a failed resume before writing. setValue requires the
 * main thread.
 */
package app.chat;

import androidx.lifecycle.MutableLiveData;
import com.ixtalio.qzhuli.bean.FriendProfileInfoBean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FriendProfileSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Stored without any null check; observers receive it unchanged.
     */
    public final FriendProfileInfoBean $friendProfileBean;
    public final FriendViewModel this$0;

    public FriendProfileSaver(FriendViewModel friendViewModel, FriendProfileInfoBean friendProfileInfoBean, Continuation continuation) {
        super(2, continuation);
        this.this$0 = friendViewModel;
        this.$friendProfileBean = friendProfileInfoBean;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FriendProfileSaver(this.this$0, this.$friendProfileBean, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((FriendProfileSaver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableLiveData<FriendProfileInfoBean> mutableLiveData = this.this$0.friendProfile;
        FriendProfileInfoBean friendProfileInfoBean = this.$friendProfileBean;
        // Active observers of friendProfile are notified synchronously inside this call.
        mutableLiveData.setValue(friendProfileInfoBean);
        return Unit.INSTANCE;
    }
}

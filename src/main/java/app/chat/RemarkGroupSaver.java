/*
 * Coroutine that writes one captured RemarkGroupBean into ClassViewModel.classes and finishes
 * without suspending. create copies the bean and view model into each new instance, and invoke
 * runs that copy at once and returns Unit. It must run on the main thread because setValue is
 * used.
 */
package app.chat;

import androidx.lifecycle.MutableLiveData;
import com.ixtalio.qzhuli.bean.RemarkGroupBean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RemarkGroupSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Published without a null check.
     */
    public final RemarkGroupBean $remarkGroupBean;
    /**
     * Owning view model; only its classes stream is written.
     */
    public final ClassViewModel this$0;

    public RemarkGroupSaver(ClassViewModel classViewModel, RemarkGroupBean remarkGroupBean, Continuation continuation) {
        super(2, continuation);
        this.this$0 = classViewModel;
        this.$remarkGroupBean = remarkGroupBean;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemarkGroupSaver(this.this$0, this.$remarkGroupBean, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((RemarkGroupSaver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableLiveData<RemarkGroupBean> mutableLiveData = this.this$0.classes;
        RemarkGroupBean remarkGroupBean = this.$remarkGroupBean;
        // Replaces whatever classes held before, and active observers get the new value before
        // this returns.
        mutableLiveData.setValue(remarkGroupBean);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine that hands one captured ClassmatesBean to MainViewModel.classmatesList and finishes
 * without suspending. The captured bean and view model carry into every instance create builds, so
 * every start writes the same bean. setValue is synchronous and main-thread only, so active
 * observers are notified before invokeSuspend returns.
 */
package app.chat;

import androidx.lifecycle.MutableLiveData;
import com.ixtalio.qzhuli.bean.ClassmatesBean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClassmatesSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Passed through unchecked, so a null bean becomes a null classmatesList value.
     */
    public final ClassmatesBean $classmatesBean;
    public final MainViewModel this$0;

    public ClassmatesSaver(MainViewModel mainViewModel, ClassmatesBean classmatesBean, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
        this.$classmatesBean = classmatesBean;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClassmatesSaver(this.this$0, this.$classmatesBean, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((ClassmatesSaver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableLiveData<ClassmatesBean> mutableLiveData = this.this$0.classmatesList;
        ClassmatesBean classmatesBean = this.$classmatesBean;
        mutableLiveData.setValue(classmatesBean);
        return Unit.INSTANCE;
    }
}

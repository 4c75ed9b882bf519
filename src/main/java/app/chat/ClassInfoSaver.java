/*
 * Coroutine that writes one captured ClassBean into MainViewModel.classList and completes in a
 * single pass with no suspension. Both the view model and the bean are captured at construction
 * and copied by create into each new instance. Since setValue is used, the coroutine must run on
 * the main thread or LiveData throws.
 */
package app.chat;

import androidx.lifecycle.MutableLiveData;
import com.ixtalio.qzhuli.bean.ClassBean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClassInfoSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The value handed to classList; null is stored as-is.
     */
    public final ClassBean $classBean;
    public final MainViewModel this$0;

    public ClassInfoSaver(MainViewModel mainViewModel, ClassBean classBean, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
        this.$classBean = classBean;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClassInfoSaver(this.this$0, this.$classBean, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((ClassInfoSaver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableLiveData<ClassBean> mutableLiveData = this.this$0.classList;
        ClassBean classBean = this.$classBean;
        mutableLiveData.setValue(classBean);
        return Unit.INSTANCE;
    }
}

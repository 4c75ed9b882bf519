/*
 * Coroutine that publishes a captured class search result to MainViewModel.classSearchResult.
 * create rebuilds the coroutine around the same view model and bean for each start, and invoke
 * runs that rebuilt copy straight through. invokeSuspend rethrows any failed resume before setting
 * the value. It must be launched on the main thread, because setValue rejects calls from other
 * threads.
 */
package app.chat;

import androidx.lifecycle.MutableLiveData;
import com.ixtalio.qzhuli.bean.SearchClassBean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClassSearchSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SearchClassBean $classSearchBean;
    /**
     * Owning view model; only its classSearchResult stream is touched.
     */
    public final MainViewModel this$0;

    public ClassSearchSaver(MainViewModel mainViewModel, SearchClassBean searchClassBean, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
        this.$classSearchBean = searchClassBean;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClassSearchSaver(this.this$0, this.$classSearchBean, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((ClassSearchSaver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableLiveData<SearchClassBean> mutableLiveData = this.this$0.classSearchResult;
        SearchClassBean searchClassBean = this.$classSearchBean;
        // Active observers see this value immediately, and a later write to classSearchResult
        // replaces it.
        mutableLiveData.setValue(searchClassBean);
        return Unit.INSTANCE;
    }
}

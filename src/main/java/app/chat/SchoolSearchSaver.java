/*
 * Coroutine that publishes one captured school search result to MainViewModel.schoolSearchResult.
 * create copies the view model and bean into a fresh instance for each start, and invoke runs that
 * copy immediately. invokeSuspend rethrows a failed resume before setting the value. Because it
 * writes with setValue, it has to be launched on the main thread.
 */
package app.chat;

import androidx.lifecycle.MutableLiveData;
import com.ixtalio.qzhuli.bean.SearchSchoolResultBean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SchoolSearchSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Handed on unchanged, null included.
     */
    public final SearchSchoolResultBean $schoolSearchBean;
    public final MainViewModel this$0;

    public SchoolSearchSaver(MainViewModel mainViewModel, SearchSchoolResultBean searchSchoolResultBean, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
        this.$schoolSearchBean = searchSchoolResultBean;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SchoolSearchSaver(this.this$0, this.$schoolSearchBean, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((SchoolSearchSaver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableLiveData<SearchSchoolResultBean> mutableLiveData = this.this$0.schoolSearchResult;
        SearchSchoolResultBean searchSchoolResultBean = this.$schoolSearchBean;
        // Overwrites the previous search result, and active observers are notified synchronously.
        mutableLiveData.setValue(searchSchoolResultBean);
        return Unit.INSTANCE;
    }
}

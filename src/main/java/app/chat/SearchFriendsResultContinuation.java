/*
 * A coroutine body that delivers a friend-search result to SearchFriendsViewModel's results
 * LiveData, in one step that returns Unit.
 */
package app.chat;

import com.ixtalio.qzhuli.bean.SearchFriendsResultBean;

import kotlin.coroutines.Continuation;
import app.coroutine.base.LambdaImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.ResultKt;

public final class SearchFriendsResultContinuation extends LambdaImpl implements SuspendFunction {
    /**
     * Handed to observers unchanged, including when null; no success code is checked here.
     */
    public final SearchFriendsResultBean result;
    public final SearchFriendsViewModel viewModel;

    public SearchFriendsResultContinuation(SearchFriendsViewModel viewModel, SearchFriendsResultBean searchFriendsResultBean, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.result = searchFriendsResultBean;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchFriendsResultContinuation(this.viewModel, this.result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke produces a copy bound to the supplied continuation, with the same view model and
        // result, runs its body right away and returns Unit.
        SearchFriendsResultContinuation searchFriendsResultContinuation = (SearchFriendsResultContinuation) create((CoroutineContext) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        searchFriendsResultContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Uses setValue, so observers see the result synchronously, and the coroutine must run on
        // the main thread or the call throws IllegalStateException.
        this.viewModel.results.setValue(this.result);
        return Unit.INSTANCE;
    }
}

package query;

import androidx.lifecycle.ViewModelKt;

import com.ixtalio.qzhuli.ui.activity.SearchFriendsActivity;

import app.chat.ContactSearchCoordinator;
import app.coroutine.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The friend search the search box schedules (MessageDispatcher.updateSearchQuery, 100 ms after the
 * last change): it looks the keyword up and the results reach the screen's view model.
 */
public final class SearchTask implements Runnable {
    public final SearchFriendsActivity activity;
    public String keyword;

    public SearchTask(SearchFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ContactSearchCoordinator search = new ContactSearchCoordinator(activity.viewModel, keyword);
        Function2<Object, Object, Object> block = (scope, continuation) -> search.coordinate((Continuation) continuation);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(activity.viewModel), block);
    }
}

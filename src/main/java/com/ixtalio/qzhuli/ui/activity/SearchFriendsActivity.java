/*
 * Runs a friend search screen built around an autocomplete search layout. onCreate inflates the
 * layout, fails fast naming the first missing required view, initialises the search layout and
 * attaches a keyword watcher. It registers the view model as a lifecycle observer, observes its
 * results, then shows the keyboard for the search field. A MessageEvent of type 4 closes the
 * screen.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.action.ListenerWrapper;
import app.action.ResultHandler;
import app.base.BaseActivity;
import app.callback.MessageDispatcher;
import app.chat.SearchFriendsViewModel;
import com.ixtalio.qzhuli.R;
import query.SearchTask;
import event.MessageEvent;
import org.greenrobot.eventbus.Subscribe;
import app.util.ViewFinder;
import app.util.ViewUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;

import com.ixtalio.qzhuli.ui.widget.KSearchFriendsAutoCompleteLayout;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/main/SearchFriendsActivity")
public final class SearchFriendsActivity extends BaseActivity {

    public MessageDispatcher binding;

    public final SearchFriendsViewModel viewModel = new SearchFriendsViewModel();

    public KSearchFriendsAutoCompleteLayout searchLayout;

    public final SearchTask searchTask = new SearchTask(this);

    public final void onClick(View view) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_search_friends, null, false);
        int i = R.id.statusBarView;
        // i tracks the id being checked, so the exception names the first missing view.
        if ((KStatusBarView) ViewFinder.findChild(R.id.statusBarView, inflate) != null) {
            i = R.id.search_friends_layout;
            KSearchFriendsAutoCompleteLayout kSearchFriendsAutoCompleteLayout = (KSearchFriendsAutoCompleteLayout) ViewFinder.findChild(R.id.search_friends_layout, inflate);
            if (kSearchFriendsAutoCompleteLayout != null) {
                RelativeLayout root = (RelativeLayout) inflate;
                this.binding = new MessageDispatcher(root, kSearchFriendsAutoCompleteLayout);
                setContentView(root);
                // The search layout is read back from the binding's target, so it is the same
                // instance just verified.
                KSearchFriendsAutoCompleteLayout kSearchFriendsAutoCompleteLayout2 = (KSearchFriendsAutoCompleteLayout) this.binding.target;
                this.searchLayout = kSearchFriendsAutoCompleteLayout2;
                kSearchFriendsAutoCompleteLayout2.init();
                setLightStatusBar(true);
                this.searchLayout.setKeyWordWatcher(new MessageDispatcher(13, this));
                final SearchFriendsViewModel viewModel = this.viewModel;
                // As a lifecycle observer, the view model receives this activity's lifecycle
                // events in addition to being observed for results.
                getLifecycle().addObserver(viewModel);
                LiveData results = viewModel.results;
                ResultHandler resultHandler = new ResultHandler(3, this);
                results.observe(this, new ListenerWrapper(resultHandler, 4));
                // Runs after setContentView, so the lookup searches the inflated layout.
                ViewUtils.showKeyboard(getBaseContext(), (EditText) findViewById(R.id.result_search));
                initDefaults();
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Subscribe
    public final void onMessageEvent(MessageEvent messageEvent) {
        // Null events and other types are ignored; only type 4 finishes the activity.
        if (messageEvent != null && messageEvent.type == 4) {
            finish();
        }
    }
}

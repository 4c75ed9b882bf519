/*
 * Bridges IM client callbacks into MainViewModel2 state. A closed client also triggers a new login
 * attempt.
 */
package app.chat;

import app.im.ConversationListenerAdapter;

/**
 * Forwards IM client events to MainViewModel2's LiveData (posted: the IM client calls its listeners on its own thread).
 */
public final class ImClientListener extends ConversationListenerAdapter {

    public final MainViewModel2 viewModel;

    public ImClientListener(MainViewModel2 mainViewModel) {
        super();
        this.viewModel = mainViewModel;
    }

    @Override
    public void onError(String str) {
        // Prefixes the error text, so "timeout" is posted as "ClientOpen:timeout".
        this.viewModel.connectionState.postValue("ClientOpen:".concat(str));
    }

    @Override
    public void onClientClosed() {
        MainViewModel2 mainViewModel = this.viewModel;
        // Closing resets the reported state, then starts a new login attempt through tryLogin.
        mainViewModel.connectionState.postValue("ConnOpen");
        mainViewModel.tryLogin();
    }

    @Override
    public void onVisibilityChanged(boolean z) {
        // The visibility flag is posted into loggedIn.
        this.viewModel.loggedIn.postValue(Boolean.valueOf(z));
    }

    @Override
    public void onTargetPeerState(String str) {
        // The peer state text is published as errorMessage.
        this.viewModel.errorMessage.postValue(str);
    }
}

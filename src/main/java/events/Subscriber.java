package events;

import app.conversation.UpdateHelper;

/** Starts a shared query (the upload client's region query); its answer goes to the given handler's onEvent. */
public interface Subscriber {
    void requestQuery(UpdateHelper completion);
}

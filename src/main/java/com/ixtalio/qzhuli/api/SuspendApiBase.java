package com.ixtalio.qzhuli.api;

import coroutine.TaskDispatchers;
import coroutine.TaskScope;
import coroutine.TaskScopes;

public class SuspendApiBase extends ApiBase {
    /**
     * Each instance gets its own scope on the background dispatcher.
     */
    private final TaskScope scope = TaskScopes.create(TaskDispatchers.background);

    public final TaskScope getScope() {
        return this.scope;
    }
}

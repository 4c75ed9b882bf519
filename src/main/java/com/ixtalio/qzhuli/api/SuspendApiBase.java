/*
 * Gives each instance its own coroutine scope, made by CoroutineLauncher on the IO dispatcher, for
 * subclasses to read through getScope.
 */
package com.ixtalio.qzhuli.api;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.CoroutineLauncher;

public class SuspendApiBase extends ApiBase {
    private final CoroutineScope scope = CoroutineLauncher.createScope(Dispatchers.getIO());

    public final CoroutineScope getScope() {
        return this.scope;
    }
}

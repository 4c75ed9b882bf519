/*
 * Holds two shared TlsOptions: a mutable pending slot and a fixed empty instance.
 */
package app.coroutine.base;

import app.tls.TlsOptions;

public abstract class LambdaDefaults {
    public static TlsOptions pending;
    public static final TlsOptions emptyCompletion = new TlsOptions(null, null, null);
}

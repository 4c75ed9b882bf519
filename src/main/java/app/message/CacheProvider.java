/*
 * A no-argument function object whose shared instance builds a new MsgDataManager from
 * IMClient.appContext on every invoke, throwing an uninitialized-property exception for context
 * when that field is still null.
 */
package app.message;

import android.content.Context;

import app.im.IMClient;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CacheProvider extends Lambda implements Function0 {
    public static final CacheProvider instance = new CacheProvider(0);

    public CacheProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Context context = IMClient.appContext;
        if (context != null) {
            return new MsgDataManager(context);
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }
}

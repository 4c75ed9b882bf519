/*
 * RandomSource that hands out the Random kept in a ThreadLocalHolder, failing fast if the holder
 * yields null.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import threadlocal.ThreadLocalHolder;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    public final ThreadLocalHolder randomHolder = new ThreadLocalHolder(1);

    @Override
    public final Random getRandom() {
        Object o = randomHolder.get();
        // Throws with the message "get(...)" if the holder returned null, so getRandom never
        // returns null.
        Intrinsics.checkNotNullExpressionValue(o, "get(...)");
        return (Random) o;
    }
}

/*
 * Adapts a source to a Sequence according to mode. An Iterable yields a new iterator on each call
 * and a suspend lambda yields a new generator on each call. Any other source is returned as the
 * same iterator every time.
 */
package app.collections;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.coroutine.base.RestrictedLambdaImpl;
import kotlin.sequences.Sequence;
import app.sequence.GeneratorIterator;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;

public final class IterableWrapper implements Sequence {
    public final int mode;
    public final Object source;

    public IterableWrapper(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    public IterableWrapper(Function2 suspendFunction) {
        mode = 1;
        this.source = (RestrictedLambdaImpl) suspendFunction;
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0:
                return ((Iterable) source).iterator();
            case 1:
                RestrictedLambdaImpl restrictedLambdaImpl = (RestrictedLambdaImpl) source;
                GeneratorIterator generatorIterator = new GeneratorIterator();
                // The coroutine is only created, not started, and kept in state with the generator
                // as both its receiver and its completion.
                generatorIterator.state = IntrinsicsKt.createCoroutineUnintercepted((Function2) restrictedLambdaImpl, generatorIterator, generatorIterator);
                return generatorIterator;
            default:
                // Because one iterator is reused, this mode can be walked only once.
                return (Iterator) source;
        }
    }
}

/*
 * Turns a suspending generator block into a pull-based Iterator. hasNext resumes the stored
 * continuation until yield or yieldAll records a value or a source iterator and suspends; next
 * then hands that value out. The status field, shared by every method, goes NOT_READY to READY and
 * back for single values, and MANY_NOT_READY to MANY_READY and back while a yielded iterator is
 * drained. It becomes DONE when resumeWith completes, and is FAILED while a step runs.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.sequences.SequenceScope;

/**
 * Iterator of a generator block: the block runs as a coroutine on this scope and suspends at each
 * yield, so the next element is computed only when hasNext asks for it. state is the coroutine to
 * resume for the next element; the block's completion is this iterator too.
 */
public final class GeneratorIterator extends SequenceScope implements Iterator, Continuation {
    private static final int NOT_READY = 0;
    private static final int MANY_NOT_READY = 1;
    private static final int MANY_READY = 2;
    private static final int READY = 3;
    private static final int DONE = 4;
    private static final int FAILED = 5;

    public Continuation state;
    private int status;
    private Object nextValue;
    private Iterator nextIterator;

    @Override
    public boolean hasNext() {
        while (true) {
            switch (status) {
                case NOT_READY:
                    break;
                case MANY_NOT_READY:
                    // A yielded iterator that has run dry falls through, so the block is resumed
                    // for whatever it yields next.
                    if (nextIterator.hasNext()) {
                        status = MANY_READY;
                        return true;
                    }
                    nextIterator = null;
                    break;
                case DONE:
                    return false;
                case READY:
                case MANY_READY:
                    return true;
                default:
                    throw unexpectedState();
            }
            // FAILED is set before resuming, so a block that throws makes later calls report
            // "Iterator has failed." instead of resuming a null step.
            status = FAILED;
            Continuation step = state;
            // Cleared before resuming because yield or yieldAll stores the following continuation
            // during this call.
            state = null;
            step.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public Object next() {
        switch (status) {
            case NOT_READY:
            case MANY_NOT_READY:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // hasNext has just made a value ready, so this recursive call takes the READY or
                // MANY_READY branch.
                return next();
            case MANY_READY:
                status = MANY_NOT_READY;
                return nextIterator.next();
            case READY:
                status = NOT_READY;
                Object value = nextValue;
                nextValue = null;
                return value;
            default:
                throw unexpectedState();
        }
    }

    /**
     * DONE maps to NoSuchElementException, so next past the end throws as Iterator requires;
     * FAILED and any other status give IllegalStateException.
     */
    private RuntimeException unexpectedState() {
        if (status == DONE) {
            return new NoSuchElementException();
        }
        if (status == FAILED) {
            return new IllegalStateException("Iterator has failed.");
        }
        return new IllegalStateException("Unexpected state of the iterator: " + status);
    }

    @Override
    public Object yield(Object value, Continuation continuation) {
        nextValue = value;
        status = READY;
        state = continuation;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public Object yieldAll(Iterator iterator, Continuation continuation) {
        // An empty iterator returns Unit without suspending, so the block runs on and hasNext
        // never meets a MANY state with nothing left in it.
        if (!iterator.hasNext()) {
            return Unit.INSTANCE;
        }
        nextIterator = iterator;
        status = MANY_NOT_READY;
        state = continuation;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** The block has finished: rethrows its failure, otherwise the iteration is done. */
    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        status = DONE;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}

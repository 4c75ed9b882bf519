/*
 * Adapts a Kotlin one-argument function into an androidx Observer: each value delivered to
 * onChanged is passed straight to the wrapped function. Equality and hashing come from the wrapped
 * function alone, so two adapters around the same function compare equal and share a hash code,
 * which keeps the equals/hashCode contract. The kind number is stored, but every switch branch in
 * each method does the same thing, so it never changes behaviour.
 */
package app.action;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class CallbackWrapper implements Observer, FunctionAdapter {
    /**
     * Selector copied from the constructor argument. Any int is accepted, including 0 and
     * negatives, because every switch ends in an identical default.
     */
    public final int kind;
    /**
     * The wrapped function, held as a Kotlin Lambda. The constructor cast throws
     * ClassCastException if the supplied Function1 is not a Lambda subclass, and later methods
     * cast it back to Function1 to call it.
     */
    public final Lambda delegate;

    public CallbackWrapper(Function1 function, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                delegate = (Lambda) function;
                return;
            case 2:
                delegate = (Lambda) function;
                return;
            case 3:
                delegate = (Lambda) function;
                return;
            case 4:
                delegate = (Lambda) function;
                return;
            case 5:
                delegate = (Lambda) function;
                return;
            case 6:
                delegate = (Lambda) function;
                return;
            default:
                delegate = (Lambda) function;
                return;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // True only when o implements both Observer and FunctionAdapter and its function delegate
        // equals this wrapper's. For example, a different adapter type wrapping the same function
        // also matches, while null or a plain Observer returns false.
        int i = this.kind;
        switch (i) 
        {
    case 0:
        return !(o instanceof Observer) ? false :
                !(o instanceof FunctionAdapter) ? false : 
                this.delegate.equals(((FunctionAdapter)o).getFunctionDelegate());

    case 1:
        return !(o instanceof Observer) ? false :
                !(o instanceof FunctionAdapter) ? false : 
                this.delegate.equals(((FunctionAdapter)o).getFunctionDelegate());

    case 2:
        return !(o instanceof Observer) ? false :
                !(o instanceof FunctionAdapter) ? false : 
                this.delegate.equals(((FunctionAdapter)o).getFunctionDelegate());

    case 3:
        return !(o instanceof Observer) ? false :
                !(o instanceof FunctionAdapter) ? false : 
                this.delegate.equals(((FunctionAdapter)o).getFunctionDelegate());

    case 4:
        return !(o instanceof Observer) ? false :
                !(o instanceof FunctionAdapter) ? false : 
                this.delegate.equals(((FunctionAdapter)o).getFunctionDelegate());

    case 5:
        return !(o instanceof Observer) ? false :
                !(o instanceof FunctionAdapter) ? false : 
                this.delegate.equals(((FunctionAdapter)o).getFunctionDelegate());

    default:
        return !(o instanceof Observer) ? false :
                !(o instanceof FunctionAdapter) ? false : 
                this.delegate.equals(((FunctionAdapter)o).getFunctionDelegate());

}
    }

    @Override
    public final void onChanged(Object o) {
        // Forwards the observed value unchanged, including null, and discards whatever the
        // function returns.
        switch (kind) {
            case 0:
                ((Function1) delegate).invoke(o);
                return;
            case 1:
                ((Function1) delegate).invoke(o);
                return;
            case 2:
                ((Function1) delegate).invoke(o);
                return;
            case 3:
                ((Function1) delegate).invoke(o);
                return;
            case 4:
                ((Function1) delegate).invoke(o);
                return;
            case 5:
                ((Function1) delegate).invoke(o);
                return;
            default:
                ((Function1) delegate).invoke(o);
                return;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the delegate's hash so that it agrees with equals, which compares delegates.
        switch (kind) {
            case 0:
                return delegate.hashCode();
            case 1:
                return delegate.hashCode();
            case 2:
                return delegate.hashCode();
            case 3:
                return delegate.hashCode();
            case 4:
                return delegate.hashCode();
            case 5:
                return delegate.hashCode();
            default:
                return delegate.hashCode();
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        // Exposes the same object held in delegate; equals reads this method on the other side of
        // a comparison.
        switch (kind) {
            case 0:
                return (Function1) delegate;
            case 1:
                return (Function1) delegate;
            case 2:
                return (Function1) delegate;
            case 3:
                return (Function1) delegate;
            case 4:
                return (Function1) delegate;
            case 5:
                return (Function1) delegate;
            default:
                return (Function1) delegate;
        }
    }
}

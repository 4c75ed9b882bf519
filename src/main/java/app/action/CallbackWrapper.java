package app.action;

import androidx.lifecycle.Observer;

import app.functions.LambdaFunction;
import app.internal.DelegateHolder;
import app.internal.LambdaBase;

/**
 * Lets a LambdaFunction act as a LiveData Observer. kind only picks a branch; every branch behaves
 * the same way.
 */
public final class CallbackWrapper implements Observer, DelegateHolder {
    public final int kind;
    public final LambdaBase delegate;

    /**
     * kind 0 and any value above 6 take the default branch. A function that is not a LambdaBase
     * throws ClassCastException here.
     */
    public CallbackWrapper(LambdaFunction function, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                delegate = (LambdaBase) function;
                return;
            case 2:
                delegate = (LambdaBase) function;
                return;
            case 3:
                delegate = (LambdaBase) function;
                return;
            case 4:
                delegate = (LambdaBase) function;
                return;
            case 5:
                delegate = (LambdaBase) function;
                return;
            case 6:
                delegate = (LambdaBase) function;
                return;
            default:
                delegate = (LambdaBase) function;
                return;
        }
    }

    /**
     * Equality depends only on the wrapped delegate. Two wrappers around the same function compare
     * equal whatever their kind.
     */
    @Override
    public final boolean equals(Object o) {
        int i = this.kind;
        switch (i) 
        {
    case 0:
        // The other object must be both an Observer and a DelegateHolder; anything else is never
        // equal.
        return !(o instanceof Observer) ? false :
                !(o instanceof DelegateHolder) ? false : 
                this.delegate.equals(((DelegateHolder)o).getDelegate());

    case 1:
        return !(o instanceof Observer) ? false :
                !(o instanceof DelegateHolder) ? false : 
                this.delegate.equals(((DelegateHolder)o).getDelegate());

    case 2:
        return !(o instanceof Observer) ? false :
                !(o instanceof DelegateHolder) ? false : 
                this.delegate.equals(((DelegateHolder)o).getDelegate());

    case 3:
        return !(o instanceof Observer) ? false :
                !(o instanceof DelegateHolder) ? false : 
                this.delegate.equals(((DelegateHolder)o).getDelegate());

    case 4:
        return !(o instanceof Observer) ? false :
                !(o instanceof DelegateHolder) ? false : 
                this.delegate.equals(((DelegateHolder)o).getDelegate());

    case 5:
        return !(o instanceof Observer) ? false :
                !(o instanceof DelegateHolder) ? false : 
                this.delegate.equals(((DelegateHolder)o).getDelegate());

    default:
        return !(o instanceof Observer) ? false :
                !(o instanceof DelegateHolder) ? false : 
                this.delegate.equals(((DelegateHolder)o).getDelegate());

}
    }

    /**
     * Forwards each emitted value, null included, to the wrapped function.
     */
    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                ((LambdaFunction) delegate).invoke(o);
                return;
            case 1:
                ((LambdaFunction) delegate).invoke(o);
                return;
            case 2:
                ((LambdaFunction) delegate).invoke(o);
                return;
            case 3:
                ((LambdaFunction) delegate).invoke(o);
                return;
            case 4:
                ((LambdaFunction) delegate).invoke(o);
                return;
            case 5:
                ((LambdaFunction) delegate).invoke(o);
                return;
            default:
                ((LambdaFunction) delegate).invoke(o);
                return;
        }
    }

    /**
     * Hashes the delegate, to stay consistent with equals.
     */
    @Override
    public final int hashCode() {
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
    public final LambdaFunction getDelegate() {
        switch (kind) {
            case 0:
                return (LambdaFunction) delegate;
            case 1:
                return (LambdaFunction) delegate;
            case 2:
                return (LambdaFunction) delegate;
            case 3:
                return (LambdaFunction) delegate;
            case 4:
                return (LambdaFunction) delegate;
            case 5:
                return (LambdaFunction) delegate;
            default:
                return (LambdaFunction) delegate;
        }
    }
}

/*
 * Adapts a Kotlin lambda to a LiveData Observer, forwarding each onChanged value to the wrapped
 * target. Kind 0 means the target is a CreateClassFillCallback, and every other kind means a
 * ResultHandler. Each method casts according to this pairing, so a target of the wrong type fails
 * with ClassCastException the first time it is used. equals and hashCode are based on the target
 * alone, so two wrappers around the same function compare equal.
 */
package app.action;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class ListenerWrapper implements Observer, FunctionAdapter {
    public final int kind;
    public final Lambda target;

    public ListenerWrapper(Lambda lambdaBase, int i) {
        this.kind = i;
        this.target = lambdaBase;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs another object that is both an Observer and a FunctionAdapter and whose
        // delegate equals this target; kind itself is never compared.
        if (this.kind != 0) {
            boolean z = obj instanceof Observer;
            boolean z2 = false;
            if (z && (obj instanceof FunctionAdapter)) {
                Function1 delegate = (Function1) ((FunctionAdapter) obj).getFunctionDelegate();
                z2 = ((ResultHandler) this.target).equals(delegate);
            }
            return z2;
        }
        boolean z3 = obj instanceof Observer;
        boolean z4 = false;
        if (z3 && (obj instanceof FunctionAdapter)) {
            Function1 delegate2 = (Function1) ((FunctionAdapter) obj).getFunctionDelegate();
            z4 = ((CreateClassFillCallback) this.target).equals(delegate2);
        }
        return z4;
    }

    @Override // FunctionAdapter
    public final Function1 getFunctionDelegate() {
        if (this.kind != 0) {
            return (ResultHandler) this.target;
        }
        return (CreateClassFillCallback) this.target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kinds 1 through 6 and the default all behave the same; only kind 0 casts to a different
        // type.
        switch (this.kind) {
            case 0:
                ((CreateClassFillCallback) this.target).invoke(obj);
                return;
            case 1:
                ((ResultHandler) this.target).invoke(obj);
                return;
            case 2:
                ((ResultHandler) this.target).invoke(obj);
                return;
            case 3:
                ((ResultHandler) this.target).invoke(obj);
                return;
            case 4:
                ((ResultHandler) this.target).invoke(obj);
                return;
            case 5:
                ((ResultHandler) this.target).invoke(obj);
                return;
            case 6:
                ((ResultHandler) this.target).invoke(obj);
                return;
            default:
                ((ResultHandler) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public final int hashCode() {
        // The hash comes from the target alone, which keeps it consistent with equals.
        switch (this.kind) {
            case 0:
                return ((CreateClassFillCallback) this.target).hashCode();
            case 1:
                return ((ResultHandler) this.target).hashCode();
            case 2:
                return ((ResultHandler) this.target).hashCode();
            case 3:
                return ((ResultHandler) this.target).hashCode();
            case 4:
                return ((ResultHandler) this.target).hashCode();
            case 5:
                return ((ResultHandler) this.target).hashCode();
            case 6:
                return ((ResultHandler) this.target).hashCode();
            default:
                return ((ResultHandler) this.target).hashCode();
        }
    }
}

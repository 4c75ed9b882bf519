/*
 * The restricted-suspension counterpart of LambdaImpl, with the same arity of 2 and the same
 * toString rule. Because it is built on RestrictedContinuation, its completion must use
 * EmptyCoroutineContext.
 */
package app.coroutine.base;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionBase;

public abstract class RestrictedLambdaImpl extends RestrictedContinuation implements FunctionBase {
    private final int arity;

    public RestrictedLambdaImpl(Continuation continuation) {
        super(continuation);
        this.arity = 2;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With no completion yet, this uses the rendered lambda signature instead of the
        // continuation's text.
        if (getCompletion() == null) {
            String rendered = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
            return rendered;
        }
        return super.toString();
    }
}

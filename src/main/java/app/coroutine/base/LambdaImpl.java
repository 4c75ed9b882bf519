/*
 * Base for suspend lambdas that take two arguments, with the arity fixed at 2 for function-type
 * checks.
 */
package app.coroutine.base;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public abstract class LambdaImpl extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int arity;

    public LambdaImpl(Continuation continuation) {
        super(2, continuation);
        this.arity = 2;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Until a completion is attached, the lambda prints as its rendered Kotlin signature;
        // after that it uses the continuation's own text.
        if (getCompletion() == null) {
            String rendered = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
            return rendered;
        }
        return super.toString();
    }
}

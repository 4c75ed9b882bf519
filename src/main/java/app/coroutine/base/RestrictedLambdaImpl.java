package app.coroutine.base;

import T4.Continuation;
import d5.Intrinsics;
import d5.final__2;
import d5.super__2;

/**
 * Restricted counterpart of LambdaImpl. The arity is always 2, whatever the subclass.
 */
public abstract class RestrictedLambdaImpl extends RestrictedContinuation implements d5.else_ {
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
        // With no completion, the lambda renderer's text is returned. Otherwise the continuation's
        // own text is used.
        if (getCompletion() == null) {
            final__2.if__3.getClass();
            String rendered = super__2.if__3(this);
            Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
            return rendered;
        }
        return super.toString();
    }
}

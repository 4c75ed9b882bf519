/*
 * Kotlin one-argument callback that takes a Boolean activation result and, only when it is false,
 * logs and reports an activation failure through PushUtils; it returns Unit in both cases.
 */
package app.action;

import app.log.PushUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AssistantActivationLogger extends Lambda implements Function1 {

    public static final AssistantActivationLogger INSTANCE = new AssistantActivationLogger(1);

    public AssistantActivationLogger(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws ClassCastException for a non-Boolean argument and NullPointerException
        // for null.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        if (!booleanValue) {
            PushUtils.logAndReport("TAG", "Failed to activate assistant");
        }
        return Unit.INSTANCE;
    }
}

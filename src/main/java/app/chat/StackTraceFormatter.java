/*
 * A singleton Kotlin Function1 that MainViewModel2.tryLogin uses to render stack frames for its
 * log line.
 */
package app.chat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringUtils;

/** Formats a stack frame as "SimpleClassName.method:line". */
public final class StackTraceFormatter extends Lambda implements Function1 {
    /**
     * Arity 1 is passed to Lambda.
     */
    public static final StackTraceFormatter INSTANCE = new StackTraceFormatter(1);

    public StackTraceFormatter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        StackTraceElement it = (StackTraceElement) obj;
        String className = it.getClassName();
        return StringUtils.substringAfterLast(className, '.') + "." + it.getMethodName() + ":" + it.getLineNumber();
    }
}

/*
 * Message-only Throwable whose getStackTrace stays empty because fillInStackTrace records nothing.
 */
package app.notification;

public final class LightweightException extends Throwable {

    // Skips capturing the stack trace
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }

    public LightweightException(String reason) {
        super(reason);
    }
}

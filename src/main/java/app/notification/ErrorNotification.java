/*
 * Serializable wrapper that carries a NullPointerException as an error signal. Equality follows
 * the wrapped exception through Objects.equals, which for exceptions means the same instance.
 */
package app.notification;

import java.io.Serializable;
import java.util.Objects;

public final class ErrorNotification implements Serializable {
    public final NullPointerException error;

    public ErrorNotification(NullPointerException error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ErrorNotification) {
            ErrorNotification other = (ErrorNotification) obj;
            return Objects.equals(this.error, other.error);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Delegates to the exception's own hash, matching equals, which compares the same field.
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationLite.Error[" + error + "]";
    }
}

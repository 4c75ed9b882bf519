package P4;

import java.io.Serializable;

public abstract class Result implements Serializable {


    /**
     * Returns null for any value that is not a ResultFailure, including null.
     */
    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof ResultFailure ? ((ResultFailure) value).exception : null;
    }
}

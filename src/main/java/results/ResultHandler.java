package results;

import java.io.Serializable;

/** Hears a result code with its data. */
public interface ResultHandler {
    void onResult(Serializable result, int code);
}

package P4;

import java.io.Serializable;

public abstract class this__2 implements Serializable {


    /**
     * Returns null for any value that is not a goto__2, including null.
     */
    public static final Throwable if__3(Object value) {
        return value instanceof goto__2 ? ((goto__2) value).final__3 : null;
    }
}

package x4;

import j.new__2;

/**
 * Where some api classes get a new form-post builder.
 */
public final class if__2 {
    private if__2() {
    }

    public static new__2 volatile__3() {
        return new new__2();
    }
}

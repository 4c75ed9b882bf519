package x4;

import j.FormPostBuilder;

/**
 * Where some api classes get a new form-post builder.
 */
public final class FormPosts {
    private FormPosts() {
    }

    public static FormPostBuilder newBuilder() {
        return new FormPostBuilder();
    }
}

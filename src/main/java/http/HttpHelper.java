package http;

import java.util.ArrayList;

import app.request.RequestBuilder;

/**
 * Where the api classes get a new form-post builder (the role MultiRoleHolder.createBuffer plays
 * in the merged holder).
 */
public final class HttpHelper {
    private HttpHelper() {
    }

    public static RequestBuilder newRequestBuilder() {
        RequestBuilder builder = new RequestBuilder(12);
        builder.items = new ArrayList();
        return builder;
    }
}

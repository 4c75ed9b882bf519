/*
 * Holds one shared RequestBuilder, made at class load; never instantiated.
 */
package requestholder;

import request.RequestBuilder;

public final class RequestHolder {
    public static final RequestBuilder INSTANCE = new RequestBuilder();

    private RequestHolder() {
    }
}

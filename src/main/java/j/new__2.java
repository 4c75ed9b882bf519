package j;

import app.request.RequestBuilder;
import calls.HttpCall;

/**
 * The form-post builder under the names some api classes use: b is the url, c the params, for__3()
 * builds the call.
 */
public class new__2 extends RequestBuilder {
    public String b;
    public java.util.Map c;

    public new__2() {
        super(12);
    }

    public HttpCall for__3() {
        this.url = b;
        this.params = c;
        return build();
    }
}

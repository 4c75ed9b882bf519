package j;

import app.request.RequestBuilder;
import calls.HttpCall;

/**
 * The form-post builder under the names some api classes use: formUrl is the url, formParams the
 * params, buildCall() builds the call.
 */
public class FormPostBuilder extends RequestBuilder {
    public String formUrl;
    public java.util.Map formParams;

    public FormPostBuilder() {
        super(12);
    }

    public HttpCall buildCall() {
        this.url = formUrl;
        this.params = formParams;
        return build();
    }
}

package request;

import java.util.Map;

/**
 * A GET request: the url and the params sent as its query.
 */
public class FormRequest {
    public final String url;
    public final Map<String, String> params;

    public FormRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
    }
}

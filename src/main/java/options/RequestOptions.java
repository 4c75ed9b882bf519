package options;

import app.pages.PageRecord;

/** How the upload client sends a request: the host record it goes to (null: as the URL says), and whether it waits. */
public class RequestOptions {
    public final PageRecord server;
    public final boolean async;

    public RequestOptions(PageRecord server, boolean async) {
        this.server = server;
        this.async = async;
    }
}

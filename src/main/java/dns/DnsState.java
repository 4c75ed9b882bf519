package dns;

import app.pages.PageRecord;

/** The host record a request is sent to: its host is resolved to that record's address. */
public class DnsState {
    public final PageRecord lastRequest;

    public DnsState(PageRecord lastRequest) {
        this.lastRequest = lastRequest;
    }
}

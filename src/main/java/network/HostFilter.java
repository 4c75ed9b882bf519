package network;

import app.pages.PageRecord;

/** Decides whether a resolved address of a host may replace the one chosen so far. */
public interface HostFilter {
    boolean checkHostAccess(String hostname, PageRecord current, PageRecord candidate);
}

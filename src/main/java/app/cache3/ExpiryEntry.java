package app.cache3;

import java.util.Date;

/**
 * ExpiryCache writes expiry while holding this entry's lock.
 */
public final class ExpiryEntry {

    /**
     * Time at which the entry expires.
     */
    public Date expiry;

}

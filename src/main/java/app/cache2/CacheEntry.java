/*
 * Holds one immutable cache record: a value with its type, lifetime, creation time, origin and
 * server. Equality and hashing use only value, type, ttl and timestamp, so source and server do
 * not affect identity.
 */
package app.cache2;

import java.util.Locale;
import java.util.Objects;

public final class CacheEntry {
    public final int type;
    public final int source;
    public final long timestamp;
    public final String value;
    public final int ttl;
    public final String server;

    /**
     * Stores each argument as given except ttl, which is raised to the floor: ttl 30 becomes 600,
     * while ttl 900 stays 900.
     */
    public CacheEntry(
            String value,
            int type,
            int ttl,
            long timestamp,
            int source,
            String server) {

        this.value = value;
        this.type = type;
        // TTL is never below 600
        this.ttl = ttl > 600 ? ttl : 600;
        this.timestamp = timestamp;
        this.source = source;
        this.server = server;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || !(obj instanceof CacheEntry)) {
            return false;
        } else {
            CacheEntry cacheEntry = (CacheEntry) obj;
            // Compares the clamped ttl, so entries built with ttl 100 and 300 that match on
            // everything else are equal.
            return this.value.equals(cacheEntry.value)
                    && this.type == cacheEntry.type
                    && this.ttl == cacheEntry.ttl
                    && this.timestamp == cacheEntry.timestamp;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal entries get equal hash codes.
        return Objects.hash(value, type, ttl, timestamp);
    }

    @Override
    public final String toString() {
        // Uses the default locale and prints all six fields, including source and server.
        return String.format(
                Locale.getDefault(),
                "{type:%s, value:%s, source:%s, server:%s, timestamp:%d, ttl:%d}",
                type, value, source, server, timestamp, ttl);
    }
}

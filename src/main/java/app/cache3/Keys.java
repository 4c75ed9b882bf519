/*
 * Holds two shared expiry caches. joinKey joins the prefix, a dash and the raw value after
 * KeyResolver resolves the raw value against that prefix.
 */
package app.cache3;

import app.engine.DecodeUtils;
import app.keys.KeyResolver;

public abstract class Keys {

    public static final ExpiryCache primary = new ExpiryCache();
    public static final ExpiryCache secondary = new ExpiryCache();

    public static String joinKey(String prefix, String raw) {
        String stripped = KeyResolver.resolve(raw, prefix);
        return DecodeUtils.joinThree(prefix, "-", stripped);
    }
}

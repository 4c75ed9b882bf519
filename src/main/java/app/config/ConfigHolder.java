package app.config;

import app.log.ConfigManager;

/** The server-config cache, which a newer clearing order empties. */
public final class ConfigHolder {
    public static final Config config = (Config) ConfigManager.instance.cache.primary;

    private ConfigHolder() {
    }
}

package network;

import app.config.ConfigKeys;

/** What the upload client's network check asks (HEAD each URL) and how long it waits, in seconds. */
public final class NetworkConfig {
    public static String[] urls = {"https://" + ConfigKeys.primaryKey, "https://" + ConfigKeys.tertiaryKey};
    public static final NetworkConfig instance = new NetworkConfig();

    public int timeoutSeconds = 3;
}

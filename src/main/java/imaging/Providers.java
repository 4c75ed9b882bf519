package imaging;

import resolver.SystemDns;

/** The upload client's default resolver. */
public final class Providers {
    private Providers() {
    }

    public static SystemDns defaultProvider() {
        return new SystemDns();
    }
}

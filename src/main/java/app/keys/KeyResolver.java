package app.keys;

/** Clock and address grouping of the upload client's host cache. */
public final class KeyResolver {

    public static long now() {
        return System.currentTimeMillis();
    }

    /** The clock in seconds, the unit of the server configs' timestamp and ttl. */
    public static long currentTime() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * The group of an address of host: host with the address's network part (the first two parts
     * of an IPv4 address, the first four groups of an IPv6 one), so that addresses of one network
     * share a group; host alone when the address is empty or of neither form.
     */
    public static String resolve(String address, String host) {
        if (address == null || address.isEmpty()) {
            return host;
        }
        if (address.contains(":")) {
            String[] groups = address.split(":");
            StringBuilder key = new StringBuilder(String.valueOf(host)).append("-ipv6");
            for (int i = 0; i < Math.min(4, groups.length); i++) {
                key.append('-').append(groups[i]);
            }
            return key.toString();
        }
        String[] parts = address.split("\\.");
        if (parts.length == 4) {
            return host + "-ipv4-" + parts[0] + "-" + parts[1];
        }
        return host;
    }
}

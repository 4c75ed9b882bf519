package app.cache4;

/**
 * The DNS settings of the upload client as its server config last set them: the switches (flags)
 * and the two resolver server lists with their IPv4 / IPv6 addresses, and the hosts to resolve ahead.
 */
public final class ConfigCache {
    public static final Flags flags = new Flags();
    public static String[] firstAllow;
    public static String[] firstDeny;
    public static String[] secondAllow;
    public static String[] secondDeny;
    public static String[] names;

    private ConfigCache() {
    }

    public static final class Flags {
        public Boolean active = Boolean.TRUE;
        public Boolean firstEnabled = Boolean.TRUE;
        public Boolean secondEnabled = Boolean.FALSE;
        public Boolean delayEnabled = Boolean.FALSE;
        public Integer delay = 1;
    }
}

package app.config;

/**
 * The hosts the upload client asks for its server and user configs, in the order it tries them.
 */
public final class ConfigKeys {
    public static final String primaryKey = "uc.qiniuapi.com";
    public static final String secondaryKey = "kodo-config.qiniuapi.com";
    public static final String tertiaryKey = "uc.qbox.me";
}

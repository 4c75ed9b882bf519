/*
 * Joins a prefix to a name with "-", where the name may first go through KeyResolver, and exposes
 * a shared instance together with a Config registration for SpeedSettings.
 */
package settings;

import app.config.Config;
import app.engine.DecodeUtils;
import app.keys.KeyResolver;

public final class SegmentJoiner {
    public static final SegmentJoiner INSTANCE = new SegmentJoiner();
    public final Config registration = new Config("v2", SpeedSettings.class, 10);

    /**
     * A null first part becomes an empty string. When the third part is non-empty and contains ':'
     * or '.', the second part is replaced by KeyResolver.resolve(third, second); otherwise the
     * second part is used as given.
     */
    public static String joinParts(String string, String string2, String string3) {
        String string4 = string;
        if (string == null) {
            string4 = "";
        }
        if (string3 != null && string3.length() != 0) {
            string = string2;
            if (string3.contains(":")) {
                string = KeyResolver.resolve(string3, string2);
            } else {
                string = string2;
                if (string3.contains(".")) {
                    string = KeyResolver.resolve(string3, string2);
                }
            }
            return DecodeUtils.joinThree(string4, "-", string);
        }
        return DecodeUtils.joinThree(string4, "-", string2);
    }
}

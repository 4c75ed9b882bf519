/*
 * Reads the platform API level once at class load through reflection, so the class loads even
 * without Android's Build class.
 */
package app.build;

public abstract class SdkVersion {
    // Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive.
    public static final Integer sdkInt;

    static {
        Integer value;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if(obj instanceof Integer) {
                value = (Integer)obj;
            }
            else {
                value = null;
            }
        }
        catch(Throwable ignored) {
            value = null;
        }

        sdkInt = value != null && value.intValue() > 0 ? value : null;
    }
}

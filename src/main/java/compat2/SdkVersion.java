/*
 * Exposes the Android SDK level, read once by reflection, or null where it cannot be read or is
 * not positive.
 */
package compat2;

public abstract class SdkVersion {

  public static final Integer SDK_INT = getSdkInt();

  // Reads Build.VERSION.SDK_INT by reflection; null when unavailable or not positive
  private static Integer getSdkInt() {

    // Reflection avoids a compile-time link to Android. Any Throwable, such as
    // ClassNotFoundException on a plain JVM, yields null.
    try {
      final Class<?> klass = Class.forName("android.os.Build$VERSION");
      final Object resource = klass.getField("SDK_INT").get(null);
      if (resource instanceof Integer) {
        final Integer value = (Integer) resource;
        if (value.intValue() > 0) {
          return value;
        }
      }
      return null;
    } catch (final Throwable t) {
      return null;
    }
  }
}

/*
 * Picks the shared RandomSource at class load. It uses ThreadLocalRandomSource when
 * SdkVersion.sdkInt is non-null and below 34 (say 33), and FallbackRandomSource otherwise, a null
 * value included.
 */
package app.random;

import app.build.SdkVersion;

import platformrandom.FallbackRandomSource;

public abstract class RandomSupport {
    public static final RandomSource source;
    public static final SerialRandomSource serialInstance = new SerialRandomSource();

    static {
        Integer sdk = SdkVersion.sdkInt;
        source = (sdk != null && sdk < 34) ? (RandomSource) new ThreadLocalRandomSource() : new FallbackRandomSource();
    }
}

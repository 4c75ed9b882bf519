/*
 * Static helpers that configure an ImageDecoder, one for software allocation and one for the
 * low-RAM memory policy; a third only casts its argument.
 */
package image.decode;

import android.graphics.ImageDecoder;

public abstract class DecoderConfig {
    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    /**
     * The cast throws ClassCastException for any value that is not an ImageDecoder.Source; nothing
     * else happens.
     */
    public static void checkSource(Object value) {
        ImageDecoder.Source source = (ImageDecoder.Source) value;
    }

    public static void applyMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}

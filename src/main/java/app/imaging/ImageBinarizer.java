/*
 * Serves two unrelated roles chosen by the constructor, and the same fields hold different types
 * in each. In mode 1, chars appended one byte at a time collect in buffer. Whenever flushBuffer
 * runs they are decoded with the current charset into cache, and setEncoding and toString both
 * flush first. In mode 0, buildMatrix samples four rows into a 32-bucket histogram and
 * estimateThreshold picks the valley between its two peaks. Every pixel darker than that threshold
 * is then set.
 */
package app.imaging;

import errors.DecodeException;
import barcode.DetectionException;
import app.imaging.core.LuminanceSource;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Mode 1: text builder with a charset; mode 0: global histogram binarizer over a luminance source.
public class ImageBinarizer {
    /**
     * Zero-length row buffer, so the first buildMatrix call always allocates one as wide as the
     * image.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * StringBuilder of undecoded chars in mode 1; the LuminanceSource in mode 0.
     */
    public Object buffer;
    public int mode;
    /**
     * Decoded StringBuilder in mode 1, null until the first non-empty flush; reusable byte row
     * buffer in mode 0.
     */
    public Serializable cache;
    /**
     * Charset in mode 1; int[32] histogram in mode 0.
     */
    public Object charset;

    /**
     * The tallest bucket is the first peak. The second peak is the bucket with the highest count
     * times squared distance from the first, which favours a distant peak over a taller neighbour.
     */
    public static int estimateThreshold(int[] results) {
        int numBuckets = results.length;
        int maxBucketCount = 0;
        int firstPeak = 0;
        int firstPeakSize = 0;

        int x;
        for (x = 0; x < numBuckets; ++x) {
            if (results[x] > firstPeakSize) {
                firstPeak = x;
                firstPeakSize = results[x];
            }

            if (results[x] > maxBucketCount) {
                maxBucketCount = results[x];
            }
        }

        int secondPeak = 0;
        int secondPeakScore = 0;

        for (x = 0; x < numBuckets; ++x) {
            int distanceToBiggest = x - firstPeak;
            int score = results[x] * distanceToBiggest * distanceToBiggest;
            if (score > secondPeakScore) {
                secondPeak = x;
                secondPeakScore = score;
            }
        }

        if (firstPeak > secondPeak) {
            x = firstPeak;
            firstPeak = secondPeak;
            secondPeak = x;
        }

        // Peaks no more than numBuckets / 16 apart (2 for 32 buckets) count as one and raise
        // DetectionException.
        if (secondPeak - firstPeak <= numBuckets / 16) {
            throw sneakyThrow(DetectionException.getInstance());
        } else {
            x = secondPeak - 1;
            int bestValley = x;

            int fromFirst;
            for (fromFirst = -1; x > firstPeak; --x) {
                int fromSecond = x - firstPeak;
                // The score grows with squared distance from the darker peak, with distance from
                // the lighter one and with how empty the bucket is. Scanning runs downward and
                // only a larger score replaces the best, so ties keep the higher bucket.
                int score = fromSecond * fromSecond * (secondPeak - x) * (maxBucketCount - results[x]);
                if (score > fromFirst) {
                    bestValley = x;
                    fromFirst = score;
                }
            }

            // Each bucket spans 8 brightness levels, so bucket 14 gives threshold 112.
            return bestValley << 3;
        }
    }

    public BitMatrix buildMatrix() {
        LuminanceSource source = (LuminanceSource) this.buffer;
        int width = source.width;
        int height = source.height;
        BitMatrix matrix = new BitMatrix(width, height);
        // The row buffer grows only when it is too short and is reused otherwise.
        if (((byte[]) this.cache).length < width) {
            this.cache = new byte[width];
        }

        int[] histogram = (int[]) this.charset;

        int x;
        // The histogram array is kept across calls, so it is zeroed first.
        for (x = 0; x < 32; ++x) {
            histogram[x] = 0;
        }

        // Samples the rows at 1/5 through 4/5 of the height, using only their middle three fifths;
        // for a 100 by 100 image that is rows 20, 40, 60 and 80, columns 20 to 79.
        for (x = 1; x < 5; ++x) {
            int y = height * x / 5;
            byte[] row = source.getRow(y, (byte[]) this.cache);
            int left = width / 5;
            int right = width * 4 / 5;

            for (int column = left; column < right; ++column) {
                // Shifting by 3 maps brightness 0 to 255 onto buckets 0 to 31.
                ++histogram[(row[column] & 255) >> 3];
            }
        }

        int threshold = estimateThreshold(histogram);
        byte[] pixels = source.getMatrix();

        for (int y = 0; y < height; ++y) {
            int offset = y * width;

            for (int column = 0; column < width; ++column) {
                int pixel = pixels[offset + column] & 255;
                // Only pixels strictly darker than the threshold are set, whereas the hybrid pass
                // also sets pixels equal to its threshold.
                if (pixel < threshold) {
                    matrix.set(column, y);
                }
            }
        }

        return matrix;
    }

    /**
     * Flushes first so text already appended is decoded with the previous charset. An ECI value
     * with no match raises DecodeException and leaves the charset unchanged.
     */
    public void setEncoding(int value) throws DecodeException {
        this.flushBuffer();
        CharacterSetEci encoding = CharacterSetEci.fromValue(value);
        if (encoding == null) {
            throw DecodeException.getInstance();
        } else {
            this.charset = Charset.forName(encoding.name());
        }
    }

    /**
     * Keeps only the low 8 bits, so each char stands for one raw byte to be decoded later; a char
     * of value 0x141 is stored as 0x41.
     */
    public void appendChar(char c) {
        ((StringBuilder) this.buffer).append((char) (c & 255));
    }

    public ImageBinarizer newInstance(LuminanceSource source) {
        return new ImageBinarizer(source);
    }

    @Override
    public String toString() {
        // Only mode 1 flushes and returns the decoded text, or an empty string when nothing was
        // ever flushed; other modes keep Object's default string.
        switch (this.mode) {
            case 1: {
                this.flushBuffer();
                StringBuilder result = (StringBuilder) this.cache;
                return result == null ? "" : result.toString();
            }
            default:
                return super.toString();
        }
    }

    public void flushBuffer() {
        // ISO-8859-1 maps each byte to the char of the same value, so the buffered chars are
        // already the text and are moved as they stand; the first flush hands over the buffer
        // object itself.
        if (((Charset) this.charset).equals(StandardCharsets.ISO_8859_1)) {
            if (((StringBuilder) this.buffer).length() > 0) {
                if (this.cache == null) {
                    this.cache = (StringBuilder) this.buffer;
                    this.buffer = new StringBuilder();
                } else {
                    ((StringBuilder) this.cache).append((StringBuilder) this.buffer);
                    this.buffer = new StringBuilder();
                }
            }
        } else if (((StringBuilder) this.buffer).length() > 0) {
            // For any other charset the chars are turned back into their raw bytes and decoded
            // with it, so two UTF-8 bytes can become one char.
            byte[] bytes = ((StringBuilder) this.buffer).toString().getBytes(StandardCharsets.ISO_8859_1);
            this.buffer = new StringBuilder();
            if (this.cache == null) {
                this.cache = new StringBuilder(new String(bytes, (Charset) this.charset));
            } else {
                ((StringBuilder) this.cache).append(new String(bytes, (Charset) this.charset));
            }
        }
    }

    /**
     * Text mode, using ISO-8859-1 until setEncoding changes it; the int constructor below only
     * presizes the buffer.
     */
    public ImageBinarizer() {
        this.mode = 1;
        this.charset = StandardCharsets.ISO_8859_1;
        this.buffer = new StringBuilder();
    }

    public ImageBinarizer(int capacity) {
        this.mode = 1;
        this.charset = StandardCharsets.ISO_8859_1;
        this.buffer = new StringBuilder(capacity);
    }

    /**
     * Image mode: buffer, cache and charset take the source, row buffer and histogram roles.
     */
    public ImageBinarizer(LuminanceSource source) {
        this.mode = 0;
        this.buffer = source;
        this.cache = EMPTY_BYTES;
        this.charset = new int[32];
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the checked exception passes the
        // compiler and propagates as it is.
        throw (T) thrown;
    }
}

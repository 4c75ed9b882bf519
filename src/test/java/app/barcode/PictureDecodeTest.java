package app.barcode;

import static org.junit.Assert.assertThrows;

import app.imaging.ImageBinarizer;

import barcode.BinaryBitmap;
import barcode.DetectionException;

import java.util.Arrays;

import org.junit.Test;

/** J80: a picture without a code is refused by the app's binarizer and reader (the screen then says "failed"). */
public class PictureDecodeTest {

    @Test
    public void darkPictureIsNotFound() {
        int[] dark = new int[60 * 60];
        Arrays.fill(dark, 0xFF101010);
        ImageBinarizer binarizer = new ImageBinarizer(new RgbLuminanceSource(60, 60, dark));

        // both histogram peaks in the darkest buckets: the global threshold cannot be placed
        assertThrows(DetectionException.class, binarizer::buildMatrix);
        assertThrows(DetectionException.class, () -> new MultiFormatReader().decodeInternal(new BinaryBitmap(binarizer)));
    }
}

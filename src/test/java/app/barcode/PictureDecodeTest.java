package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.imaging.HybridImageBinarizer;
import app.imaging.ImageBinarizer;
import app.scan.hints.ScanHints;

import barcode.BinaryBitmap;
import barcode.DetectionException;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;

import org.junit.Test;

/** J80: a picture of a QR code decodes to its text through the app's binarizers and reader. */
public class PictureDecodeTest {

    private static int[] qrPixels(String text, int size) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = code.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return pixels;
    }

    @Test
    public void qrCodePictureGivesItsText() throws Exception {
        RgbLuminanceSource source = new RgbLuminanceSource(300, 300, qrPixels("https://example.com/friend?id=42", 300));
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(ScanHints.qrHints);

        assertEquals("https://example.com/friend?id=42",
                reader.decodeInternal(new BinaryBitmap(new HybridImageBinarizer(source))).text);
    }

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

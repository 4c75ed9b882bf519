package barcode;

import java.util.EnumMap;

/**
 * Decodes one kind of barcode from a black-and-white image, as zxing's Reader.
 */
public interface BarcodeReader {
    DecodeResult decode(BinaryBitmap image, EnumMap hints) throws ReaderException;

    void reset();
}

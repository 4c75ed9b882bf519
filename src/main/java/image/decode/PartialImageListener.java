package image.decode;

import android.graphics.ImageDecoder;

/**
 * Stateless. Returning false makes ImageDecoder throw the DecodeException.
 */
public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    // Abort decoding instead of keeping a partial image.
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return false;
    }
}

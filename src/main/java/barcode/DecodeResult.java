/*
 * Holds one decoded barcode. The constructors fix its text, bytes, points, format and time.
 * Metadata is added afterwards, one entry or a whole map at a time, into a map made on the first
 * entry.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

/**
 * What a reader decoded, as zxing's Result: the text, the raw bytes, the points found, the
 * format and its metadata, in fields as the app reads them.
 */
public final class DecodeResult {
    public final String text;
    public final byte[] rawBytes;
    public final ResultPoint[] resultPoints;
    public final BarcodeFormat format;
    public final long timestamp;
    public Map<ResultMetadataType, Object> resultMetadata;

    public DecodeResult(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format) {
        this(text, rawBytes, resultPoints, format, System.currentTimeMillis());
    }

    public DecodeResult(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format, long timestamp) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.format = format;
        this.timestamp = timestamp;
    }

    public void putMetadata(ResultMetadataType type, Object value) {
        // resultMetadata stays null until the first entry; a repeated key replaces its old value.
        if (resultMetadata == null) {
            resultMetadata = new EnumMap<>(ResultMetadataType.class);
        }
        resultMetadata.put(type, value);
    }

    public void putAllMetadata(Map<ResultMetadataType, Object> metadata) {
        // A null map adds nothing; entries are copied, so later changes to the given map do not
        // reach this result.
        if (metadata != null) {
            for (Map.Entry<ResultMetadataType, Object> entry : metadata.entrySet()) {
                putMetadata(entry.getKey(), entry.getValue());
            }
        }
    }
}

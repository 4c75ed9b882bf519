package encoding;

import java.io.IOException;

/**
 * Stand-in (encoders library of the crash reporting SDK, not served): writes the properties of one value
 * to the EncoderContext it is handed.
 */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}

package encoding;

/**
 * Stand-in (encoders library of the crash reporting SDK, not served): what a ValueEncoder writes one
 * object's properties to. The JSON form, json.JsonEncoderContext, is the one there is.
 */
public interface EncoderContext {
}

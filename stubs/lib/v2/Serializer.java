package v2;

/** Stand-in (encoders library of the crash reporting SDK, not served): turns a value into its text form. */
public interface Serializer {
    String serialize(Object value);
}

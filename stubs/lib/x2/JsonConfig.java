package x2;

import json.JsonEncoderBuilder;

/**
 * Stand-in (encoders library of the crash reporting SDK, not served): the JSON encoder configuration
 * CrashReportJson fills with the report encoders before it makes its serializer.
 */
public class JsonConfig extends JsonEncoderBuilder {
}

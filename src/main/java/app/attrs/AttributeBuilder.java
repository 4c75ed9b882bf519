package app.attrs;

import java.util.HashMap;
import java.util.Map;

/** Tags being collected for a capture request; TaskHolder(AttributeBuilder) keeps a fixed copy. */
public final class AttributeBuilder {
    public final Map<String, Object> entries = new HashMap<>();
}

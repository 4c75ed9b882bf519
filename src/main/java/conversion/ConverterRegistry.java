package conversion;

import java.util.ArrayList;
import java.util.List;

/** The converters registered for the app (AppHelper.registerConverters), in registration order. */
public final class ConverterRegistry {
    private static final ConverterRegistry INSTANCE = new ConverterRegistry();

    public final List<Object> converters = new ArrayList<>();

    public static ConverterRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object converter) {
        converters.add(converter);
    }
}

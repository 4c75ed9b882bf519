package app.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * The Java objects a web page may call (the web page bridge): per bridge name its public methods by
 * name (objects) and the instance they are called on (instances); actionNames names the numbered
 * actions a page asks for.
 */
public final class WebBridgeRegistry {
    public static final Map<String, Object> objects = new HashMap<>();
    public static final Map<String, Object> instances = new HashMap<>();
    public static final Map<Integer, String> actionNames = new HashMap<>();

    private WebBridgeRegistry() {
    }
}

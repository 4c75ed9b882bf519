/*
 * Builds an ordered map from each option to its priority and value, either empty or copied from a
 * config, for MergeResult.from to freeze.
 */
package options;

import java.util.LinkedHashMap;
import java.util.Map;

import registry.Config;

/**
 * Collects options with their priority and value while configs are merged (CameraX-like
 * MutableOptionsBundle).
 */
public final class ResultBuilder {
    /** key -> {priority, value} */
    public final Map<AttributeResultAction, Object[]> entries = new LinkedHashMap<>();

    public static ResultBuilder create() {
        return new ResultBuilder();
    }

    public static ResultBuilder fromConfig(Config config) {
        ResultBuilder builder = new ResultBuilder();
        // Keys are read in the config's order, which the LinkedHashMap keeps, and each must be an
        // AttributeResultAction or the cast throws.
        for (Object key : config.keys()) {
            AttributeResultAction option = (AttributeResultAction) key;
            builder.addEntry(option, config.getCleanup(option), config.getValue(option));
        }
        return builder;
    }

    public void addEntry(AttributeResultAction key, PrivateCleanupCoroutine priority, Object value) {
        // A key added again replaces its priority and value but keeps its first place in the
        // order.
        entries.put(key, new Object[]{priority, value});
    }
}

package options;

import registry.Config;

/**
 * A config that reads its options from another one (CameraX-like ReadableConfig).
 */
public interface RequestContext {
    Config getStore();
}

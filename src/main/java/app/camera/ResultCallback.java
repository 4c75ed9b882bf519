package app.camera;

import java.util.Set;

import app.components.CallbackAdapter;

/**
 * The option lookups of a holder that carries a camera configuration (CameraX-like stand-in of the
 * library's readable config): TaskHolder answers them from getConfig() through ConfigDefaults.
 */
public interface ResultCallback {
    CameraConfig getConfig();

    boolean hasPending(AttributeResultAction key);

    Object newChain(AttributeResultAction key);

    Object resolveWith(AttributeResultAction key, Object defaultValue);

    Object lookupWithPriority(AttributeResultAction key, ConfigPriority priority);

    ConfigPriority getPriority(AttributeResultAction key);

    Set getPriorities(AttributeResultAction key);

    Set getAllKeys();

    void addListener(CallbackAdapter callback);
}

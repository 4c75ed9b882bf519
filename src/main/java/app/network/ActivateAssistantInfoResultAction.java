package app.network;

/** Watches the device's connectivity while registered. */
public interface ActivateAssistantInfoResultAction {
    boolean register();

    void unregister();
}

package app.network;

/** Told when the device goes on or off line. */
public interface ActivateAssistantState {
    void onConnectivityChanged(boolean isConnected);
}

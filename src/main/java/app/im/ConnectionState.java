package app.im;

/** The WebSocket's state as IMClient and its listener track it. */
public enum ConnectionState {
    STATE_IDLE,
    STATE_CONNECTING,
    STATE_CONNECTED,
    STATE_DISCONNECTING,
    STATE_DISCONNECTED
}

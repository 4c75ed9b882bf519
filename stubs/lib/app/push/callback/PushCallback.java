package app.push.callback;

/** Stand-in for a phone maker's push SDK (not served, and its push service is not on this machine): the app's receiver of transmitted messages. */
public interface PushCallback {
}

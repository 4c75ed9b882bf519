/*
 * Single-method callback for reporting that a push arrived; PushUtil keeps one in a static field.
 */
package app.push;

import android.content.Context;

public interface ArriveCallback {

    public abstract void reportPushArrive(Context context, String str, int i);
}

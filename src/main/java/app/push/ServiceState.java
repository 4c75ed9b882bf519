/*
 * Mutable holder that pairs a Context with status, error and result codes, an enabled flag and a
 * retry count. The codes and the count start at zero, and enabled starts as false.
 */
package app.push;

import android.content.Context;

public final class ServiceState {
    public int statusCode;
    public int errorCode = 0;
    public boolean enabled = false;
    public int retryCount = 0;
    public int resultCode = 0;

    public final Context context;

    public ServiceState(Context context) {
        this.context = context;
    }

}

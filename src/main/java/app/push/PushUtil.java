/*
 * Holds static push state shared across the process, a logger tagged "[MPS]", and a generator for
 * request ids.
 */
package app.push;

import com.alibaba.sdk.android.logger.ILog;
import com.taobao.accs.utl.AccsLogger;

import java.util.Random;

public abstract class PushUtil {
    public static final ILog LOG = AccsLogger.getLogger("[MPS]");
    public static final String ACTION_NOTIFY = "com.alibaba.sdk.android.push.NOTIFY_ACTION";
    public static Class<?> receiverClass = null;
    public static ServiceState serviceState = null;
    public static ArriveCallback arriveCallback = null;
    public static int requestCounter = 0;
    public static int pendingCount = 0;
    public static Random random = null;

    /**
     * 请求分发标示
     */
    public static int nextRequestId() {
        // When the counter is 0, it is reseeded with a start value from 0 to 999999; after that,
        // ids are consecutive. Example: a start value of 4213 gives 4213, then 4214.
        if (requestCounter == 0) {
            if (random == null) {
                random = new Random(System.currentTimeMillis());
            }
            requestCounter = random.nextInt(1000000);
            if (requestCounter < 0) {
                requestCounter = requestCounter * -1;
            }
        }
        return requestCounter++;
    }
}

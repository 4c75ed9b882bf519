package com.taobao.accs.utl;

import com.alibaba.sdk.android.logger.ILog;

/** Push SDK stand-in (the SDK is not served): hands out the logger of a tag. */
public final class AccsLogger {
    public static ILog getLogger(String tag) {
        return new ILog() {
            @Override
            public String toString() {
                return tag;
            }
        };
    }
}

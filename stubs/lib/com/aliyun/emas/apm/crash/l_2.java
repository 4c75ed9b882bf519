package com.aliyun.emas.apm.crash;

import com.aliyun.emas.apm.events.Event;
import com.aliyun.emas.apm.user.UserId;
import com.aliyun.emas.apm.user.UserNick;

/** Crash reporting SDK stand-in (the SDK is not served): the user the crash reports name, kept up to date from the user events. */
public final class l_2 {
    public volatile String userId;
    public volatile String userNick;

    public void a(Event event) {
        userId = ((UserId) event.getPayload()).value;
    }

    public void b(Event event) {
        userNick = ((UserNick) event.getPayload()).value;
    }
}

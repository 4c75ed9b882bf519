package com.aliyun.ams.emas.push;

import android.app.Activity;

/** Push SDK stand-in (the SDK is not served): the activity notification intents open from Android 12 on. */
public class NotificationActivity extends Activity {
}

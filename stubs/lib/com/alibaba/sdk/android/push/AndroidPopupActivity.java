package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taobao.accs.utl.JsonUtility;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Push SDK stand-in (the SDK is not served): the activity a system notification opens. It reads the
 * notification's title, summary and extra map (JSON) from the intent, as the notification code puts
 * them there, and hands them to onSysNoticeOpened.
 */
public abstract class AndroidPopupActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null || !intent.hasExtra("title")) {
            onNotPushData(intent);
            return;
        }
        String extraMap = intent.getStringExtra("extraMap");
        try {
            Map map = extraMap == null ? null : JsonUtility.toMap(new JSONObject(extraMap));
            onSysNoticeOpened(intent.getStringExtra("title"), intent.getStringExtra("summary"), map);
        } catch (JSONException e) {
            onParseFailed(intent);
        }
    }

    public void onNotPushData(Intent intent) {
    }

    public void onParseFailed(Intent intent) {
    }

    public abstract void onSysNoticeOpened(String title, String summary, Map map);
}

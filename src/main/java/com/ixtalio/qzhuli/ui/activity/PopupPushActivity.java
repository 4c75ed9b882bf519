/*
 * Receives notification taps from the Alibaba push SDK as a popup activity, logs each callback,
 * routes the tap into the app and then finishes itself. When push data is missing or cannot be
 * parsed, the activity logs it and closes at once. An opened notice either starts MainActivity and
 * passes on the URI from its "name" extra, or falls back to default handling when the extra map is
 * null or empty.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.activity.ActivityStack;
import app.conversation.ProfileNameFormatter;
import app.core2.AppUtils;
import app.engine.DecodeUtils;
import app.log.PushUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixtalio.qzhuli.MainActivity;
import com.alibaba.sdk.android.push.AndroidPopupActivity;

import java.util.Map;

public final class PopupPushActivity extends AndroidPopupActivity {
   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      PushUtils.logAndReport("PopupPushActivity", "onCreate");
      ActivityStack.getInstance().addActivity(this);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      ActivityStack.getInstance().removeActivity(this);
   }

   @Override
   public final void onNotPushData(Intent intent) {
      super.onNotPushData(intent);
      PushUtils.logAndReport("PopupPushActivity", "onNotPushData  " + intent);
      this.finish();
   }

   @Override
   public final void onParseFailed(Intent intent) {
      super.onParseFailed(intent);
      PushUtils.logAndReport("PopupPushActivity", "onParseFailed  " + intent);
      this.finish();
   }

   @Override
   public final void onSysNoticeOpened(String title, String summary, Map map) {
      StringBuilder builder = new StringBuilder("onSysNoticeOpened ");
      DecodeUtils.appendAll(builder, title, " ", summary, " ");
      PushUtils.logAndReport("PopupPushActivity", builder.append(map).toString());
      // A null or empty map takes the default branch. A non-empty map whose "name" is missing or
      // empty does nothing beyond the final finish.
      if (map != null && !map.isEmpty()) {
         String name = (String)map.get("name");
         if (!TextUtils.isEmpty(name)) {
            Uri uri = Uri.parse(name);
            // The intent is built against the activity that ActivityStack reports on top and
            // carries CLEAR_TASK; the URI is handed on only after the start is requested.
            Intent intent = new Intent(ActivityStack.getInstance().findTopActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            AppUtils.startActivitySafely(intent);
            ProfileNameFormatter.handleUri(uri, true);
         }
      } else {
         PushUtils.logAndReport("PopupPushActivity", "extMap is empty");
         ProfileNameFormatter.handleDefault();
      }

      // Every path through this method ends here, so the popup never stays on screen.
      this.finish();
   }
}

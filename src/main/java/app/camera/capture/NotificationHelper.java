/*
 * Turns push-message maps into notification or message objects, and builds the delete and open
 * PendingIntents that send notification events back to the push service. The static parsers share
 * the random-seeded counter in PushUtil for notifications that arrive without an explicit id.
 * Instances also serve as small adapters: a Glide bitmap pool that never keeps bitmaps, a disk
 * cache that stores nothing, a URL model-loader factory, a ViewModel factory, a permission
 * listener that forwards results to a callback, a media source initializer and a releaser that
 * clears cache entries. The type field picks the behaviour of the last two.
 */
package app.camera.capture;

import app.cache4.ActivateAssistantState;
import app.cache4.CacheBatch;
import app.core4.MultiRoleHolder;
import app.notification.NotificationData;
import app.push.PushUtil;
import app.util2.PermissionCallback;
import app.util2.PermissionListener;
import app.util2.PermissionRequester;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.aliyun.ams.emas.push.MsgService;
import com.aliyun.ams.emas.push.NotificationActivity;
import com.aliyun.ams.emas.push.notification.CPushMessage;
import com.taobao.accs.utl.ALog;
import com.taobao.accs.utl.JsonUtility;

import kotlin.reflect.KClass;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import o1.ByteBufferDataSource;
import o1.ExtractorInitializer;
import o1.RetrieverInitializer;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

/**
 * Only initializeExtractor, initializeRetriever and release read type, so every other role behaves
 * the same whatever type an instance was built with.
 */
public class NotificationHelper implements Downsampler.DecodeCallbacks, X1.Function, super_.ItemReleaser, ViewModelProvider.Factory, BitmapPool, DiskCache, ModelLoaderFactory, RetrieverInitializer,
        ExtractorInitializer, PermissionListener {
    public static NotificationHelper instance;
    /**
     * Switch selector: 27 makes the media initializers expect a ByteBuffer, and 1 makes release
     * expect a CacheBatch; any other value takes the default branches.
     */
    public final int type;

    public NotificationHelper(int type) {
        this.type = type;
    }

    /**
     * Logs and returns null when title or content is missing or empty; otherwise copies the map's
     * string entries into a new NotificationData. Each value is cast to String, so a non-string
     * entry throws ClassCastException, and open and notify_id must be decimal integers or
     * NumberFormatException escapes.
     */
    public static NotificationData parseNotification(String appId, String messageId, Map map) {
        String title = (String) map.get("title");
        String content = (String) map.get("content");
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            ALog.e("MPS:MessageNotification", "title or content of notify is empty: " + map);
            return null;
        }
        NotificationData notificationData = new NotificationData();
        notificationData.type = 0;
        String openType = (String) map.get("open");
        if (TextUtils.isEmpty(openType)) {
            // A missing open type becomes 1 before it is parsed further down.
            openType = String.valueOf(1);
        }
        String url = (String) map.get("url");
        String activity = (String) map.get("activity");
        String ext = (String) map.get("ext");
        String taskId = (String) map.get("task_id");
        String extData = (String) map.get("extData");
        String channel = (String) map.get("notification_channel");
        String notifyId = (String) map.get("notify_id");
        String group = (String) map.get("tid");
        String badge = (String) map.get("badge");
        int notificationId;
        if (!TextUtils.isEmpty(notifyId)) {
            // An explicit id leaves the shared counter untouched.
            notificationId = Integer.parseInt(notifyId);
        } else {
            // Without an explicit id, use a running counter that starts at a random value
            if (PushUtil.pendingCount == 0) {
                // The generator and the counter are PushUtil statics, so ids keep rising from call
                // to call; seeding happens only while the counter reads 0.
                if (PushUtil.random == null) {
                    PushUtil.random = new Random(System.currentTimeMillis());
                }
                int start = PushUtil.random.nextInt(1000000);
                PushUtil.pendingCount = start;
                if (start < 0) {
                    PushUtil.pendingCount = start * (-1);
                }
            }
            // Take the current value, then advance: with the counter at 4711 this notification
            // gets 4711 and the next one gets 4712.
            notificationId = PushUtil.pendingCount;
            PushUtil.pendingCount = notificationId + 1;
        }
        notificationData.appId = appId;
        notificationData.messageId = messageId;
        notificationData.taskId = taskId;
        notificationData.extData = extData;
        notificationData.messageSource = (String) map.get("message_source");
        notificationData.title = title;
        notificationData.content = content;
        // The open type is parsed only here, so a bad value throws after an id has already been
        // taken from the counter.
        notificationData.openType = Integer.parseInt(openType);
        // An empty url or activity is stored as null, so readers need only a null check.
        notificationData.url = TextUtils.isEmpty(url) ? null : url;
        notificationData.activity = TextUtils.isEmpty(activity) ? null : activity;
        // The stored id is made non-negative: a notify_id of -42 is stored as 42.
        if (notificationId < 0) {
            notificationData.notificationId = notificationId * (-1);
        } else {
            notificationData.notificationId = notificationId;
        }
        notificationData.channel = channel;
        notificationData.group = group;
        // ext must be a JSON object. Its entries become extraMap, together with the final
        // notification id, the message id copied from the outer map (null if absent) and a
        // priority taken from ext that defaults to 0.
        if (!TextUtils.isEmpty(ext)) {
            try {
                Map extMap = JsonUtility.toMap(new JSONObject(ext));
                extMap.put("_ALIYUN_NOTIFICATION_ID_", String.valueOf(notificationData.notificationId));
                if (extMap.containsKey("_ALIYUN_NOTIFICATION_PRIORITY_")) {
                    notificationData.setPriority((String) extMap.get("_ALIYUN_NOTIFICATION_PRIORITY_"));
                } else {
                    notificationData.setPriority(String.valueOf(0));
                }
                extMap.put("_ALIYUN_NOTIFICATION_MSG_ID_", map.get("_ALIYUN_NOTIFICATION_MSG_ID_"));
                notificationData.extraMap = extMap;
            } catch (JSONException e) {
                ALog.e("MPS:MessageNotification", "Parse inner json(ext) error:", e, new Object[0]);
            }
        }
        // A badge is kept even without ext; extraMap is created here when the JSON path left it
        // null.
        if (!TextUtils.isEmpty(badge)) {
            if (notificationData.extraMap == null) {
                notificationData.extraMap = new HashMap();
            }
            notificationData.extraMap.put("_ALIYUN_NOTIFICATION_BADGE_", badge);
        }
        return notificationData;
    }

    /**
     * Builds a plain message rather than a notification. It keeps the same rule of returning null
     * on an empty title or content, allocates no id, and extData may be null.
     */
    public static CPushMessage parseMessage(String appId, String messageId, Map map) {
        String title = (String) map.get("title");
        String content = (String) map.get("content");
        String extData = (String) map.get("extData");
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            ALog.e("MPS:MessageNotification", "Message title or content is empty:" + map.toString());
            return null;
        }
        CPushMessage cPushMessage = new CPushMessage();
        cPushMessage.setMessageId(messageId);
        cPushMessage.setAppId(appId);
        cPushMessage.setTitle(title);
        cPushMessage.setContent(content);
        cPushMessage.setExtData(extData);
        return cPushMessage;
    }

    /**
     * Extras are ignored; creation falls through to create(Class).
     */
    @Override
    public ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return create(modelClass);
    }

    @Override
    public void trimMemory(int level) {
    }

    /**
     * Disk-cache writes never call the writer, so nothing reaches disk, and get(Key) below always
     * misses.
     */
    @Override
    public void put(Key key, DiskCache.Writer writer) {
    }

    /**
     * Converts the Kotlin class to its Java class and then takes the same path as the Class
     * overload.
     */
    public ViewModel create(KClass modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    /**
     * Each request allocates a fresh bitmap and none is reused; getDirty does the same.
     */
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Type 27 expects a ByteBuffer, which is wrapped as a media data source; any other type
     * expects a ParcelFileDescriptor. A source of the wrong class throws ClassCastException, and
     * an IOException from setDataSource reaches the caller.
     */
    @Override
    public void initializeExtractor(MediaExtractor mediaExtractor, Object source) throws IOException {
        switch (this.type) {
            case 27:
                ByteBuffer byteBuffer = (ByteBuffer) source;
                mediaExtractor.setDataSource(new ByteBufferDataSource(byteBuffer));
                return;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                return;
        }
    }

    /**
     * A bitmap handed back to this pool is recycled at once, so the caller must not draw it or
     * read it afterwards.
     */
    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * URL models are served by wrapping the GlideUrl-to-stream loader that the factory has
     * registered.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory modelFactory) {
        return new UrlLoader(modelFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
    }

    // The rest of the pool and disk-cache roles: nothing is kept, so there is nothing to size or drop.
    @Override
    public long getMaxSize() {
        return 0;
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public void delete(Key key) {
    }

    @Override
    public void clear() {
    }

    /**
     * Forwards the granted subset and the all-granted flag. A null callback drops the result, and
     * neither the activity nor the full request list is passed on.
     */
    @Override
    public void onGranted(Activity activity, ArrayList permissions, ArrayList grantedPermissions, boolean allGranted, PermissionCallback permissionCallback) {
        if (permissionCallback != null) {
            permissionCallback.onGranted(grantedPermissions, allGranted);
        }
    }

    /**
     * Uses the shared NewInstanceFactory, which needs a public no-argument constructor on
     * modelClass.
     */
    @Override
    public ViewModel create(Class modelClass) {
        return androidx.lifecycle.ViewModelProvider.NewInstanceFactory.getInstance().create(modelClass);
    }

    @Override
    public void onDecodeComplete(BitmapPool pool, Bitmap bitmap) {
    }

    @Override
    public void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        // The source rule matches initializeExtractor: a ByteBuffer for type 27, a ParcelFileDescriptor
        // otherwise.
        switch (this.type) {
            case 27:
                ByteBuffer byteBuffer = (ByteBuffer) source;
                mediaMetadataRetriever.setDataSource(new ByteBufferDataSource(byteBuffer));
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                return;
        }
    }

    /**
     * Identity: returns the same object it receives.
     */
    @Override
    public Object apply(Object input) {
        return input;
    }

    @Override
    public void onObtainBounds() {
    }

    @Override
    public void super__3() {
    }

    /**
     * Forwards only the denied subset; the allDenied flag goes nowhere, and a null callback drops
     * the result.
     */
    @Override
    public void onDenied(Activity activity, ArrayList permissions, ArrayList deniedPermissions, boolean allDenied, PermissionCallback permissionCallback) {
        if (permissionCallback != null) {
            permissionCallback.onDenied(deniedPermissions);
        }
    }

    /**
     * Type 1 receives a CacheBatch: its header and footer are dropped and each entry is reset, but
     * the list itself is kept. Any other type resets a single ActivateAssistantState. Both paths
     * return false, and a target of the wrong class throws ClassCastException.
     */
    @Override
    public boolean release(Object target) {
        switch (this.type) {
            case 1: {
                CacheBatch cacheBatch = (CacheBatch) target;
                cacheBatch.footer = null;
                cacheBatch.header = null;
                ArrayList entries = cacheBatch.entries;
                if (entries != null && entries.size() != 0) {
                    for (ActivateAssistantState item : (ArrayList<ActivateAssistantState>) entries) {
                        item.data = null;
                        item.path = null;
                        item.state = 1;
                    }
                }
                return false;
            }
            default: {
                ActivateAssistantState item = (ActivateAssistantState) target;
                item.data = null;
                item.path = null;
                item.state = 1;
                return false;
            }
        }
    }

    @Override
    public void try__3() {
    }

    /**
     * Passes this instance as the listener, so the outcome comes back through onGranted or
     * onDenied, which forward it to permissionCallback.
     */
    @Override
    public void requestPermissions(Activity activity, ArrayList permissions, PermissionCallback permissionCallback) {
        PermissionRequester.requestPermissions(activity, permissions, this, permissionCallback);
    }

    /**
     * Each lookup misses, because nothing is ever stored.
     */
    @Override
    public File get(Key key) {
        return null;
    }

    /**
     * multiRoleHolder.secondary must be a CardView, or the cast throws ClassCastException.
     */
    public void setRadius(MultiRoleHolder multiRoleHolder, float radius) {
        // The card's own shadow drawable takes the new size (redrawn only when it or either padding
        // flag changed), and the card's padding follows: none without compat padding, else the
        // shadow padding rounded up to whole pixels.
        ((CardView) multiRoleHolder.secondary).setMaxCardElevation(radius);
    }

    /**
     * Builds an explicit service intent to MsgService in this app's package, tagged as a delete
     * event and carrying the notification's fields; extraMap travels as a JSON string.
     * PendingIntents are matched on component, action and request code but not on extras, so
     * notifications that share a requestCode share one PendingIntent.
     */
    public static PendingIntent createDeleteIntent(Context context, NotificationData notificationData, int requestCode) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), MsgService.class.getName());
        intent.setAction(PushUtil.ACTION_NOTIFY);
        intent.putExtra("action_type", "notification_delete");
        intent.putExtra("task_id", notificationData.taskId);
        intent.putExtra("extData", notificationData.extData);
        intent.putExtra("msgId", notificationData.messageId);
        intent.putExtra("title", notificationData.title);
        intent.putExtra("summary", notificationData.content);
        intent.putExtra("notificationOpenType", notificationData.openType);
        intent.putExtra("notificationId", notificationData.notificationId);
        intent.putExtra("group", notificationData.group);
        Map map = notificationData.extraMap;
        if (map != null) {
            intent.putExtra("extraMap", new JSONObject(map).toString());
        }
        ALog.d("MPS:MessageNotification", "delete content messageId:" + notificationData.messageId);
        intent.putExtra("appId", notificationData.appId);
        return PendingIntent.getService(context, requestCode, intent, 201326592);
    }

    /**
     * The caller's intent is modified in place, gaining title, summary, ids, open type, group and
     * extraMap, and is then wrapped as the realIntent extra of a routing intent. Routing goes to
     * MsgService through getService only while both the device and the app's target SDK are 30 or
     * lower. Otherwise it goes to NotificationActivity through getActivity, so a device on SDK 33
     * with target 30 takes the activity path.
     */
    public static PendingIntent createOpenIntent(Context context, NotificationData notificationData, Intent intent, int requestCode) {
        Intent openIntent = new Intent();
        // From API 31 on, apps targeting it may not start an activity from a service launched by a
        // notification tap, so in that case the tap must open an activity directly.
        if (Build.VERSION.SDK_INT <= 30 && context.getApplicationInfo().targetSdkVersion <= 30) {
            openIntent.setClassName(context.getPackageName(), MsgService.class.getName());
        } else {
            openIntent.setClassName(context.getPackageName(), NotificationActivity.class.getName());
        }
        openIntent.setAction(PushUtil.ACTION_NOTIFY);
        openIntent.putExtra("action_type", "notification_open");
        openIntent.putExtra("task_id", notificationData.taskId);
        openIntent.putExtra("extData", notificationData.extData);
        String group = notificationData.group;
        if (!TextUtils.isEmpty(group)) {
            openIntent.putExtra("group", group);
        }
        intent.putExtra("title", notificationData.title);
        intent.putExtra("summary", notificationData.content);
        intent.putExtra("msgId", notificationData.messageId);
        intent.putExtra("appId", notificationData.appId);
        intent.putExtra("notificationOpenType", notificationData.openType);
        intent.putExtra("notificationId", notificationData.notificationId);
        if (!TextUtils.isEmpty(group)) {
            intent.putExtra("group", group);
        }
        // The routing intent carries only the action type, task id, extData, group and message id;
        // every other field lives on the inner intent.
        openIntent.putExtra("msgId", notificationData.messageId);
        Map map = notificationData.extraMap;
        if (map != null) {
            intent.putExtra("extraMap", new JSONObject(map).toString());
        }
        ALog.d("MPS:MessageNotification", "build content messageId:" + notificationData.messageId);
        openIntent.putExtra("realIntent", intent);
        // This repeats the test above, so the kind of PendingIntent always matches the component
        // chosen there.
        if (Build.VERSION.SDK_INT <= 30 && context.getApplicationInfo().targetSdkVersion <= 30) {
            return PendingIntent.getService(context, requestCode, openIntent, 201326592);
        }
        return PendingIntent.getActivity(context, requestCode, openIntent, 201326592);
    }

    /**
     * Both arguments are ignored. Type 11 matches no case, so the type-switching methods take
     * their default branches.
     */
    public NotificationHelper(int[] values, ValueAnimator animator) {
        this.type = 11;
    }
}

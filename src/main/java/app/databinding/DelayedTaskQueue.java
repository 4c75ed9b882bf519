package app.databinding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;

import app.core4.MultiRoleHolder;
import app.transientbar.ManagerCallback;
import app.transientbar.PendingRecord;
import app.teen.Accounts;
import com.ixtalio.qzhuli.dao.AssistantBaseDataDao;
import com.ixtalio.qzhuli.entity.AssistantBaseDataEntity;
import com.ixtalio.qzhuli.ui.widget.GuestLayout;
import com.ixtalio.qzhuli.ui.widget.MyAssistantLayout;
import app.util2.PermissionCallback;
import app.util2.PermissionRequester;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * A merged class: each constructor makes one of its roles, and each role has its own fields (the
 * callers name some of them twice).
 * <ul>
 * <li>(ViewModelStore, Factory, CreationExtras): the ViewModelProvider of a screen; get.</li>
 * <li>(root, city line, title bar, school type line): the view binding of the school type and
 * region screen.</li>
 * <li>(root, remark field, relation label, relation row, title bar): the view binding of the
 * remark screen.</li>
 * <li>(int, boolean): a config entry of the upload client (its connection check, its delay),
 * filled in from the server's JSON.</li>
 * <li>(Activity): a permission request: the permissions are added one by one, then one of the
 * request calls asks for those not granted yet and tells the callback how it ended.</li>
 * <li>(int): the "me" tab's two layouts, the assistant one for a logged-in user and the guest one;
 * refresh shows the one that fits.</li>
 * <li>no constructor of its own: the action mode callback wrapper (callback, context, menus).</li>
 * <li>getInstance(): the snackbar queue (Material's SnackbarManager): one bar shows at a time, the
 * next one waits, each goes after its duration.</li>
 * </ul>
 */
public final class DelayedTaskQueue {
    // the ViewModelProvider role
    public ViewModelProvider provider;

    // the view binding roles
    // the view bindings' root view; the emoji metadata role keeps its trie's root node here
    public Object root;
    public View titleBar;
    public View cityName;
    public View areaView;
    public View schoolType;
    public View schoolItem;
    public View remarkInput;
    public View remarkEdit;
    public View view;
    public View typeText;
    public View relationLayout;

    // the config entry role
    public int kind;
    public Object enabled;
    public Object overrideDefault;
    public Object timeoutMs;
    public Object payload;
    public Object delay;
    public Object hasNames;
    public Object names;

    // the permission request role
    public Activity activity;
    public final ArrayList permissions = new ArrayList();
    public Object dialogConfig;
    public Object texts;

    // the "me" tab role
    public Object assistantLayout;
    public Object guestLayout;
    public Object listener;

    // the snackbar queue role: lock, the main-thread handler, the showing and the waiting bar
    private static DelayedTaskQueue snackbars;
    public Object lock;
    public Object handler;
    public Object current;
    public Object next;

    // the action mode callback wrapper role
    public Object callback;
    public Object context;
    public Object menus;
    public final java.util.Map<androidx.appcompat.view.ActionMode, androidx.appcompat.view.SupportActionModeWrapper> actionModes = new java.util.HashMap<>();

    /** The framework ActionMode the external callback hears for a support action mode: one wrapper per mode. */
    public androidx.appcompat.view.SupportActionModeWrapper wrapActionMode(androidx.appcompat.view.ActionMode mode) {
        androidx.appcompat.view.SupportActionModeWrapper wrapper = actionModes.get(mode);
        if (wrapper == null) {
            wrapper = new androidx.appcompat.view.SupportActionModeWrapper((android.content.Context) context, mode);
            actionModes.put(mode, wrapper);
        }
        return wrapper;
    }

    // the active resources role (DispatchTask kind 22 drains referenceQueue): the resources in use
    // by key, each behind a CleanupRef that is queued once its resource is collected
    public Object referenceQueue;
    public final java.util.Map<Object, app.ref.CleanupRef> activeResources = new java.util.HashMap<>();

    /** Drops the key of a collected resource, unless a newer reference took its place. */
    public synchronized void cleanup(app.ref.CleanupRef ref) {
        if (activeResources.get(ref.key) == ref) {
            activeResources.remove(ref.key);
        }
    }

    // the emoji metadata role (emoji2's MetadataRepo): the emoji font and its metadata list; root is
    // the trie of its emoji by code points
    public android.graphics.Typeface typeface;
    public Object data;

    public DelayedTaskQueue(android.graphics.Typeface typeface, legacy.LegacyView metadata) {
        this.typeface = typeface;
        this.data = metadata;
        emoji.EmojiNode trie = new emoji.EmojiNode();
        this.root = trie;
        int listOffset = metadata.offset(6);
        int count = 0;
        if (listOffset != 0) {
            int position = listOffset + metadata.base;
            count = metadata.buffer.getInt(metadata.buffer.getInt(position) + position);
        }
        for (int i = 0; i < count; i++) {
            text.font.ProfileActivity emoji = new text.font.ProfileActivity(this, i);
            int codepoints = emoji.getCodepointCount();
            if (codepoints > 0) {
                trie.put(emoji, 0, codepoints - 1);
            }
        }
    }

    public DelayedTaskQueue(Activity activity) {
        this.activity = activity;
    }

    public DelayedTaskQueue(int kind) {
        this.kind = kind;
        if (kind == 5) {
            // the assistant card's click listener, which also keeps the assistant's agent id
            this.listener = new MultiRoleHolder(MultiRoleHolder.CARD_LISTENER);
        }
    }

    public DelayedTaskQueue(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    // The school search screen reads its rows crosswise: schoolType is the region row (its text is
    // split as "province-city") and cityName the school type row (seeds the school type dialog).
    public DelayedTaskQueue(View root, View cityLayout, View titleBar, View schoolTypeLayout) {
        this.root = root;
        this.cityName = schoolTypeLayout;
        this.areaView = cityLayout;
        this.titleBar = titleBar;
        this.schoolType = cityLayout;
        this.schoolItem = schoolTypeLayout;
    }

    public DelayedTaskQueue(View root, View remarkInput, View relationLabel, View relationRow, View titleBar) {
        this.root = root;
        this.remarkInput = remarkInput;
        this.remarkEdit = remarkInput;
        this.view = relationLabel;
        this.typeText = relationLabel;
        this.relationLayout = relationRow;
        this.titleBar = titleBar;
    }

    public DelayedTaskQueue(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    public static synchronized DelayedTaskQueue getInstance() {
        if (snackbars == null) {
            DelayedTaskQueue queue = new DelayedTaskQueue(0);
            queue.lock = new Object();
            queue.handler = new Handler(Looper.getMainLooper(), message -> {
                if (message.what != 0) {
                    return false;
                }
                synchronized (queue.lock) {
                    if (queue.current == message.obj || queue.next == message.obj) {
                        queue.cancelIfActive((PendingRecord) message.obj, 2);
                    }
                }
                return true;
            });
            snackbars = queue;
        }
        return snackbars;
    }

    public boolean isCurrent(ManagerCallback callback) {
        return current != null && ((PendingRecord) current).callbackRef.get() == callback;
    }

    /** Times the showing bar out after its duration: -2 stays, -1 short, 0 long, else milliseconds. */
    /**
     * The answer of a request of the upload client that ActionDispatcher routes here: handed to the
     * callback when it takes such answers.
     */
    public void dispatch(app.response.ResponseInfo info, metrics.UploadMetrics metrics, org.json.JSONObject body) {
        if (callback instanceof options.ResultHandler) {
            ((options.ResultHandler) callback).handle(info, metrics, body);
        }
    }

    public void dispatch(PendingRecord record) {
        if (record.duration == -2) {
            return;
        }
        int millis = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        Handler main = (Handler) handler;
        main.removeCallbacksAndMessages(record);
        main.sendMessageDelayed(Message.obtain(main, 0, record), millis);
    }

    /** Tells the record's bar to go; false when the bar is gone already. */
    public boolean cancelIfActive(PendingRecord record, int event) {
        ManagerCallback callback = record.callbackRef.get();
        if (callback == null) {
            return false;
        }
        ((Handler) handler).removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNext() {
        if (next != null) {
            current = next;
            next = null;
            ManagerCallback callback = ((PendingRecord) current).callbackRef.get();
            if (callback != null) {
                callback.show();
            } else {
                current = null;
            }
        }
    }

    public void onShown(ManagerCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                dispatch((PendingRecord) current);
            }
        }
    }

    public void onDismissed(ManagerCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current = null;
                if (next != null) {
                    showNext();
                }
            }
        }
    }

    /** The view model of that class under key, made by the factory the first time. */
    public ViewModel get(KClass modelClass, String key) {
        return provider.get(key, JvmClassMappingKt.getJavaClass(modelClass));
    }

    public DelayedTaskQueue permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    public DelayedTaskQueue addPermission(String name) {
        return permission(name);
    }

    public DelayedTaskQueue addPermissions(String first, String second) {
        return permission(first, second);
    }

    public DelayedTaskQueue requestPermission(String name) {
        return permission(name);
    }

    /** Asks for the permissions not granted yet; with all granted already, the callback hears so at once. */
    public void request(PermissionCallback callback) {
        for (Object name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, (String) name) != PackageManager.PERMISSION_GRANTED) {
                PermissionRequester.requestPermissions(activity, permissions, null, callback);
                return;
            }
        }
        callback.onGranted(new ArrayList(permissions), true);
    }

    /** NotifyTask's callback: shows the built notification and, when there is one, its group summary. */
    public void onNotificationsBuilt(android.app.Notification notification, android.app.Notification summary) {
        android.app.NotificationManager manager = (android.app.NotificationManager) app.context.ContextHolder.getContext()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        if (notification != null) {
            manager.notify((int) android.os.SystemClock.uptimeMillis(), notification);
        }
        if (summary != null) {
            manager.notify(0, summary);
        }
    }

    public void addAction(PermissionCallback callback) {
        request(callback);
    }

    public void enqueue(PermissionCallback callback) {
        request(callback);
    }

    public void execute(PermissionCallback callback) {
        request(callback);
    }

    public void setCallback(PermissionCallback callback) {
        request(callback);
    }

    public void submit(PermissionCallback callback) {
        request(callback);
    }

    /** Shows the assistant layout to a logged-in user and the guest layout to a guest. */
    public void refresh() {
        boolean loggedIn = Accounts.account.isLoggedIn();
        if (assistantLayout != null) {
            ((View) assistantLayout).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        }
        if (guestLayout != null) {
            ((View) guestLayout).setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        }
        // the data each layout shows: the stored profile and assistant, or the visitor
        if (loggedIn && assistantLayout != null) {
            MyAssistantLayout layout = (MyAssistantLayout) assistantLayout;
            layout.setUserProfile(Accounts.account.getNickName(), Accounts.account.getId(), "");
            // a DAO of its own: the shared instance keeps the database of the account it was made for
            AssistantBaseDataEntity assistant = new AssistantBaseDataDao().get();
            layout.setAssistantData(assistant);
            if (assistant != null && listener instanceof MultiRoleHolder) {
                ((MultiRoleHolder) listener).primary = assistant.getAssistantId();
            }
        } else if (!loggedIn && guestLayout != null) {
            String visitorId = Accounts.account.getVisitorId();
            ((GuestLayout) guestLayout).setAssistantData(visitorId == null ? "" : visitorId);
        }
    }

    /** New profile or assistant data was stored: the tab shows the layout that fits now. */
    public void drain() {
        refresh();
    }
}

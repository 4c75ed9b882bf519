/*
 * Handles Android Handler messages for four kinds of owner, chosen by the constructor through
 * type. Type 0 drains a PendingRequests list, type 1 forwards an Intent to an
 * AgooMessageIntentService, type 2 dispatches dialog clicks and dismissals, and type 3 serves
 * MediaBrowserServiceCompat clients. For type 3, sendMessageAtTime stamps the sender's Binder uid
 * and pid into the message data, and handleMessage later reads them back. Each type-3 request
 * becomes a runnable built around a CameraExecutorTask that wraps the service, and that runnable
 * is handed to MediaInternals.postOrRun. runOrPost runs work inline on this handler's looper
 * thread and posts it from any other thread.
 */
package app.media;

import app.cache4.CameraExecutorTask;
import app.item.RequestTask;
import app.push.PushRunnable;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media.MediaItemOrSearchRunnable;
import androidx.media.RegisterCallbacksRunnable;
import androidx.media.ClientServiceCallbacks;
import androidx.media.ConnectRunnable;
import androidx.media.ClientLeaveRunnable;

import com.aliyun.ams.emas.push.AgooMessageIntentService;
import com.bumptech.glide.AppPackageInfo;

import java.lang.ref.WeakReference;

/**
 * Handler shared by several owners; the type chosen by the constructor selects how messages are handled.
 */
public final class ServiceMessageHandler extends Handler {
    /**
     * Fixed at construction; chooses the branch in sendMessageAtTime and handleMessage.
     */
    public final int type;
    /**
     * Depending on type, holds a PendingRequests (0), an AgooMessageIntentService (1), a
     * WeakReference to a DialogInterface (2), or a CameraExecutorTask whose target is the service
     * (3).
     */
    public Object owner;

    /**
     * Binds to the current thread's looper and leaves owner null. owner must be set to a
     * WeakReference to the dialog before button messages arrive, because handleMessage
     * dereferences it.
     */
    public ServiceMessageHandler() {
        super();
        type = 2;
    }

    public ServiceMessageHandler(final MediaBrowserServiceCompat serviceFwk) {
        super();
        type = 3;
        // Wraps the service so that handleMessage can recover it from the target field.
        owner = new CameraExecutorTask(11, serviceFwk);
    }

    public ServiceMessageHandler(final PendingRequests bitmapDispatcher,
            final Looper looper) {
        // Messages run on the given looper rather than on the constructing thread's looper.
        super(looper);
        type = 0;
        owner = bitmapDispatcher;
    }

    public ServiceMessageHandler(final AgooMessageIntentService agooMessageIntentService) {
        super();
        type = 1;
        owner = agooMessageIntentService;
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        // The identity must be recorded here because Binder.getCallingUid and getCallingPid
        // describe the remote caller only while the sending binder thread is inside the
        // transaction. By the time handleMessage runs, they would report this process.
        switch (type) {
            case 3: {
                // Record the caller's uid and pid before the message is queued.
                Bundle data = msg.getData();
                // Lets media-library parcelables inside the bundle be unparcelled when it is read
                // later.
                data.setClassLoader(MediaBrowserCompat.class.getClassLoader());
                data.putInt("data_calling_uid", Binder.getCallingUid());
                data.putInt("data_calling_pid", Binder.getCallingPid());

                return super.sendMessageAtTime(msg, uptimeMillis);
            }
            default: {
                return super.sendMessageAtTime(msg, uptimeMillis);
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (type) {
            case 0: {
                // Type 0 acts only on what == 1; other codes go to Handler's default handling.
                if (msg.what == 1) {
                    final PendingRequests pendingRequests = (PendingRequests) owner;
                    AppPackageInfo[] array;
                    do {
                        // Copies the pending list into an array and clears it while holding its
                        // lock. An empty list breaks out of the loop, and the loop repeats while
                        // snapshots are non-empty.
                        synchronized (pendingRequests.lock) {
                            final int count = pendingRequests.pending.size();
                            if (count <= 0) {
                                break;
                            }
                            array = new AppPackageInfo[count];
                            pendingRequests.pending.toArray(array);
                            pendingRequests.pending.clear();
                        }
                        if (array.length > 0) {
                            final AppPackageInfo request = array[0];
                            throw null;
                        }
                    } while (array.length > 0);
                } else {
                    super.handleMessage(msg);
                }
                return;
            }
            case 1: {
                // Replays the Intent stored under "intent" through onStartCommand with zero flags
                // and start id. A null message or a missing intent is ignored.
                if (msg != null) {
                    final Bundle data = msg.getData();
                    final Intent intent = (Intent) data.getParcelable("intent");
                    if (intent != null) {
                        ((AgooMessageIntentService)owner).onStartCommand(intent, 0, 0);
                    }
                }
                return;
            }
            case 2: {
                // The codes -3, -2 and -1 match DialogInterface's button constants and are passed
                // to the OnClickListener in obj, together with the dialog from owner. A code of 1
                // dismisses the dialog in obj, and other codes are ignored.
                switch (msg.what) {
                    case -3:
                    case -2:
                    case -1: {
                        ((DialogInterface.OnClickListener)msg.obj).onClick((DialogInterface)((WeakReference)owner).get(), msg.what);
                        break;
                    }
                    case 1: {
                        ((DialogInterface)msg.obj).dismiss();
                        break;
                    }
                }
                return;
            }
            case 3: {
                // Every case wraps msg.replyTo in a ClientServiceCallbacks so that replies go back
                // through the client's Messenger.
                final Bundle data = msg.getData();
                switch (msg.what) {
                    case 1: {
                        // The claimed package must be among the packages the PackageManager lists
                        // for the stamped uid. Only then is a ConnectRunnable posted; a null
                        // package or no match ends in IllegalArgumentException naming both values.
                        final Bundle rootHints = data.getBundle("data_root_hints");
                        // The class loader is set before the bundle's contents are read, as the
                        // other bundle-carrying cases also do.
                        MediaSessionCompat.ensureClassLoader(rootHints);
                        final String pkg = data.getString("data_package_name");
                        final int pid = data.getInt("data_calling_pid");
                        final int uid = data.getInt("data_calling_uid");
                        final ClientServiceCallbacks client = new ClientServiceCallbacks(msg.replyTo);
                        final MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) ((CameraExecutorTask) owner).target;
                        if (pkg != null) {
                            final String[] packagesForUid = service.getPackageManager().getPackagesForUid(uid);
                            for (int length = packagesForUid.length, i = 0; i < length; ++i) {
                                if (packagesForUid[i].equals(pkg)) {
                                    final ConnectRunnable connectionRecord = new ConnectRunnable((CameraExecutorTask)this.owner, client, pkg, pid, uid, rootHints);
                                    // Hands the record to the service and returns at once,
                                    // skipping the mismatch exception below.
                                    androidx.media.MediaInternals.postOrRun(service, connectionRecord);
                                    return;
                                }
                            }
                        }
                        throw new IllegalArgumentException("Package/uid mismatch: uid=" + uid + " package=" + pkg);
                    }
                    case 2: {
                        final ClientServiceCallbacks client = new ClientServiceCallbacks(msg.replyTo);
                        final MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) ((CameraExecutorTask) owner).target;
                        // Posts ClientLeaveRunnable with argument 0; case 7 posts the same class
                        // with 1.
                        androidx.media.MediaInternals.postOrRun(service, new ClientLeaveRunnable((CameraExecutorTask)owner, client, 0));
                        return;
                    }
                    case 3: {
                        final Bundle options = data.getBundle("data_options");
                        MediaSessionCompat.ensureClassLoader(options);
                        final String mediaId = data.getString("data_media_item_id");
                        final IBinder token = data.getBinder("data_callback_token");
                        final ClientServiceCallbacks client = new ClientServiceCallbacks(msg.replyTo);
                        final MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) ((CameraExecutorTask) owner).target;
                        // Forwards the media id, callback token and options as a RequestTask with
                        // argument 2; case 9 uses the same class with argument 3 and a
                        // ResultReceiver.
                        androidx.media.MediaInternals.postOrRun(service, new RequestTask((CameraExecutorTask)owner, client, mediaId, token, options, 2));
                        return;
                    }
                    case 4: {
                        final String mediaId = data.getString("data_media_item_id");
                        final IBinder token = data.getBinder("data_callback_token");
                        final ClientServiceCallbacks client = new ClientServiceCallbacks(msg.replyTo);
                        final MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) ((CameraExecutorTask) owner).target;
                        // Passes the media id and callback token, without options, to PushRunnable
                        // with argument 1.
                        androidx.media.MediaInternals.postOrRun(service, new PushRunnable((CameraExecutorTask)owner, client, mediaId, token, 1));
                        return;
                    }
                    case 5: {
                        final String mediaId = data.getString("data_media_item_id");
                        final ResultReceiver cb = (ResultReceiver) data.getParcelable("data_result_receiver");
                        final ClientServiceCallbacks client = new ClientServiceCallbacks(msg.replyTo);
                        ((CameraExecutorTask)owner).getClass();
                        // An empty media id or a missing ResultReceiver drops the request with no
                        // reply; cases 8 and 9 apply the same rule to the query and the action.
                        if (TextUtils.isEmpty(mediaId) || cb == null) {
                            return;
                        }
                        final MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) ((CameraExecutorTask) owner).target;
                        androidx.media.MediaInternals.postOrRun(service, new MediaItemOrSearchRunnable((CameraExecutorTask)this.owner, client, mediaId, cb));
                        return;
                    }
                    case 6: {
                        final Bundle rootHints = data.getBundle("data_root_hints");
                        MediaSessionCompat.ensureClassLoader(rootHints);
                        final ClientServiceCallbacks client = new ClientServiceCallbacks(msg.replyTo);
                        final String pkg = data.getString("data_package_name");
                        final int pid = data.getInt("data_calling_pid");
                        final int uid = data.getInt("data_calling_uid");
                        final MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) ((CameraExecutorTask) owner).target;
                        // Passes the stamped package, pid and uid to RegisterCallbacksRunnable
                        // without the package-to-uid lookup of case 1.
                        androidx.media.MediaInternals.postOrRun(service, new RegisterCallbacksRunnable((CameraExecutorTask)this.owner, client, pkg, pid, uid, rootHints));
                        return;
                    }
                    case 7: {
                        final ClientServiceCallbacks client = new ClientServiceCallbacks(msg.replyTo);
                        final MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) ((CameraExecutorTask) owner).target;
                        androidx.media.MediaInternals.postOrRun(service, new ClientLeaveRunnable((CameraExecutorTask)owner, client, 1));
                        return;
                    }
                    case 8: {
                        final Bundle extras2 = data.getBundle("data_search_extras");
                        MediaSessionCompat.ensureClassLoader(extras2);
                        final String query = data.getString("data_search_query");
                        final ResultReceiver cb = (ResultReceiver) data.getParcelable("data_result_receiver");
                        final ClientServiceCallbacks client = new ClientServiceCallbacks(msg.replyTo);
                        ((CameraExecutorTask)owner).getClass();
                        if (TextUtils.isEmpty(query) || cb == null) {
                            return;
                        }
                        final MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) ((CameraExecutorTask) owner).target;
                        // Uses the MediaItemOrSearchRunnable constructor that takes a query and an
                        // extras Bundle, unlike case 5, which passes only a media id.
                        androidx.media.MediaInternals.postOrRun(service, new MediaItemOrSearchRunnable((CameraExecutorTask)this.owner, client, query, extras2, cb));
                        return;
                    }
                    case 9: {
                        final Bundle extras2 = data.getBundle("data_custom_action_extras");
                        MediaSessionCompat.ensureClassLoader(extras2);
                        final String action = data.getString("data_custom_action");
                        final ResultReceiver cb = (ResultReceiver) data.getParcelable("data_result_receiver");
                        final ClientServiceCallbacks client = new ClientServiceCallbacks(msg.replyTo);
                        ((CameraExecutorTask)owner).getClass();
                        if (TextUtils.isEmpty(action) || cb == null) {
                            return;
                        }
                        final MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) ((CameraExecutorTask) owner).target;
                        // Sends the custom action name, its extras and the receiver as a
                        // RequestTask with argument 3.
                        androidx.media.MediaInternals.postOrRun(service, new RequestTask((CameraExecutorTask)this.owner, client, action, extras2, cb, 3));
                        return;
                    }
                    default: {
                        // Unknown codes are only logged, with msg.arg1 reported as the client
                        // version.
                        Log.w("MBServiceCompat", "Unhandled message: " + msg + "\n  Service version: 2\n  Client version: " + msg.arg1);
                        return;
                    }
                }
            }
            default: {
                return;
            }
        }
    }

    public void runOrPost(final Runnable run) {
        // On this handler's looper thread the task runs at once, before this method returns. From
        // any other thread it is queued with post and runs later on the looper, after messages
        // already queued.
        if (Thread.currentThread() == this.getLooper().getThread()) {
            run.run();
        }
        else {
            this.post(run);
        }
    }
}

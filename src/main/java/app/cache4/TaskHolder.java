/*
 * Groups many unrelated callback roles behind one class. The int kind chosen at construction picks
 * the branch taken in onSuccess, onFailure, onError, onResult and post, and target holds the
 * object that each method casts and acts on. Apart from target, the method groups share no state:
 * lookups passed to ConfigDefaults, forwarding to a wrapped ImageReaderSource or Image.Plane, menu
 * and pager callbacks, login screen callbacks, and turning a server config JSON into a
 * ServerConfig. The largest path decodes a QR code from a BitMatrix: encode calls buildSymbol, and
 * if that fails it transposes the matrix and tries again. buildSymbol removes the data mask, reads
 * the codewords, splits them into blocks, corrects each block with the Reed-Solomon decoder held
 * in target (the kind 15 constructor sets one up), and parses the segments into text.
 */
package app.cache4;

import android.graphics.Typeface;
import android.media.Image;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.KeptWidgetCallback;
import adapter.CardBindingOrUploadTransaction;
import androidx.viewpager2.widget.ViewPager2;

import accessibility.ViewCommand;
import app.actions.ClassActionDetails;
import app.attrs.AttributeBuilder;
import app.common.ArrayView;
import app.blocks.DataBlock;
import metrics.UploadMetrics;
import app.callback.MessageDispatcher;
import app.camera.AttributeResultAction;
import app.camera.CameraConfig;
import app.camera.ConfigPriority;
import app.camera.ImageAvailableListener;
import app.camera.ObjectLock;
import app.camera.OptionsStore;
import app.camera.ResultCallback;
import app.common.CloseableResource;
import app.core.Event;
import app.common.ImageFrame;
import app.toast.ToastUtil;
import app.components.CallbackAdapter;
import app.configutil.ConfigDefaults;
import app.context.Utils;
import app.conversation.UpdateHelper;
import app.core2.AppUtils;
import app.databinding.DelayedTaskQueue;
import app.decode.ChecksumMismatchException;
import errors.DecodeException;
import app.defaults.SharedDefaults;
import app.dialog.PinCodeDialog;
import app.ecc.EcBlockSet;
import app.eccgroup.EcBlockGroup;
import app.entry.ModelEntry;
import app.enums.EnumValues;
import app.future.ChainCallback;
import app.futures.FutureChain;
import galois.CorrectionFailedException;
import galois.GaloisField;
import app.imaging.BitMatrix;
import app.imaging.CharacterSetEci;
import app.imaging.ScanResult;
import app.inject.ModelProvider;
import app.log.ConfigManager;
import app.log.DnsConfig;
import app.log.PushUtils;
import app.log.RegionConfig;
import app.log.RemoteConfigSection;
import app.log.ServerConfig;
import app.login.DialogDismissListener;
import app.login.SmsLoginPresenter;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;
import app.model.ModelBundle;
import app.model.ModelPart;
import app.response.ResponseInfo;
import app.camera.ImageReaderSource;
import app.config.Config;
import app.response.ResponseCallback;
import app.result.RequestCallback;
import app.scan.DecodedBitStreamParser;
import app.scan.FormatInfo;
import app.scan.MaskPattern;
import app.scan.MirrorInfo;
import app.scan.NetworkMonitor;
import app.scan.SegmentMode;
import app.scan.AttributeRepository;
import app.teen.BaseStorage;
import app.keys.KeyResolver;
import app.transfer.ProgressListener;
import androidx.core.util.Preconditions;

import com.ixtalio.common.bean.RegisterDetectBean;
import com.ixtalio.common.bean.ResultBean;
import com.solvono.login.LoginActivity;
import com.solvono.login.R;
import com.solvono.login.UseSMSLoginActivity;

import java.lang.ref.SoftReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object fills many callback interfaces at once. Which of them work depends on what target
 * holds, since each method casts target to the type it needs.
 */
public class TaskHolder implements TaskContract, ResponseCallback, ProgressListener, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver,
        ChainCallback, MenuPresenter.Callback, KeptWidgetCallback, ViewCommand, ResultCallback, ImageReaderSource, RequestCallback, ModelProvider, Event {
    // selects which of the behaviours below this instance carries
    public final int kind;
    /**
     * Its type depends on the role, for example CountDownLatch, MessageDispatcher, RequestHandler
     * or ImageReaderSource. Calling a method on an instance built for another role ends in a
     * ClassCastException.
     */
    public Object target;

    /**
     * Stores kind and target as given, without checking that target matches what the kind's
     * methods will cast it to.
     */
    public TaskHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Parses the body only when the response succeeded and a body exists. In every case it then
     * clears PushUtils.provider under the PushUtils class lock, so a failed response still resets
     * the provider.
     */
    @Override
    public void applyServerConfig(ResponseInfo response, UploadMetrics request, JSONObject body) {
        if (response.isSuccessful() && body != null) {
            // This holder's target is another TaskHolder, and that holder's target is the
            // ConfigManager that receives the result at the end.
            TaskHolder holder = (TaskHolder) this.target;
            ServerConfig config = new ServerConfig();
            config.ttl = 10L;
            config.json = body;
            // A missing "ttl" gives 300, and the floor further down raises anything below 10. For
            // example, a ttl of 5 becomes 10.
            config.ttl = body.optLong("ttl", 300L);
            if (body.opt("timestamp") != null) {
                config.timestamp = body.optLong("timestamp");
            }
            // When "timestamp" is absent or 0, the current time is used and also written back into
            // the body. The JSON stored in config.json then carries the same timestamp.
            if (config.timestamp == 0) {
                long now = KeyResolver.currentTime();
                config.timestamp = now;
                try {
                    body.putOpt("timestamp", Long.valueOf(now));
                } catch (JSONException ignored) {
                }
            }
            JSONObject dnsJson = body.optJSONObject("dns");
            DnsConfig dnsConfig = new DnsConfig();
            // clearCache starts false, so a body without "dns" still yields a DnsConfig that asks
            // for no cache clearing.
            dnsConfig.clearCache = false;
            if (dnsJson != null) {
                // enabled is overwritten only when the key is present. Otherwise DnsConfig keeps
                // its own default.
                if (dnsJson.opt("enabled") != null) {
                    dnsConfig.enabled = dnsJson.optBoolean("enabled");
                }
                dnsConfig.clearId = dnsJson.optLong("clear_id");
                dnsConfig.clearCache = dnsJson.optBoolean("clear_cache", false);
                JSONObject udpJson = dnsJson.optJSONObject("udp");
                RemoteConfigSection udpSection = new RemoteConfigSection();
                if (udpJson != null) {
                    if (udpJson.opt("enabled") != null) {
                        udpSection.enabled = udpJson.optBoolean("enabled");
                    }
                    // The "ipv4" object goes into allowList and the "ipv6" object into denyList. A
                    // missing object is passed on as null.
                    udpSection.allowList = new ClassActionDetails(udpJson.optJSONObject("ipv4"));
                    udpSection.denyList = new ClassActionDetails(udpJson.optJSONObject("ipv6"));
                }
                dnsConfig.udp = udpSection;
                JSONObject dohJson = dnsJson.optJSONObject("doh");
                // The "doh" block is read the same way as "udp". Each section is assigned even
                // when its JSON is absent, so dns.udp and dns.doh are never null once "dns"
                // exists.
                RemoteConfigSection dohSection = new RemoteConfigSection();
                if (dohJson != null) {
                    if (dohJson.opt("enabled") != null) {
                        dohSection.enabled = dohJson.optBoolean("enabled");
                    }
                    dohSection.allowList = new ClassActionDetails(dohJson.optJSONObject("ipv4"));
                    dohSection.denyList = new ClassActionDetails(dohJson.optJSONObject("ipv6"));
                }
                dnsConfig.doh = dohSection;
            }
            config.dns = dnsConfig;
            JSONObject regionJson = body.optJSONObject("region");
            RegionConfig regionConfig = new RegionConfig();
            if (regionJson != null) {
                regionConfig.clearId = regionJson.optLong("clear_id");
                regionConfig.clearCache = regionJson.optBoolean("clear_cache", false);
            }
            config.region = regionConfig;
            JSONObject connectCheckJson = body.optJSONObject("connection_check");
            // The connection check starts from DelayedTaskQueue's defaults. Each field below is
            // replaced only when its key is present.
            DelayedTaskQueue connectionCheck = new DelayedTaskQueue(14, false);
            if (connectCheckJson != null) {
                if (connectCheckJson.opt("override_default") != null) {
                    connectionCheck.overrideDefault = connectCheckJson.optBoolean("override_default");
                }
                if (connectCheckJson.opt("enabled") != null) {
                    connectionCheck.enabled = connectCheckJson.optBoolean("enabled");
                }
                if (connectCheckJson.opt("timeout_ms") != null) {
                    connectionCheck.timeoutMs = connectCheckJson.optInt("timeout_ms");
                }
                if (connectCheckJson.opt("urls") != null) {
                    // The URL array is filled completely before it is assigned. If any element
                    // fails getString, the exception is printed and payload keeps its old value
                    // instead of getting a partial list.
                    try {
                        JSONArray urlsJson = connectCheckJson.getJSONArray("urls");
                        String[] urls = new String[urlsJson.length()];
                        for (int i = 0; i < urlsJson.length(); i++) {
                            urls[i] = urlsJson.getString(i);
                        }
                        connectionCheck.payload = urls;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            config.connectionCheck = connectionCheck;
            // Runs after the JSON "ttl" has been read, so neither the server nor the default can
            // yield a ttl under 10.
            if (config.ttl < 10) {
                config.ttl = 10L;
            }
            // applyConfig runs before the config is written to the primary cache under
            // "ServerConfig", so the live settings change even if the cache write fails.
            ConfigManager configMgr = (ConfigManager) holder.target;
            configMgr.applyConfig(config);
            ((Config) configMgr.cache.primary).put("ServerConfig", config, true);
        }
        synchronized (PushUtils.class) {
            PushUtils.provider = null;
        }
    }

    /**
     * Chooses a default target for the kind. Kind 7 gets a one-count latch for awaitLatch. Kind 15
     * gets the MessageDispatcher built on the QR Galois field that buildSymbol uses for error
     * correction. Kind 25 gets an ObjectLock around a fresh key. Kind 23 leaves target null. Every
     * other kind gets SharedDefaults.DEFAULT.
     */
    public TaskHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.target = new CountDownLatch(1);
                return;
            case 15:
                this.target = new MessageDispatcher(18, GaloisField.QR_FIELD);
                return;
            case 23:
                return;
            case 25:
                Object key = new Object();
                this.target = new ObjectLock(key);
                return;
            default:
                this.target = SharedDefaults.DEFAULT;
                return;
        }
    }

    /**
     * Takes a snapshot. The entries are copied into a new HashMap and wrapped read-only, so later
     * changes to the builder's map are not seen and writes through target throw
     * UnsupportedOperationException.
     */
    public TaskHolder(AttributeBuilder map) {
        this.kind = 17;
        this.target = Collections.unmodifiableMap(new HashMap<>(map.entries));
    }

    private final void ignoreError(Throwable error) {
    }

    /**
     * Returns only once the latch count has reached zero. An interrupt does not end the wait: the
     * InterruptedException is dropped and the loop calls await again.
     */
    public void awaitLatch() {
        while (true) {
            CountDownLatch countDownLatch = (CountDownLatch) this.target;
            long count = countDownLatch.getCount();
            if (count > 0) {
                try {
                    countDownLatch.await();
                } catch (InterruptedException e) {
                }
            } else {
                return;
            }
        }
    }

    /**
     * Kind 9 fails the pending future with the throwable, and kind 21 closes its resource. Any
     * other kind ignores the failure.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 9:
                ((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.target).setException(th);
                return;
            case 21:
                ((CloseableResource) this.target).close();
                break;
        }
    }

    /**
     * This and the other ConfigDefaults calls hand this holder to shared helpers. The lookup,
     * priority and listener logic lives there, not in this class.
     */
    @Override
    public ConfigPriority getPriority(AttributeResultAction key) {
        return ConfigDefaults.priorityOf(this, key);
    }

    /**
     * The next page number comes from the view passed in, but the page change is applied to the
     * ViewPager2 stored in the DelayedTaskQueue payload. When user input is disabled nothing
     * moves, yet the method still returns true.
     */
    @Override
    public boolean perform(View view) {
        int nextPage = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) ((DelayedTaskQueue) this.target).payload;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(nextPage, true);
            return true;
        }
        return true;
    }

    @Override
    public Object lookupWithPriority(AttributeResultAction key, ConfigPriority priority) {
        return ConfigDefaults.lookupWithPriority(this, key, priority);
    }

    @Override
    public void close() {
        ((ImageReaderSource) this.target).close();
    }

    /**
     * Copies the fields of the CardBindingOrUploadTransaction target into a ModelBundle. Four
     * fields become the ModelEntry arguments in the order icon, secondButtonOrOptions, titleOrKey,
     * firstButtonOrToken, two become ModelParts and one the UpdateHelper. A field holding another
     * type throws ClassCastException.
     */
    @Override
    public Object buildConfig() {
        Object defaultBundle = ModelBundle.DEFAULT;
        CardBindingOrUploadTransaction source = (CardBindingOrUploadTransaction) this.target;
        ModelEntry first = (ModelEntry) source.icon;
        ModelPart firstPart = (ModelPart) source.thirdButtonOrUserAgent;
        ModelPart secondPart = (ModelPart) source.imageOrRequestRecord;
        ModelEntry second = (ModelEntry) source.secondButtonOrOptions;
        ModelEntry third = (ModelEntry) source.titleOrKey;
        ModelEntry fourth = (ModelEntry) source.firstButtonOrToken;
        UpdateHelper update = (UpdateHelper) source.descriptionOrRegionRequest;
        return new ModelBundle(first, second, third, fourth, firstPart, secondPart, update);
    }

    @Override
    public Surface getSurface() {
        return ((ImageReaderSource) this.target).getSurface();
    }

    /**
     * Returns the shared empty OptionsStore whatever target holds.
     */
    @Override
    public CameraConfig getConfig() {
        return OptionsStore.EMPTY;
    }

    @Override
    public Object newChain(AttributeResultAction key) {
        return ConfigDefaults.lookup(this, key);
    }

    @Override
    public void onStatus(int status) {
    }

    @Override
    public void applyFinalState() {
        ((StateHolder) this.target).state = 3;
    }

    @Override
    public Set getPriorities(AttributeResultAction key) {
        return ConfigDefaults.prioritiesOf(this, key);
    }

    @Override
    public int getHeight() {
        return ((ImageReaderSource) this.target).getHeight();
    }

    @Override
    public int getWidth() {
        return ((ImageReaderSource) this.target).getWidth();
    }

    @Override
    public void onProgress(int progress) {
    }

    /**
     * Closing a submenu first closes its root menu with false. After that the close is passed on
     * to the presenter's callback when one is set.
     */
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuBuilder) {
            menu.getRootMenu().close(false);
        }
        MenuPresenter.Callback callback = ((androidx.appcompat.widget.ActionMenuPresenterState) this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * Adds the task's id when passing progress on, so one listener can tell several tasks apart.
     */
    @Override
    public void onProgressUpdate(long current, long total) {
        ProgressTask task = (ProgressTask) this.target;
        task.listener.onProgress(task.id, current, total);
    }

    /**
     * Returns null only when the wrapped reader has no image. If it does return one,
     * checkState(false, ...) throws IllegalStateException with the message given.
     */
    @Override
    public ImageFrame acquireLatestImage() {
        if (((ImageReaderSource) this.target).acquireLatestImage() != null) {
            Preconditions.checkState(false, "Pending request should not be null");
            throw null;
        }
        return null;
    }

    @Override
    public Set getAllKeys() {
        return ConfigDefaults.keySet(this);
    }

    @Override
    public void addListener(CallbackAdapter callback) {
        ConfigDefaults.register(this, callback);
    }

    @Override
    public int getImageFormat() {
        return ((ImageReaderSource) this.target).getImageFormat();
    }

    /**
     * Kind 26 marks the LoginActivity as not enabled and shows the message as a toast. Any other
     * kind treats target as an SmsLoginPresenter and shows the toast first. If the presenter is
     * available, it also puts the error on the captcha layout and makes resend clickable again.
     */
    @Override
    public void onError(int error, String msg) {
        switch (this.kind) {
            case 26:
                ((LoginActivity) this.target).enabled = false;
                ToastUtil.showToast(AppUtils.appContext.getContext(), msg);
                return;
            default:
                ToastUtil.showToast(AppUtils.appContext.getContext(), msg);
                BaseStorage presenter = (SmsLoginPresenter) this.target;
                // The activity is reached through the presenter's SoftReference, so it is touched
                // only after isAvailable has agreed.
                if (presenter.isAvailable()) {
                    UseSMSLoginActivity useSMSLoginActivity = (UseSMSLoginActivity) ((SoftReference) presenter.store).get();
                    // A null or empty message falls back to the login_errno3 string, so the layout
                    // never shows a blank error.
                    if (TextUtils.isEmpty(msg)) {
                        useSMSLoginActivity.captchaLayout.setErrorText(useSMSLoginActivity.getString(R.string.login_errno3));
                    } else {
                        useSMSLoginActivity.captchaLayout.setErrorText(msg);
                    }
                    ((UseSMSLoginActivity) ((SoftReference) presenter.store).get()).captchaLayout.setResendClickable(true);
                }
                return;
        }
    }

    /**
     * Kind 26 expects a RegisterDetectBean: it disables the activity and shows a PinCodeDialog
     * with the old device message. The confirm button has no listener and cancel dismisses. Other
     * kinds expect a ResultBean: they tell the captcha layout the code was sent when the presenter
     * is available, then toast login_verify_ok.
     */
    @Override
    public void onResult(Object result) {
        switch (this.kind) {
            case 26:
                RegisterDetectBean detectBean = (RegisterDetectBean) result;
                LoginActivity loginActivity = (LoginActivity) this.target;
                loginActivity.enabled = false;
                PinCodeDialog dialog = new PinCodeDialog(loginActivity);
                String string = loginActivity.getString(R.string.login_using_old_device);
                TextView textView = dialog.messageView;
                if (textView != null) {
                    textView.setText(string);
                }
                dialog.setPositiveButton(loginActivity.getString(R.string.login_using_old_device_confirm), null);
                dialog.setNegativeButton(loginActivity.getString(R.string.cancel), new DialogDismissListener());
                dialog.show();
                return;
            default:
                ResultBean resultBean = (ResultBean) result;
                BaseStorage presenter = (SmsLoginPresenter) this.target;
                if (presenter.isAvailable()) {
                    ((UseSMSLoginActivity) ((SoftReference) presenter.store).get()).captchaLayout.onCodeSent();
                }
                ToastUtil.showToastRes(R.string.login_verify_ok, AppUtils.appContext.getContext());
                return;
        }
    }

    /**
     * Behaves like acquireLatestImage: a non-null image from the wrapped reader ends in
     * IllegalStateException, and only an empty reader yields null.
     */
    @Override
    public ImageFrame acquireNextImage() {
        if (((ImageReaderSource) this.target).acquireNextImage() != null) {
            Preconditions.checkState(false, "Pending request should not be null");
            throw null;
        }
        return null;
    }

    /**
     * Kind 9 completes the future with obj, and if set itself throws, that throwable fails the
     * future instead. Kind 21 does nothing. The default branch casts obj to Void, which only null
     * passes, and then runs the Runnable target.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 9:
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.target;
                try {
                    completer.set(obj);
                } catch (Throwable th) {
                    completer.setException(th);
                }
                return;
            case 21:
                Void ignored = (Void) obj;
                return;
            // the phone check (26) and the SMS code (27) take their api result as onResult
            case 26:
            case 27:
                onResult(obj);
                return;
            default:
                Void unused = (Void) obj;
                Runnable baseTask = (Runnable) this.target;
                baseTask.run();
                return;
        }
    }

    @Override
    public void onPositionChanged(int position, float offset) {
    }

    /**
     * Returns false without recording anything when the submenu is the presenter's own menu.
     * Otherwise it stores the id of the item that opened the submenu and lets the presenter's
     * callback decide, returning false when no callback is set.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        androidx.appcompat.widget.ActionMenuPresenterState presenter = (androidx.appcompat.widget.ActionMenuPresenterState) this.target;
        MenuBuilder currentMenu = presenter.menu;
        if (subMenu == currentMenu) {
            return false;
        }
        presenter.openSubMenuId = ((SubMenuBuilder) subMenu).getItem().getItemId();
        MenuPresenter.Callback callback = presenter.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(subMenu);
        }
        return false;
    }

    /**
     * A FutureChain accepts one completer. A second call throws IllegalStateException before
     * anything is overwritten. The returned string becomes the future's description.
     */
    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        FutureChain chain = (FutureChain) this.target;
        Preconditions.checkState(chain.completer == null, "The result can only set once!");
        chain.completer = completer;
        return "FutureChain[" + chain + "]";
    }

    /**
     * The caller's listener is wrapped in a kind 6 CallbackAdapter that carries this holder. The
     * wrapper, not the listener itself, is registered on the wrapped reader with the caller's
     * executor.
     */
    @Override
    public void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
        CallbackAdapter adapter = new CallbackAdapter(this, 6, listener);
        ((ImageReaderSource) this.target).setOnImageAvailableListener(adapter, executor);
    }

    /**
     * Layout is recalculated only when setTypefaceInternal reports a change, so setting the same
     * typeface again costs nothing.
     */
    public void applyTypeface(Typeface typeface) {
        com.google.android.material.internal.CollapsingTextHelperState textHelper = (com.google.android.material.internal.CollapsingTextHelperState) this.target;
        if (textHelper.setTypefaceInternal(typeface)) {
            textHelper.recalculate(false);
        }
    }

    @Override
    public int getMaxImages() {
        return ((ImageReaderSource) this.target).getMaxImages();
    }

    @Override
    public void clearOnImageAvailableListener() {
        ((ImageReaderSource) this.target).clearOnImageAvailableListener();
    }

    @Override
    public boolean hasPending(AttributeResultAction key) {
        return ConfigDefaults.contains(this, key);
    }

    /** The answer of the upload's region query, as TaggedHolder hands it on: as post. */
    public void handleResult(ResponseInfo response, JSONObject body) {
        post(response, body);
    }

    /**
     * In both branches a failed response goes first to handleFailure. The response is delivered as
     * well only when handleFailure returns false. On success, kind 2 reaches its RequestHandler
     * through MessageDispatcher.target, a TaskHolder, and delivers at once. Other kinds use target
     * as the RequestHandler and enqueue a kind 28 MessageDispatcher that wraps this holder, so
     * delivery is deferred.
     */
    public void post(ResponseInfo response, JSONObject body) {
        switch (this.kind) {
            case 2:
                boolean success = response.isSuccessful();
                MessageDispatcher messageDispatcher = (MessageDispatcher) this.target;
                if (!success) {
                    if (!((RequestHandler) ((TaskHolder) messageDispatcher.target).target).handleFailure(response)) {
                        ((RequestHandler) ((TaskHolder) messageDispatcher.target).target).deliver(response, body);
                        return;
                    }
                    return;
                } else {
                    ((RequestHandler) ((TaskHolder) messageDispatcher.target).target).deliver(response, body);
                    return;
                }
            default:
                boolean z = response.isSuccessful();
                RequestHandler ideaForService = (RequestHandler) this.target;
                if (!z) {
                    if (!ideaForService.handleFailure(response)) {
                        ideaForService.deliver(response, body);
                        return;
                    }
                    return;
                } else {
                    Utils.toStringOrEmpty(ideaForService.key);
                    ideaForService.enqueue(new MessageDispatcher(28, this));
                    return;
                }
        }
    }

    /**
     * Tries to read the symbol as it stands, then read mirrored. If both attempts fail, the first
     * attempt's error is thrown, with a DecodeException taking precedence over a
     * ChecksumMismatchException. Errors of other types leave at once through rethrow.
     */
    public ScanResult encode(BitMatrix bitMatrix, EnumMap hints) {
        try {
            NetworkMonitor parser = new NetworkMonitor(bitMatrix);
            DecodeException formatError = null;
            ChecksumMismatchException checksumError = null;
            try {
                // lets the catch clauses below compile although buildSymbol declares no exceptions
                if (false) {
                    throw (DecodeException) null;
                }
                if (false) {
                    throw (ChecksumMismatchException) null;
                }
                return buildSymbol(parser, hints);
            } catch (DecodeException e) {
                formatError = e;
            } catch (ChecksumMismatchException e) {
                checksumError = e;
            }
            // retry with the symbol read mirrored
            try {
                if (false) {
                    throw (DecodeException) null;
                }
                if (false) {
                    throw (ChecksumMismatchException) null;
                }
                // buildSymbol flipped bits of parser.source in place, so unmaskBits runs first.
                // The parser fields are then cleared and flag is set before version and format
                // info are read again.
                parser.unmaskBits();
                parser.networkRef = null;
                parser.target = null;
                parser.flag = true;
                parser.readVersion();
                parser.readFormatInfo();
                int x = 0;
                // Transposes the square matrix in place. For each pair with y greater than x,
                // differing cells are both flipped, which swaps them. For example, (0,1)=true and
                // (1,0)=false become false and true. Equal pairs and the diagonal are left alone.
                while (true) {
                    BitMatrix matrix = (BitMatrix) parser.source;
                    if (x >= matrix.width) {
                        break;
                    }
                    int next = x + 1;
                    for (int y = next; y < matrix.height; y++) {
                        if (matrix.get(x, y) != matrix.get(y, x)) {
                            matrix.flip(y, x);
                            matrix.flip(x, y);
                        }
                    }
                    x = next;
                }
                ScanResult decoderResult = buildSymbol(parser, hints);
                // The MirrorInfo metadata marks the result as read from the transposed matrix.
                decoderResult.metadata = new MirrorInfo();
                return decoderResult;
            } catch (DecodeException | ChecksumMismatchException e) {
                if (formatError != null) {
                    throw formatError;
                }
                throw checksumError;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns the parser's BitMatrix into a ScanResult in fixed stages: unmask, mark function
     * modules, read codewords, de-interleave blocks, correct errors, parse segments. The data mask
     * is removed in place on parser.source, which the mirrored retry in encode depends on. Any
     * failure leaves through rethrow unwrapped.
     */
    public ScanResult buildSymbol(NetworkMonitor parser, EnumMap hints) {
        try {
            AttributeRepository version = parser.readVersion();
            int ecLevel = parser.readFormatInfo().errorCorrectionLevel;
            FormatInfo formatInfo = parser.readFormatInfo();
            AttributeRepository layoutVersion = parser.readVersion();
            int maskIndex = EnumValues.table(8)[formatInfo.dataMask];
            BitMatrix bitMatrix = (BitMatrix) parser.source;
            int dimension = bitMatrix.height;
            // undo the data mask
            for (int row = 0; row < dimension; row++) {
                for (int col = 0; col < dimension; col++) {
                    // Only cells where the selected mask pattern is set are flipped, turning
                    // stored bits back into data bits. Note the matrix coordinates are (col, row).
                    if (MaskPattern.isMaskSet(maskIndex, row, col)) {
                        bitMatrix.flip(col, row);
                    }
                }
            }

            // mark the function patterns, which carry no data
            int versionSpan = layoutVersion.number * 4;
            // Side length is 4 times the version plus 17. For version 1 that is 21, and farEdge is
            // 13, so the top-right and bottom-left finder blocks start at 13.
            int size = versionSpan + 17;
            BitMatrix functionPattern = new BitMatrix(size, size);
            functionPattern.setRegion(0, 0, 9, 9);
            int farEdge = versionSpan + 9;
            functionPattern.setRegion(farEdge, 0, 8, 9);
            functionPattern.setRegion(0, farEdge, 9, 8);
            int[] centers = layoutVersion.alignmentCenters;
            int centerCount = centers.length;
            for (int x = 0; x < centerCount; x++) {
                int top = centers[x] - 2;
                for (int y = 0; y < centerCount; y++) {
                    // Skips three alignment positions: the first with the first, the first with
                    // the last, and the last with the first. These are the corners where finder
                    // patterns sit. Every other pair of centers gets a 5 by 5 block centred on it.
                    if ((x != 0 || y != 0 && y != centerCount - 1) && (x != centerCount - 1 || y != 0)) {
                        functionPattern.setRegion(centers[y] - 2, top, 5, 5);
                    }
                }
            }
            // These two strips mark the timing pattern in column 6 and row 6, versionSpan modules
            // long starting at 9.
            functionPattern.setRegion(6, 9, 1, versionSpan);
            functionPattern.setRegion(9, 6, versionSpan, 1);
            // Only versions 7 and above carry the two 6 by 3 version information blocks, next to
            // the top-right and bottom-left finders.
            if (layoutVersion.number > 6) {
                int versionInfoEdge = versionSpan + 6;
                functionPattern.setRegion(versionInfoEdge, 0, 3, 6);
                functionPattern.setRegion(0, versionInfoEdge, 6, 3);
            }

            // read the codewords column pair by column pair, alternating direction
            int totalCodewords = layoutVersion.totalCodewords;
            byte[] codewords = new byte[totalCodewords];
            int lastIndex = dimension - 1;
            boolean readingUp = true;
            int codewordCount = 0;
            int bitsRead = 0;
            int currentByte = 0;
            // Reads two columns at a time from the right edge, going up then down in turn. Column
            // 6 holds the vertical timing pattern, so reaching it shifts to column 5. For version
            // 1 the pairs start at columns 20 and 19.
            for (int col = lastIndex; col > 0; col -= 2) {
                if (col == 6) {
                    col--;
                }
                for (int count = 0; count < dimension; count++) {
                    int row = readingUp ? lastIndex - count : count;
                    for (int offset = 0; offset < 2; offset++) {
                        int x = col - offset;
                        // Function modules are skipped. Data bits enter the byte most significant
                        // first, so bits 1,0,1,1,0,0,1,0 give 0xB2, which is 178. Leftover bits
                        // that do not fill a byte are never stored.
                        if (!functionPattern.get(x, row)) {
                            bitsRead++;
                            currentByte <<= 1;
                            if (bitMatrix.get(x, row)) {
                                currentByte |= 1;
                            }
                            if (bitsRead == 8) {
                                codewords[codewordCount] = (byte) currentByte;
                                codewordCount++;
                                bitsRead = 0;
                                currentByte = 0;
                            }
                        }
                    }
                }
                readingUp = !readingUp;
            }
            // The count read from the grid must match the version's capacity exactly, or the
            // symbol is rejected as a format error.
            if (codewordCount != totalCodewords) {
                throw DecodeException.getInstance();
            }
            // Both readVersion results must agree on capacity. This IllegalArgumentException lies
            // outside the segment parser's catch, so it is not turned into a DecodeException.
            if (totalCodewords != version.totalCodewords) {
                throw new IllegalArgumentException();
            }

            // split the codewords into their interleaved blocks
            EcBlockSet ecBlocks = version.ecBlockSets[EnumValues.ordinalOf(ecLevel)];
            EcBlockGroup[] groups = ecBlocks.groups;
            int totalBlocks = 0;
            for (EcBlockGroup group : groups) {
                totalBlocks += group.count;
            }
            DataBlock[] blocks = new DataBlock[totalBlocks];
            int blockCount = 0;
            int ecCodewordsPerBlock = ecBlocks.ecCodewordsPerBlock;
            for (EcBlockGroup group : groups) {
                for (int i = 0; i < group.count; i++) {
                    int dataCodewords = group.dataCodewords;
                    blocks[blockCount] = new DataBlock(dataCodewords, new byte[ecCodewordsPerBlock + dataCodewords]);
                    blockCount++;
                }
            }
            // Blocks are built shortest first, so block 0 gives the short length and the scan from
            // the end finds the first long block. Example: one block of 3 data and one of 4 data,
            // with 2 error correction codewords each, give lengths 5 and 6, so longBlocksStart
            // ends at 1.
            int shortBlockLength = blocks[0].codewords.length;
            int longBlocksStart = totalBlocks - 1;
            while (longBlocksStart >= 0 && blocks[longBlocksStart].codewords.length != shortBlockLength) {
                longBlocksStart--;
            }
            longBlocksStart++;
            int shortDataLength = shortBlockLength - ecCodewordsPerBlock;
            int rawOffset = 0;
            // Data codewords are interleaved one per block in turn. In the example, the first 6
            // codewords fill indexes 0 to 2 of both blocks, then only the long block takes a 7th
            // at index 3.
            for (int i = 0; i < shortDataLength; i++) {
                for (int j = 0; j < blockCount; j++) {
                    blocks[j].codewords[i] = codewords[rawOffset];
                    rawOffset++;
                }
            }
            for (int j = longBlocksStart; j < blockCount; j++) {
                blocks[j].codewords[shortDataLength] = codewords[rawOffset];
                rawOffset++;
            }
            int longestLength = blocks[0].codewords.length;
            // The loop bound is block 0's length. The error correction codewords are spread the
            // same way, with long blocks shifted one slot right. In the example, i=3 fills block 0
            // index 3 and block 1 index 4, and i=4 fills indexes 4 and 5, using all 11 codewords.
            for (int i = shortDataLength; i < longestLength; i++) {
                for (int j = 0; j < blockCount; j++) {
                    int index = j < longBlocksStart ? i : i + 1;
                    blocks[j].codewords[index] = codewords[rawOffset];
                    rawOffset++;
                }
            }

            // correct each block and join the data codewords
            int totalDataBytes = 0;
            for (int i = 0; i < totalBlocks; i++) {
                totalDataBytes += blocks[i].numDataCodewords;
            }
            byte[] resultBytes = new byte[totalDataBytes];
            int errorsCorrected = 0;
            int resultOffset = 0;
            for (int i = 0; i < totalBlocks; i++) {
                DataBlock block = blocks[i];
                byte[] blockCodewords = block.codewords;
                int numDataCodewords = block.numDataCodewords;
                int numCodewords = blockCodewords.length;
                int[] values = new int[numCodewords];
                for (int k = 0; k < numCodewords; k++) {
                    values[k] = blockCodewords[k] & 0xff;
                }
                int corrected;
                try {
                    // The decoder is given the number of error correction codewords. It corrects
                    // values in place and returns how many errors it fixed. A block it cannot
                    // correct becomes a ChecksumMismatchException, which lets encode try the
                    // mirrored read.
                    corrected = ((MessageDispatcher) this.target).decodeReedSolomon(blockCodewords.length - numDataCodewords, values);
                } catch (CorrectionFailedException e) {
                    throw ChecksumMismatchException.getInstance();
                }
                // Only the corrected data part is copied back and appended to resultBytes. The
                // error correction bytes are dropped from the result.
                for (int k = 0; k < numDataCodewords; k++) {
                    blockCodewords[k] = (byte) values[k];
                }
                errorsCorrected += corrected;
                for (int k = 0; k < numDataCodewords; k++) {
                    resultBytes[resultOffset] = blockCodewords[k];
                    resultOffset++;
                }
            }

            // parse the segments of the bit stream
            char[] alphanumericChars = DecodedBitStreamParser.ALPHANUMERIC_CHARS;
            ArrayView bits = new ArrayView(resultBytes);
            StringBuilder text = new StringBuilder(50);
            ArrayList byteSegments = new ArrayList<>(1);
            boolean fc1InEffect = false;
            boolean hasFnc1First = false;
            boolean hasFnc1Second = false;
            int sequenceNumber = -1;
            int parityData = -1;
            CharacterSetEci charset = null;
            SegmentMode mode;
            try {
                do {
                    // Fewer than 4 bits left counts as a terminator, so a stream that fills its
                    // capacity without the 0000 mode ends cleanly.
                    if (bits.available() < 4) {
                        mode = SegmentMode.TERMINATOR;
                    } else {
                        switch (bits.readBits(4)) {
                            case 0:
                                mode = SegmentMode.TERMINATOR;
                                break;
                            case 1:
                                mode = SegmentMode.NUMERIC;
                                break;
                            case 2:
                                mode = SegmentMode.ALPHANUMERIC;
                                break;
                            case 3:
                                mode = SegmentMode.STRUCTURED_APPEND;
                                break;
                            case 4:
                                mode = SegmentMode.BYTE;
                                break;
                            case 5:
                                mode = SegmentMode.FNC1_FIRST_POSITION;
                                break;
                            case 7:
                                mode = SegmentMode.ECI;
                                break;
                            case 8:
                                mode = SegmentMode.KANJI;
                                break;
                            case 9:
                                mode = SegmentMode.FNC1_SECOND_POSITION;
                                break;
                            case 13:
                                mode = SegmentMode.HANZI;
                                break;
                            default:
                                throw new IllegalArgumentException();
                        }
                    }
                    int[] countBits = mode.characterCountBits;
                    int ordinal = mode.ordinal();
                    // The cases assume SegmentMode declares its values in this order: terminator
                    // 0, numeric 1, alphanumeric 2, structured append 3, byte 4, ECI 5, kanji 6,
                    // FNC1 first 7, FNC1 second 8, hanzi 9. Reordering that enum changes how every
                    // segment is parsed.
                    switch (ordinal) {
                        case 0:
                            break;
                        case 3: {
                            // Structured append needs 16 bits: an 8 bit sequence number, then 8
                            // bits of parity. Both stay -1 in the result when no such segment
                            // appears.
                            if (bits.available() < 16) {
                                throw DecodeException.getInstance();
                            }
                            sequenceNumber = bits.readBits(8);
                            parityData = bits.readBits(8);
                            break;
                        }
                        case 5: {
                            int firstByte = bits.readBits(8);
                            int eciValue;
                            // The ECI value takes one, two or three bytes, chosen by the top bits
                            // of the first. For example, 0x05 gives 5, and 0x81 followed by 0x23
                            // gives (0x01 << 8) | 0x23 = 291. A first byte starting with three 1
                            // bits is rejected.
                            if ((firstByte & 0x80) == 0) {
                                eciValue = firstByte & 0x7f;
                            } else if ((firstByte & 0xc0) == 128) {
                                eciValue = (firstByte & 0x3f) << 8 | bits.readBits(8);
                            } else {
                                if ((firstByte & 0xe0) != 192) {
                                    throw DecodeException.getInstance();
                                }
                                eciValue = (firstByte & 0x1f) << 16 | bits.readBits(16);
                            }
                            // An ECI value with no known character set is a format error. The
                            // charset found applies to every later byte segment.
                            charset = CharacterSetEci.fromValue(eciValue);
                            if (charset == null) {
                                throw DecodeException.getInstance();
                            }
                            break;
                        }
                        case 7:
                            fc1InEffect = true;
                            hasFnc1First = true;
                            break;
                        case 8:
                            fc1InEffect = true;
                            hasFnc1Second = true;
                            break;
                        default: {
                            int versionNumber = version.number;
                            // The character count length depends on the version band. For example,
                            // version 10 uses index 1 of the mode's count bit widths.
                            int countIndex = versionNumber <= 9 ? 0 : versionNumber <= 26 ? 1 : 2;
                            if (ordinal == 9) {
                                int subset = bits.readBits(4);
                                int count = bits.readBits(countBits[countIndex]);
                                // Hanzi segments read a 4 bit subset and a count, and only subset
                                // 1 is decoded, as GB2312.
                                if (subset == 1) {
                                    DecodedBitStreamParser.decodeGB2312(bits, text, count);
                                }
                            } else {
                                int count = bits.readBits(countBits[countIndex]);
                                switch (ordinal) {
                                    case 1:
                                        DecodedBitStreamParser.decodeNumeric(bits, text, count);
                                        break;
                                    case 2:
                                        DecodedBitStreamParser.decodeAlphanumeric(bits, text, count, fc1InEffect);
                                        break;
                                    case 4:
                                        DecodedBitStreamParser.decodeByteSegment(bits, text, count, charset, byteSegments, hints);
                                        break;
                                    case 6:
                                        DecodedBitStreamParser.decodeKanji(bits, text, count);
                                        break;
                                    default:
                                        throw DecodeException.getInstance();
                                }
                            }
                            break;
                        }
                    }
                } while (mode != SegmentMode.TERMINATOR);
            } catch (IllegalArgumentException e) {
                throw DecodeException.getInstance();
            }

            // Any ECI segment gives an even modifier and no ECI an odd one, with FNC1 first
            // checked before FNC1 second. For example, an ECI with no FNC1 gives 2, and no ECI
            // with FNC1 second gives 5.
            int symbologyModifier = charset != null
                    ? hasFnc1First ? 4 : hasFnc1Second ? 6 : 2
                    : hasFnc1First ? 3 : hasFnc1Second ? 5 : 1;
            String decodedText = text.toString();
            ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
            String levelName;
            // Maps the format's error correction value 1 to 4 to the level letters L, M, Q and H.
            switch (ecLevel) {
                case 1:
                    levelName = "L";
                    break;
                case 2:
                    levelName = "M";
                    break;
                case 3:
                    levelName = "Q";
                    break;
                case 4:
                    levelName = "H";
                    break;
                default:
                    throw null;
            }
            // The result keeps the corrected data bytes as well as the text. Segments are null
            // when the symbol had no byte segments.
            ScanResult result = new ScanResult(resultBytes, decodedText, segments, levelName, sequenceNumber, parityData, symbologyModifier);
            result.errorsCorrected = errorsCorrected;
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These three getters need a target holding an Image.Plane, and they forward to it without
     * copying.
     */
    public ByteBuffer getPlaneBuffer() {
        return ((Image.Plane) this.target).getBuffer();
    }

    @Override
    public Object resolveWith(AttributeResultAction key, Object defaultValue) {
        return ConfigDefaults.put(this, key, defaultValue);
    }

    public int getPixelStride2() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    public int getRowStride2() {
        return ((Image.Plane) this.target).getRowStride();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked or not, leave as itself. Because the
        // declared return is never reached, callers can write throw rethrow(e) so the compiler
        // treats that path as ended.
        throw (T) thrown;
    }
}

/*
 * MultiRoleHolder is one final class whose int kind decides what its two untyped slots, primary
 * and secondary, hold. Each method casts those slots to the types its role needs, so a method only
 * works on an instance built for that role; otherwise it throws ClassCastException. Several roles
 * share the class: polynomial arithmetic over a GaloisField with int[] coefficients (kind 23), a
 * synchronized linked queue of QueueNode with head and tail in the two slots, a name-keyed attach
 * map (kind 29), and point geometry on a BitMatrix (kind 13). Other roles adapt callbacks onto
 * futures, latches, upload sessions, window insets and dialogs. A lazily built singleton pairs an
 * OkHttpClient with the TaskExecutor.
 */
package app.core4;

import android.view.Gravity;
import com.alibaba.android.arouter.launcher.ARouter;
import listener.CardClickListener;
import app.callback.ActionDispatcher;

import androidx.core.view.WindowInsetsCompat;
import compat.CallbackTask;
import compat.StateListener;

import text.font.FontSpan;
import text.font.FontSpannable;
import text.font.ProfileActivity;
import text.font.SegmentCallback;

import app.net.ResponseCallback;
import app.net.ResponseResult;
import app.upload.UploadListener;
import app.upload.ConfigListener;

import app.cache4.CacheEntryTask;
import app.cache4.CameraExecutorTask;
import app.cache4.PartTracker;
import app.cache4.UploadTask;
import app.cache4.UploadSession;
import app.cache4.PartInfo;
import app.cache4.ResultSignal;
import app.cache4.TaskHolder;

import app.config.Config;
import app.config.ConfigObserver;

import app.handler.HttpResponseHandler;
import app.response.ResponseInfo;
import metrics.UploadMetrics;
import app.metrics.TimingStats;
import callbacks.HttpCallback;

import app.callback.MessageDispatcher;

import app.ui.listener.DispatchListener;
import app.dialog.ActionDialog;
import app.dialog.ToggleClickListener;
import app.activity.ActivityStack;
import app.core.Consumer;
import app.core3.TaggedHolder;
import app.teen.Stores;
import app.teen.UserStorage;
import androidx.core.util.Preconditions;
import app.core2.LogUtils;
import event.MainEvent;
import app.control.Halt;
import app.toast.ImageReaderHolder;
import app.toast.SurfaceResult;
import app.toast.RequestCancelledException;
import app.toast.ToastUtil;
import app.coroutine.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import app.imaging.BitMatrix;
import barcode.ResultPoint;
import barcode.DetectionException;
import app.field.GaloisField;
import app.detector.ResultPointsProvider;
import androidx.core.graphics.Insets;
import app.event.QueueNode;
import app.log.ServerConfig;
import app.log.UserConfig;
import app.executor.TaskExecutor;
import app.search.SelectionListener;
import app.lifecycle.LifecycleListener;
import app.login.AppHelper;
import app.context.Utils;
import app.request.RequestBuilder;
import http.NetworkCall;
import okhttp3.OkHttpClient;
import app.state.AttachStateSet;
import app.state.UseCaseConfig;
import app.state.AttachEntry;
import app.state.AttachInfo;
import app.engine.DecodeUtils;

import adapter.CardBindingOrUploadTransaction;
import androidx.cardview.widget.CardView;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener;
import com.google.android.material.internal.ViewUtils.RelativePadding;
import com.tencent.mmkv.MMKV;

import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONObject;

/**
 * Shared holder whose meaning of {@link #primary} and {@link #secondary} depends on {@link #kind}.
 */
public final class MultiRoleHolder implements SegmentCallback, SelectionListener, UploadListener, ResponseCallback, ConfigListener, LifecycleListener, ConfigObserver, StateListener, HttpResponseHandler, CardClickListener {

    /** The kind of the "me" tab's card listener: primary is the assistant's agent id. */
    public static final int CARD_LISTENER = 30;

    /**
     * Volatile so the double-checked locking in getInstance never exposes a holder whose slots are
     * still being filled; it is assigned only after both slots are set.
     */
    public static volatile MultiRoleHolder instance;
    /**
     * Final and set by every constructor; onFailure, onSuccess, dispatchByKind and toString branch
     * on it, and the no-argument-kind constructors fix it to their role's number.
     */
    public final int kind;
    /**
     * Untyped; its meaning follows kind, and the constructor used decides what it starts as (it
     * may stay null).
     */
    public Object primary;
    /**
     * Untyped partner slot; for the queue role it is the tail node, for polynomials the
     * coefficient array, for attach state the LinkedHashMap.
     */
    public Object secondary;

    /**
     * The flag is not stored; both slots start null and the caller must fill them, as getInstance
     * does.
     */
    public MultiRoleHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Moves each coordinate one unit away from its threshold, and a coordinate equal to its
     * threshold moves up. Example: (5, 10) with thresholds (8, 8) becomes (4, 11).
     */
    public static ResultPoint nudgePointAway(ResultPoint resultPoint, float thresholdX, float thresholdY) {
        float newX;
        float x = resultPoint.x;
        if (x < thresholdX) {
            newX = x - 1.0f;
        } else {
            newX = x + 1.0f;
        }
        float newY;
        float y = resultPoint.y;
        if (y < thresholdY) {
            newY = y - 1.0f;
        } else {
            newY = y + 1.0f;
        }
        return new ResultPoint(newX, newY);
    }

    /**
     * The argument only matters on the call that creates the instance; later calls return the
     * existing holder and ignore it. A null client is replaced by a new default OkHttpClient.
     */
    public static MultiRoleHolder getInstance(OkHttpClient networkHelper) {
        if (instance == null) {
            synchronized (MultiRoleHolder.class) {
                if (instance == null) {
                    MultiRoleHolder multiRoleHolder = new MultiRoleHolder(0, false);
                    if (networkHelper == null) {
                        multiRoleHolder.primary = new OkHttpClient();
                    } else {
                        multiRoleHolder.primary = networkHelper;
                    }
                    TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
                    multiRoleHolder.secondary = taskExecutor;
                    // Published last, after both slots are filled, so a thread reading the
                    // volatile field outside the lock sees a complete holder.
                    instance = multiRoleHolder;
                }
            }
        }
        return instance;
    }

    /**
     * Steps from `from` toward `to` by 1/(steps + 1) of the distance on each axis. Example: from
     * (0, 0) to (10, 20) with steps 4 divides by 5 and gives (2, 4).
     */
    public static ResultPoint interpolatePoint(ResultPoint from, ResultPoint to, int steps) {
        float toX = to.x;
        float fromX = from.x;
        float divisor = steps + 1;
        float toY = to.y;
        float fromY = from.y;
        return new ResultPoint(fromX + ((toX - fromX) / divisor), fromY + ((toY - fromY) / divisor));
    }

    /**
     * Builds a RequestBuilder with code 12 and an empty item list; newRequestBuilder just
     * delegates here.
     */
    public static RequestBuilder createBuffer() {
        RequestBuilder builder = new RequestBuilder(12);
        builder.items = new ArrayList();
        return builder;
    }

    public static RequestBuilder newRequestBuilder() {
        return createBuffer();
    }

    /**
     * Only replaces a name that is already present; unknown names are ignored, not inserted. The
     * old entry's attached flag and generation carry over, so a new config does not reset attach
     * state. Putting an existing key keeps its place in the LinkedHashMap order.
     */
    public void updateEntry(String name, UseCaseConfig useCaseConfig, AttachInfo attachInfo) {
        LinkedHashMap entries = (LinkedHashMap) this.secondary;
        if (entries.containsKey(name)) {
            AttachEntry attachEntry = new AttachEntry(useCaseConfig, attachInfo);
            attachEntry.attached = ((AttachEntry) entries.get(name)).attached;
            attachEntry.generation = ((AttachEntry) entries.get(name)).generation;
            entries.put(name, attachEntry);
        }
    }

    /**
     * Kind 26 demands that the failure be a RequestCancelledException; any other throwable makes
     * checkArgument throw before the consumer is called. The consumer then gets result code 1 with
     * the surface. Every other kind completes the Completer with an empty read-only list and
     * cancels the ScheduledFuture, interrupting it if it runs.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (kind) {
            case 26:
                Preconditions.checkArgument(th instanceof RequestCancelledException, "Camera surface session should only fail with request cancellation. Instead failed due to:\n" + th);
                ((Consumer) this.primary).accept(new SurfaceResult(1, (Surface) this.secondary));
                return;
            default:
                ((Completer) this.primary).set(Collections.unmodifiableList(Collections.emptyList()));
                ((ScheduledFuture) this.secondary).cancel(true);
                return;
        }
    }

    /**
     * The result is stored before countDown, so a thread that returns from await on the latch
     * reads the new value; CountDownLatch orders the countDown before that return.
     */
    public void onResult(TimingStats responseData) {
        ActionDispatcher actionDispatcher = (ActionDispatcher) this.primary;
        actionDispatcher.result = responseData;
        ((CountDownLatch) ((TaskHolder) this.secondary).target).countDown();
    }

    /**
     * primary is a one-element array used as an out parameter, and it is written before the latch
     * is released for the same ordering reason as onResult.
     */
    @Override
    public void onFrame(ResponseInfo httpRequest, UploadMetrics responseChunk, ResponseResult responseResult) {
        ((ResponseResult[]) this.primary)[0] = responseResult;
        ((CountDownLatch) ((TaskHolder) this.secondary).target).countDown();
    }

    /**
     * secondary is this call's UploadSession, and primary is a parent holder whose primary is the
     * UploadTask and whose secondary is its session. A response whose construct() is false is
     * recorded as a part. Chunk metrics start the session's pending metrics or are merged into
     * them.
     */
    public void handleResponse(boolean finishNow, ResponseInfo httpRequest, UploadMetrics responseChunk, JSONObject jSONObject) {
        boolean constructed = httpRequest.construct();
        UploadSession session = (UploadSession) this.secondary;
        if (!constructed) {
            UploadSession.recordPart(session, httpRequest, jSONObject);
        }
        if (responseChunk != null) {
            UploadMetrics pending = session.pending;
            if (pending == null) {
                session.pending = responseChunk;
            } else {
                pending.merge(responseChunk);
            }
        }
        MultiRoleHolder parent = (MultiRoleHolder) this.primary;
        UploadTask uploadTask = (UploadTask) parent.primary;
        // construct() is asked again here. The task finishes directly when told to or when
        // construction is false; otherwise the parent's session decides through finishWith.
        if (finishNow || !httpRequest.construct()) {
            uploadTask.finish();
        } else {
            ((UploadSession) parent.secondary).finishWith(uploadTask);
        }
    }

    /**
     * Head is in primary and tail in secondary, and both are null when empty. A null tail with a
     * non-null head breaks that rule and throws. notifyAll wakes a thread blocked in takeOrWait.
     */
    public synchronized void append(QueueNode queueNode) {
        QueueNode tail = (QueueNode) this.secondary;
        if (tail == null) {
            if (((QueueNode) this.primary) != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            this.secondary = queueNode;
            this.primary = queueNode;
        } else {
            tail.next = queueNode;
            this.secondary = queueNode;
        }
        notifyAll();
    }

    /**
     * Evaluates the polynomial at x in field arithmetic. x = 0 returns the constant term, x = 1
     * adds all coefficients, and any other x uses Horner's rule from the highest degree. Example:
     * coefficients [2, 3] at x = 4 start at 2, then compute 4·2 + 3 with the field's multiply and
     * add.
     */
    public int evaluate(int x) {
        if (x == 0) {
            return coefficientAt(0);
        }
        int i = 0;
        GaloisField galoisField = (GaloisField) this.primary;
        int[] coefficients = (int[]) this.secondary;
        if (x == 1) {
            int length = coefficients.length;
            int sum = 0;
            while (i < length) {
                sum = galoisField.addOrSubtract(sum, coefficients[i]);
                i++;
            }
            return sum;
        }
        int result = coefficients[0];
        int size = coefficients.length;
        for (int j = 1; j < size; j++) {
            result = galoisField.addOrSubtract(galoisField.multiply(x, result), coefficients[j]);
        }
        return result;
    }

    /**
     * Returns the head or null when empty. When the removed head was the last node, the tail is
     * cleared too, so the next append sees an empty queue and does not hit the head-without-tail
     * check.
     */
    public synchronized QueueNode poll() {
        QueueNode head;
        head = (QueueNode) this.primary;
        if (head != null && (this.primary = head.next) == null) {
            this.secondary = null;
        }
        return head;
    }

    /**
     * Returns true on every path. When bit 4 of the table's version is set, the range is skipped
     * with no span. The FontSpannable is made on the first span, reusing the text if it is already
     * a Spannable and copying it into a SpannableString otherwise. secondary must be non-null or
     * requireNonNull throws.
     */
    @Override
    public boolean accept(CharSequence charSequence, int start, int end, ProfileActivity codepointTable) {
        if ((codepointTable.version & 4) > 0) {
            return true;
        }
        if (((FontSpannable) this.primary) == null) {
            this.primary = new FontSpannable((charSequence instanceof Spannable) ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        Objects.requireNonNull((AppHelper) this.secondary);
        ((FontSpannable) this.primary).setSpan(new FontSpan(codepointTable), start, end, 33);
        return true;
    }

    /**
     * Multiplies every coefficient by the same scalar in the field. Zero gives the field's zero
     * polynomial, and one returns this same instance, not a copy. Example: [3, 5] with scalar 2
     * becomes [3·2, 5·2].
     */
    public MultiRoleHolder scaleByPower(int scalar) {
        GaloisField galoisField = (GaloisField) this.primary;
        if (scalar == 0) {
            return galoisField.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] coefficients = (int[]) this.secondary;
        int length = coefficients.length;
        int[] scaled = new int[length];
        for (int i = 0; i < length; i++) {
            scaled[i] = galoisField.multiply(coefficients[i], scalar);
        }
        return new MultiRoleHolder(galoisField, scaled);
    }

    /**
     * Walks the map in insertion order and collects the configs of attached entries only. It logs
     * their names alongside primary, the camera id string.
     */
    public AttachStateSet buildAttachState() {
        AttachStateSet attachStateSet = new AttachStateSet();
        ArrayList names = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.secondary).entrySet()) {
            if (((AttachEntry) entry.getValue()).attached) {
                attachStateSet.add(((AttachEntry) entry.getValue()).config);
                names.add((String) entry.getKey());
            }
        }
        ToastUtil.log("UseCaseAttachState", "All use case: " + names + " for camera: " + ((String) this.primary));
        return attachStateSet;
    }

    /**
     * Both operands must share one field or IllegalArgumentException is thrown. The product has
     * length n + m − 1, and each pair of coefficients adds into index i + j. Example: [1, 2]·[1,
     * 3] gives [1·1, 1·3 + 2·1, 2·3].
     */
    public MultiRoleHolder multiply(MultiRoleHolder other) {
        GaloisField otherField = (GaloisField) other.primary;
        GaloisField galoisField = (GaloisField) this.primary;
        if (!galoisField.equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        } else if (isZero() || other.isZero()) {
            return galoisField.zero;
        } else {
            int[] coefficients = (int[]) this.secondary;
            int length = coefficients.length;
            int[] otherCoefficients = (int[]) other.secondary;
            int otherLength = otherCoefficients.length;
            int[] product = new int[((length + otherLength) - 1)];
            for (int i = 0; i < length; i++) {
                int coefficient = coefficients[i];
                for (int j = 0; j < otherLength; j++) {
                    int index = i + j;
                    product[index] = galoisField.addOrSubtract(product[index], galoisField.multiply(coefficient, otherCoefficients[j]));
                }
            }
            return new MultiRoleHolder(galoisField, product);
        }
    }

    @Override
    public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // A fresh copy of the stored initial padding is made on every call. The listener can then
        // change it freely, and repeated inset passes always start from the same base.
        RelativePadding padding = new RelativePadding(0, 0, 0, 0);
        RelativePadding initialPadding = (RelativePadding) this.secondary;
        padding.start = initialPadding.start;
        padding.top = initialPadding.top;
        padding.end = initialPadding.end;
        padding.bottom = initialPadding.bottom;
        return ((OnApplyWindowInsetsListener) this.primary).onApplyWindowInsets(view, windowInsetsCompat, padding);
    }

    /**
     * Coefficients run from highest degree to lowest, so the shorter array lines up with the tail
     * of the longer one, and the longer one's first lengthDiff entries are copied unchanged.
     * Example: [1, 2, 3] + [4, 5] has diff 1 and gives [1, 2+4, 3+5] in the field. A zero operand
     * makes the method return the other operand itself.
     */
    public MultiRoleHolder add(MultiRoleHolder other) {
        GaloisField otherField = (GaloisField) other.primary;
        GaloisField galoisField = (GaloisField) this.primary;
        if (!galoisField.equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        } else if (isZero()) {
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            int[] larger = (int[]) this.secondary;
            int[] smaller = (int[]) other.secondary;
            if (larger.length <= smaller.length) {
                int[] temp = larger;
                larger = smaller;
                smaller = temp;
            }
            int[] sum = new int[larger.length];
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int i = lengthDiff; i < larger.length; i++) {
                sum[i] = galoisField.addOrSubtract(smaller[i - lengthDiff], larger[i]);
            }
            return new MultiRoleHolder(galoisField, sum);
        }
    }

    @Override
    public Object getData() {
        // Null until accept has added at least one span.
        return (FontSpannable) this.primary;
    }

    /**
     * Only the offset is kept; length is not used. The signal always completes with FALSE.
     */
    @Override
    public void setOffsets(long offset, long length) {
        ((PartInfo) this.primary).offset = offset;
        ((ResultSignal) this.secondary).complete(Boolean.FALSE);
    }

    /**
     * Degree counts from the end of the array, so degree 0 is the last element. A degree above
     * degree() throws ArrayIndexOutOfBoundsException.
     */
    public int coefficientAt(int degree) {
        int[] coefficients = (int[]) this.secondary;
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * Subtracts other from this by negating each of other's coefficients as (929 − c) % 929 and
     * then calling add. Example: c = 5 becomes 924, and c = 0 stays 0 because of the modulo. A
     * zero other returns this unchanged.
     */
    public MultiRoleHolder negateAndShift(MultiRoleHolder other) {
        GaloisField otherField = (GaloisField) other.primary;
        if (!((GaloisField) this.primary).equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        } else if (other.isZero()) {
            return this;
        } else {
            int[] otherCoefficients = (int[]) other.secondary;
            int length = otherCoefficients.length;
            int[] negated = new int[length];
            for (int i = 0; i < length; i++) {
                int coefficient = otherCoefficients[i];
                ((GaloisField) other.primary).getClass();
                negated[i] = (929 - coefficient) % 929;
            }
            return add(new MultiRoleHolder((GaloisField) other.primary, negated));
        }
    }

    /**
     * A null callback does nothing. Otherwise the error callback runs later on the executor's
     * thread, not on the caller's.
     */
    public void dispatchError(NetworkCall request, Exception exception, HttpCallback httpCallback) {
        if (httpCallback != null) {
            ((TaskExecutor) this.secondary).getExecutor().execute(new CallbackTask(httpCallback, request, exception, 5, false));
        }
    }

    /**
     * The zero polynomial, stored as [0], reports degree 0.
     */
    public int degree() {
        return ((int[]) this.secondary).length - 1;
    }

    /**
     * Every branch completes the same transaction; only the type primary is cast to changes: kinds
     * 14, 15 and 16 each pass their own type, and any other kind passes a CacheEntryTask.
     */
    @Override
    public void dispatchByKind(ResponseInfo httpRequest, UploadMetrics responseChunk, JSONObject jSONObject) {
        switch (kind) {
            case 14:
                ((CardBindingOrUploadTransaction) this.secondary).complete(httpRequest, responseChunk, jSONObject, (ActionDispatcher) this.primary);
                return;
            case 15:
                ((CardBindingOrUploadTransaction) this.secondary).complete(httpRequest, responseChunk, jSONObject, (CameraExecutorTask) this.primary);
                return;
            case 16:
                ((CardBindingOrUploadTransaction) this.secondary).complete(httpRequest, responseChunk, jSONObject, (MessageDispatcher) this.primary);
                return;
            default:
                ((CardBindingOrUploadTransaction) this.secondary).complete(httpRequest, responseChunk, jSONObject, (CacheEntryTask) this.primary);
                return;
        }
    }

    /**
     * Kind 26 reports result code 0 with the surface, the counterpart of onFailure's code 1. Other
     * kinds give the Completer a new ArrayList copy of the result before cancelling the
     * ScheduledFuture.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 26:
                ((Consumer) this.primary).accept(new SurfaceResult(0, (Surface) this.secondary));
                return;
            default:
                ((Completer) this.primary).set(new ArrayList<>((List) obj));
                ((ScheduledFuture) this.secondary).cancel(true);
                return;
        }
    }

    /**
     * The dialog appears only when contacts are not enabled and the stored flag
     * "25_uploaded_contacts" is false. Otherwise a MainEvent for ContactsFragment is handed to
     * LogUtils.logObject and no dialog appears.
     */
    public void showContactsPrompt() {
        UserStorage userStorage = Stores.DEFAULT;
        if (!userStorage.isContactsEnabled() && !((MMKV) userStorage.store).decodeBool("25_uploaded_contacts", false)) {
            // One DispatchListener backs both buttons; the ToggleClickListener index tells them
            // apart, with 0 for the left (deny) button and 1 for the right (allow) button.
            DispatchListener listener = new DispatchListener(13, this);
            ActionDialog actionDialog = new ActionDialog(ActivityStack.getInstance().findTopActivity(), 0);
            actionDialog.dismissOnClick = true;
            actionDialog.leftListener = null;
            actionDialog.rightListener = null;
            // Both button listeners are cleared before create and set only afterwards, when the
            // button views exist; a missing button simply gets no label or listener.
            actionDialog.create();
            TextView titleView = actionDialog.titleView;
            if (titleView != null) {
                titleView.setText("Q助理 申请");
                actionDialog.titleView.setVisibility(View.VISIBLE);
            }
            TextView messageView = actionDialog.messageView;
            if (messageView != null) {
                messageView.setGravity(Gravity.LEFT);
                actionDialog.messageView.setText("使用你的通讯录，看看好友们的Q助理");
            }
            ToggleClickListener onClickListener = new ToggleClickListener(listener, 0);
            String denyLabel = "拒绝".toString();
            if (actionDialog.leftButton != null) {
                if (!TextUtils.isEmpty(denyLabel)) {
                    actionDialog.leftButton.setText(denyLabel);
                }
                actionDialog.leftListener = onClickListener;
            }
            ToggleClickListener onClickListener2 = new ToggleClickListener(listener, 1);
            String allowLabel = "允许".toString();
            if (actionDialog.rightButton != null) {
                if (!TextUtils.isEmpty(allowLabel)) {
                    actionDialog.rightButton.setText(allowLabel);
                }
                actionDialog.rightListener = onClickListener2;
            }
            actionDialog.setCancelable(true);
            actionDialog.show();
            return;
        }
        LogUtils.logObject(new MainEvent("ContactsFragment", null));
    }

    public void closeImageOrThrow() {
        Halt.checkNotHalted();
        Preconditions.checkArgument(availableImages() > 0, "Too many acquire images. Close image to be able to process next.");
        throw null;
    }

    /**
     * Writes the shadow bounds into the card's mShadowBounds field through the hidden-member
     * helper. It then sets the frame padding to shadow inset plus content padding per side.
     * Example: left inset 4 with content padding 8 gives frame left 12.
     */
    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        ((Rect) compat.HiddenMembers.get(cardView, "mShadowBounds")).set(left, top, right, bottom);
        Rect rect = new Rect(cardView.getContentPaddingLeft(), cardView.getContentPaddingTop(), cardView.getContentPaddingRight(), cardView.getContentPaddingBottom());
        androidx.cardview.widget.CardViewInternals.setFramePadding(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    @Override
    public boolean collectPart(Object obj) {
        // Only parts in state 4 with a non-empty etag are collected. partNumber is one-based, so
        // part 0 is sent as 1, and the method always returns false.
        PartInfo partInfo = (PartInfo) obj;
        if (partInfo.state == 4 && !Utils.isEmpty(partInfo.etag)) {
            HashMap hashMap = new HashMap();
            hashMap.put("etag", partInfo.etag);
            ((PartTracker) this.secondary).getClass();
            hashMap.put("partNumber", Integer.valueOf(partInfo.number + 1));
            ((ArrayList) this.primary).add(hashMap);
        }
        return false;
    }

    /**
     * Names missing from the map report false rather than throwing.
     */
    public boolean isEnabled(String str) {
        LinkedHashMap entries = (LinkedHashMap) this.secondary;
        if (entries.containsKey(str)) {
            return ((AttachEntry) entries.get(str)).attached;
        }
        return false;
    }

    /**
     * When the queue is empty it waits at most one second, once, with the monitor released so
     * append can run. The poll afterwards can still return null after a timeout or spurious
     * wakeup.
     */
    public synchronized QueueNode takeOrWait() throws InterruptedException {
        if (((QueueNode) this.primary) == null) {
            wait(1000);
        }
        return poll();
    }

    /**
     * A read-only view over a fresh list of the attached entries' configs, in insertion order;
     * later map changes do not show in it.
     */
    public Collection getActiveValues() {
        ArrayList values = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.secondary).entrySet()) {
            if (((AttachEntry) entry.getValue()).attached) {
                values.add(((AttachEntry) entry.getValue()).config);
            }
        }
        return Collections.unmodifiableCollection(values);
    }

    /**
     * The point must have x in [0, width − 1] and y in (0, height − 1]; here y must be strictly
     * above 0, while x may equal 0.
     */
    public boolean isInBounds(ResultPoint resultPoint) {
        float y;
        float x = resultPoint.x;
        if (x >= 0.0f) {
            BitMatrix bitMatrix = (BitMatrix) this.primary;
            if (x <= ((float) (bitMatrix.width - 1)) && (y = resultPoint.y) > 0.0f && y <= ((float) (bitMatrix.height - 1))) {
                return true;
            }
        }
        return false;
    }

    // Walks the line with Bresenham's algorithm and counts color changes along it.
    public int countLineCrossings(ResultPoint from, ResultPoint to) {
        int x = (int) from.x;
        int y = (int) from.y;
        int endX = (int) to.x;
        BitMatrix bitMatrix = (BitMatrix) this.primary;
        int height = bitMatrix.height;
        int xStep = 1;
        // Only the end y is clamped to the last row; the end x is used as given.
        int endY = Math.min(height - 1, (int) to.y);
        int rise = Math.abs(endY - y);
        int run = Math.abs(endX - x);
        int transitions = 0;
        // For lines steeper than 45 degrees the axes are swapped so the loop always steps along
        // the longer axis, and every matrix read swaps them back.
        boolean steep = rise > run;
        if (steep) {
            int swap = x;
            x = y;
            y = swap;
            swap = endX;
            endX = endY;
            endY = swap;
        }
        int dx = Math.abs(endX - x);
        int dy = Math.abs(endY - y);
        // Bresenham's error term starts at −dx/2; adding dy each step and subtracting dx on each
        // minor-axis move keeps the walk within half a pixel of the true line.
        int error = -dx / 2;
        int yStep = y < endY ? 1 : -1;
        if (x >= endX) {
            xStep = -1;
        }
        // The start pixel's color is the baseline, so a line that never changes color returns 0.
        boolean lastColor = bitMatrix.get(steep ? y : x, steep ? x : y);
        for (; x != endX; x += xStep) {
            boolean color = bitMatrix.get(steep ? y : x, steep ? x : y);
            if (color != lastColor) {
                transitions++;
                lastColor = color;
            }
            error += dy;
            if (error > 0) {
                // Stops as soon as the minor axis would pass its end, which can end the walk
                // before x reaches endX.
                if (y == endY) {
                    return transitions;
                }
                y += yStep;
                error -= dx;
            }
        }
        return transitions;
    }

    /**
     * Appends a "name=value" entry that the kind 6 branch of toString joins.
     */
    public void addParam(Object value, String name) {
        ((ArrayList) this.primary).add(DecodeUtils.joinThree(name, "=", String.valueOf(value)));
    }

    /**
     * Like getActiveValues but collects each attached entry's info instead of its config.
     */
    public Collection getPendingValues() {
        ArrayList values = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.secondary).entrySet()) {
            if (((AttachEntry) entry.getValue()).attached) {
                values.add(((AttachEntry) entry.getValue()).info);
            }
        }
        return Collections.unmodifiableCollection(values);
    }

    public boolean isZero() {
        // Only the leading coefficient is checked; the kind 23 constructor makes [0] the only form
        // whose lead is zero.
        return ((int[]) this.secondary)[0] == 0;
    }

    @Override
    public String toString() {
        // Kind 5 prints both Insets. Kind 6 prints secondary's simple class name and the collected
        // params, as in "Foo{a=1, b=2}". Kind 23 prints the polynomial from highest degree,
        // skipping zero terms and a coefficient of 1 except on the constant. Example: [1, 0, 5]
        // prints "x^2 + 5".
        switch (kind) {
            case 5:
                return "Bounds{lower=" + ((Insets) this.primary) + " upper=" + ((Insets) this.secondary) + '}';
            case 6:
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.secondary.getClass().getSimpleName());
                builder.append('{');
                ArrayList params = (ArrayList) this.primary;
                int size = params.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) params.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                builder.append('}');
                return builder.toString();
            case 23:
                StringBuilder polynomial = new StringBuilder(degree() * 8);
                for (int degree = degree(); degree >= 0; degree--) {
                    int coefficientAt = coefficientAt(degree);
                    if (coefficientAt != 0) {
                        if (coefficientAt < 0) {
                            polynomial.append(" - ");
                            coefficientAt = -coefficientAt;
                        } else if (polynomial.length() > 0) {
                            polynomial.append(" + ");
                        }
                        if (degree == 0 || coefficientAt != 1) {
                            polynomial.append(coefficientAt);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                polynomial.append('x');
                            } else {
                                polynomial.append("x^");
                                polynomial.append(degree);
                            }
                        }
                    }
                }
                return polynomial.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onStarted(ResponseInfo httpRequest, TimingStats responseData, JSONObject jSONObject) {
        // The flag is tested and set under this holder's lock, so only the first of any concurrent
        // calls goes on. tryFinish runs outside the lock.
        synchronized (this) {
            boolean[] started = (boolean[]) this.primary;
            if (!started[0]) {
                started[0] = true;
            } else {
                return;
            }
        }
        Objects.toString(httpRequest);
        ((TaggedHolder) this.secondary).tryFinish(responseData);
    }

    /**
     * Checks the halt state and that the ImageReader exists before reading it. The free count is
     * max images minus acquired, read under the reader's own lock so it matches one moment.
     */
    public int availableImages() {
        Halt.checkNotHalted();
        Preconditions.checkArgument(((ImageReaderHolder) this.primary) != null, "The ImageReader is not initialized.");
        ImageReaderHolder imageReaderHolder = (ImageReaderHolder) this.primary;
        synchronized (imageReaderHolder.lock) {
            return imageReaderHolder.imageReader.getMaxImages() - imageReaderHolder.acquired;
        }
    }

    /**
     * The container goes to primary and the view to secondary.
     */
    public MultiRoleHolder(ViewGroup viewGroup, ViewGroup container, View view, int kind) {
        this.kind = kind;
        this.primary = container;
        this.secondary = view;
    }

    /**
     * Note the order: the first argument goes to secondary and the third to primary.
     */
    public MultiRoleHolder(Object holder, int kind, Object primary) {
        this.kind = kind;
        this.secondary = holder;
        this.primary = primary;
    }

    /** A result the holder waits for came back empty (app.engine.ResultHandler kinds 0 and 1). */
    public final void fail() {
        throw new IllegalStateException("no result for holder kind " + kind);
    }

    /** The card row's root and its card views, for the holder that binds them (CardViewHolder). */
    public Object root;
    public Object card;

    /**
     * root and card copy the slots only at construction; reassigning primary or secondary later
     * does not update them.
     */
    public MultiRoleHolder(Object primary, Object secondary, int kind, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        // The card row's binding (MsgAdapter, kind 4): the row root and the card's views
        this.root = primary;
        this.card = secondary;
    }

    /**
     * Kind 6 starts with an empty parameter list that addParam fills and toString prints.
     */
    public MultiRoleHolder(Object holder) {
        this.kind = 6;
        this.secondary = holder;
        this.primary = new ArrayList();
    }

    /**
     * An empty array is rejected. An array of length 1 or with a nonzero lead is stored as passed,
     * without copying. Otherwise leading zeros are stripped: [0, 0, 3, 1] becomes [3, 1], and all
     * zeros become [0].
     */
    public MultiRoleHolder(GaloisField galoisField, int[] coefficients) {
        this.kind = 23;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.primary = galoisField;
        int length = coefficients.length;
        if (length <= 1 || coefficients[0] != 0) {
            this.secondary = coefficients;
            return;
        }
        // Strip leading zero coefficients
        int i = 1;
        while (i < length && coefficients[i] == 0) {
            i++;
        }
        if (i == length) {
            this.secondary = new int[]{0};
            return;
        }
        int[] trimmed = new int[(length - i)];
        this.secondary = trimmed;
        System.arraycopy(coefficients, i, trimmed, 0, trimmed.length);
    }

    /**
     * The matrix and a ResultPointsProvider built from that same matrix; construction can throw
     * DetectionException.
     */
    public MultiRoleHolder(BitMatrix bitMatrix) throws DetectionException {
        this.kind = 13;
        this.primary = bitMatrix;
        this.secondary = new ResultPointsProvider(bitMatrix);
    }

    /**
     * Kind 22 holds two Configs, and kind 27 leaves both slots null. Any other kind, including
     * CARD_LISTENER, gets primary set to the Integer 0 and a coroutine scope on the IO dispatcher,
     * which is the 0 that getAgentId returns.
     */
    public MultiRoleHolder(int kind) {
        this.kind = kind;
        if (kind == 22) {
            this.primary = new Config("v1", ServerConfig.class, 1);
            this.secondary = new Config("v1", UserConfig.class, 1);
        } else if (kind != 27) {
            this.primary = 0;
            this.secondary = CoroutineLauncher.createScope(Dispatchers.getIO());
        } else {
            new HashSet();
        }
    }

    /**
     * Kind 29 holds the camera id in primary and an insertion-ordered name-to-AttachEntry map that
     * the attach-state methods read.
     */
    public MultiRoleHolder(String str) {
        this.kind = 29;
        this.secondary = new LinkedHashMap();
        this.primary = str;
    }

    /**
     * Kind 11 shares the caller's flag array, so the one-time guard in onStarted is visible to
     * everyone holding that array.
     */
    public MultiRoleHolder(boolean[] holder, String str, TaggedHolder taggedHolder) {
        this.kind = 11;
        this.primary = holder;
        this.secondary = taggedHolder;
    }

    /** The card listener's assistant agent id (0 while no assistant is stored). */
    public Integer getAgentId() {
        return (Integer) this.primary;
    }

    /** The assistant card's "invite contacts": the contacts screen, where each contact has its invite. */
    public void go2InviteContact() {
        // Navigates through ARouter's route path without passing a context.
        ARouter.getInstance().build("/main/contacts").navigation();
    }

    // The card listener is told about taps whose screens the layouts open themselves.
    @Override
    public void onLoginClick() {
    }

    @Override
    public void onRegisterClick() {
    }

    @Override
    public void onCreateAssistantClick() {
    }

    @Override
    public void onProfileClick() {
    }

    /**
     * Kind 25 holds only the CardView that setCardPadding reads.
     */
    public MultiRoleHolder(CardView cardView) {
        this.kind = 25;
        this.secondary = cardView;
    }
}

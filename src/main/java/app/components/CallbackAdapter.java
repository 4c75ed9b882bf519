/*
 * One object implements several callback interfaces. Each instance fixes a kind, a target and an
 * argument at construction, and whichever interface method is invoked casts target and arg to the
 * types that method expects. Only onEvent and attachCompleter branch on kind; every other method
 * ignores it and relies on the creator pairing the right objects. attachCompleter hands the
 * future's completer to camera, focus, zoom, GL or preview code and returns a label naming that
 * work. The three fields are final, so an adapter cannot be re-pointed after construction.
 */
package app.components;

import android.os.SystemClock;
import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import animation.AnimatorRegistry;
import app.auth.PasswordCallback;
import app.cache4.TaskHolder;
import app.callback.Continuation;
import app.camera.ExecutorHolder;
import app.camera.InitTask;
import app.camera.Renderer;
import app.camera.Request;
import app.camera.Session;
import app.toast.ToastUtil;
import app.camera.UserStatusResultAction;
import cameraimpl.FocusMeteringController;
import app.text.format.ThemeListener;
import app.capture.Transformer;
import app.concurrent.Builder;
import app.control.CameraControl;
import app.camera.ManagedSurface;
import app.core.Event;
import app.core.EventListener;
import app.core.PrivateRepository;
import executor.ModeExecutor;
import app.executor.SequentialWorkerState;
import app.futures.FutureChain;
import app.futures.FutureCallbackTask;
import app.futures.Result;
import app.futures.FutureUtils;
import app.futures.ResultHandler;
import app.init.InitCallback;
import app.lifecycle.CameraProviderHolder;
import app.login.SmsLoginPresenter;
import app.opengl.GlRenderer;
import app.preview.SurfaceCallback;
import app.preview.TextureViewImpl;
import adapter.CallbackTask;
import app.update.ActionRunnable;
import app.util.ViewFinder;
import app.work.Worker;
import app.zoom.ZoomCallback;

import com.aliyun.emas.apm.components.d_2;
import com.aliyun.emas.apm.crash.ndk.a_2;
import com.aliyun.emas.apm.inject.Deferred;
import com.aliyun.emas.apm.inject.Provider;
import com.solvono.login.UseSMSLoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

// Shared callback; {@code kind} selects which captured target and argument are used.
public final class CallbackAdapter implements Deferred.DeferredHandler, a_2.a_3, Worker, CallbackToFutureAdapter.Resolver,
        EventListener, PasswordCallback, ResultHandler, app.camera.ImageAvailableListener {
    /**
     * Selector for onEvent (4, else default) and attachCompleter (3, 5, 8, 10, 11, 12, else
     * default); any value not listed falls to the default branch.
     */
    public final int kind;
    /**
     * Cast anew in each method, so a wrong type shows up only as a ClassCastException when that
     * callback fires.
     */
    public final Object target;
    public final Object arg;

    public CallbackAdapter(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /** Kind 6: the reader that target (TaskHolder) wraps has an image; the listener set on target (arg) is told. */
    @Override
    public void onImageAvailable(app.camera.ImageQueue imageQueue) {
        ((app.camera.ImageAvailableListener) this.arg).onImageAvailable(imageQueue);
    }

    /**
     * Forwards arg, cast to String, to target's a method; kind is not consulted.
     */
    @Override
    public void a() {
        ((a_2)this.target).a(((String)this.arg));
    }

    /**
     * Validates the surfaces gathered for a capture session. Code 0 carries the list and code 1 an
     * error. arg is a list parallel to the input, so a null at index i is reported with the
     * ManagedSurface at arg index i.
     */
    @Override
    public Builder apply(Object object) {
        List list = (List)object;
        ThemeListener session = (ThemeListener)this.target;
        android.util.Log.d("SyncCaptureSessionBase", "[" + session + "] getSurface...done");
        Result result;
        // Nulls are checked before emptiness, and only the first null is reported: for [s0, null,
        // null], indexOf gives 1, so arg.get(1) goes into the "Surface closed" error.
        if(list.contains(null)) {
            int index = list.indexOf(null);
            ManagedSurface surface = (ManagedSurface)((ArrayList)this.arg).get(index);
            PrivateRepository error = new PrivateRepository("Surface closed", surface);
            result = new Result(1, error);
        }
        else if(list.isEmpty()) {
            IllegalArgumentException e = new IllegalArgumentException("Unable to open capture session without surfaces");
            result = new Result(1, e);
        }
        else {
            result = new Result(0, list);
        }

        return result;
    }

    /**
     * Target is released before arg runs, so the follow-up runnable always sees the registry
     * already released.
     */
    @Override
    public void onComplete() {
        ((AnimatorRegistry)this.target).release();
        ((Runnable)this.arg).run();
    }

    /**
     * Passes both captured handlers and the incoming provider to a static helper; kind is unused.
     */
    @Override  // com.aliyun.emas.apm.inject.Deferred$DeferredHandler
    public void handle(Provider provider) {
        d_2.a(((Deferred.DeferredHandler)this.target), ((Deferred.DeferredHandler)this.arg), provider);
    }

    /**
     * The incoming event is not forwarded; arg is notified with target itself, treated as a
     * Session for kind 4 and as a TaskHolder for every other kind.
     */
    @Override
    public void onEvent(Event event) {
        switch(this.kind) {
            case 4: {
                Session session = (Session)this.target;
                ((EventListener)this.arg).onEvent(session);
                return;
            }
            default: {
                TaskHolder holder = (TaskHolder)this.target;
                ((EventListener)this.arg).onEvent(holder);
                return;
            }
        }
    }

    /**
     * Each branch starts or queues work that holds the completer and returns a label naming it; no
     * branch completes the future here directly.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch(this.kind) {
            case 3: {
                ExecutorHolder executorHolder = (ExecutorHolder)this.target;
                Executor executor = executorHolder.executor;
                // The timestamp is taken before the task is queued and passed to InitTask with the
                // same executor, the callback and the completer.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new InitTask(executorHolder, ((InitCallback)this.arg), executor, completer, elapsedRealtime, 0));
                return "CameraX initInternal";
            }
            case 5: {
                UserStatusResultAction request = (UserStatusResultAction)this.target;
                ((AtomicReference)this.arg).set(completer);
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
            }
            case 8: {
                FocusMeteringController focusController = (FocusMeteringController)this.target;
                CallbackTask task = new CallbackTask(focusController, completer, ((Request)this.arg), 6);
                focusController.executor.execute(task);
                return "startFocusAndMetering";
            }
            case 10: {
                CameraControl cameraControl = (CameraControl)this.target;
                CallbackTask task = new CallbackTask(cameraControl, completer, ((ZoomCallback)this.arg), 7);
                ((SequentialWorkerState)cameraControl.workerState).execute(task);
                return "setZoomRatio";
            }
            case 11: {
                CameraProviderHolder providerHolder = (CameraProviderHolder)this.target;
                ExecutorHolder executorHolder = (ExecutorHolder)this.arg;
                // The whole chain is built while holding the provider's lock, so concurrent calls
                // build their chains one at a time.
                synchronized(providerHolder.lock) {
                    // Starts from an already-completed future; the transform with mode 5 runs on
                    // the main executor, and the listener added below gives the chained future to
                    // a Continuation holding the completer.
                    FutureChain ready = FutureChain.of(Result.SUCCESS);
                    Transformer transformer = new Transformer(5, executorHolder);
                    ModeExecutor transformExecutor = ViewFinder.getMainExecutor();
                    FutureChain chained = FutureUtils.transform(ready, transformer, transformExecutor);
                    Continuation continuation = new Continuation(completer, executorHolder, 4, false);
                    ModeExecutor listenerExecutor = ViewFinder.getMainExecutor();
                    chained.addListener(new FutureCallbackTask(chained, 0, continuation), listenerExecutor);
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
            case 12: {
                GlRenderer glRenderer = (GlRenderer)this.target;
                // The completer travels inside the task posted to the renderer rather than being
                // completed here.
                glRenderer.post(new CallbackTask(glRenderer, ((Renderer)this.arg), completer, 10), new ActionRunnable(6));
                return "Init GlRenderer";
            }
            // Any kind not listed above treats target as TextureViewImpl and arg as the Surface to
            // supply.
            default: {
                TextureViewImpl textureView = (TextureViewImpl)this.target;
                android.util.Log.d("TextureViewImpl", "Surface set on Preview.");
                UserStatusResultAction surfaceRequest = textureView.surfaceRequest;
                ModeExecutor mainExecutor = ViewFinder.getMainExecutor();
                SurfaceCallback surfaceCallback = new SurfaceCallback(1, completer);
                Surface surface = (Surface)this.arg;
                // The completer is captured by the SurfaceCallback given to the request, with the
                // main executor passed alongside it.
                surfaceRequest.setSurface(surface, mainExecutor, surfaceCallback);
                return "provideSurface[request=" + textureView.surfaceRequest + " surface=" + surface + "]";
            }
        }
    }

    /**
     * For code 1, checks the agreement box, calls sendCode with the String in arg, then refreshes
     * the captcha; other codes change nothing on the screen.
     */
    @Override
    public void onResult(int code, String message) {
        UseSMSLoginActivity activity = (UseSMSLoginActivity)this.target;
        if(code == 1) {
            activity.agreementCheckBox.setChecked(true);
            ((SmsLoginPresenter)activity.presenter).sendCode(((String)this.arg));
            activity.captchaLayout.refresh();
        }
        else {
            int counter = UseSMSLoginActivity.counter;
        }
    }
}

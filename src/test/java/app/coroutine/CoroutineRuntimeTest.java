package app.coroutine;

import static org.junit.Assert.assertTrue;

import app.coroutine.base.LambdaImpl;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.ExecutorsKt;

import org.junit.Test;

/** Every coroutine job the screens launch rests on these. */
public class CoroutineRuntimeTest {

    /** A launched suspend lambda gets a fresh copy bound to the job and runs it on the scope's dispatcher. */
    static final class Recorder extends LambdaImpl {
        final AtomicReference<String> thread;
        final CountDownLatch done;

        Recorder(AtomicReference<String> thread, CountDownLatch done, Continuation continuation) {
            super(continuation);
            this.thread = thread;
            this.done = done;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new Recorder(thread, done, completion);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return ((Recorder) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            thread.set(Thread.currentThread().getName());
            done.countDown();
            return Unit.INSTANCE;
        }
    }

    @Test
    public void launchedSuspendLambdaRunsOnTheScopesDispatcher() throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor(r -> new Thread(r, "scope-worker"));
        AtomicReference<String> thread = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        CoroutineLauncher.launch(CoroutineLauncher.createScope(ExecutorsKt.from(worker)), new Recorder(thread, done, null));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(thread.get(), thread.get().startsWith("scope-worker"));
        worker.shutdown();
    }
}

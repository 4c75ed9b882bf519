package app.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.camera.provider.CameraProvider;
import app.concurrent.resolver.ResolverTask;
import app.text.format.ContextHolder;

import com.google.common.util.concurrent.ListenableFuture;

import executor.ModeExecutor;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** The QR screen binds its camera only once the camera future, made from the library's start, is done. */
public class FutureUtilsTest {

    @Test
    public void cameraFutureIsDoneOnlyAfterTheStart() throws Exception {
        AtomicReference<CallbackToFutureAdapter.Completer<Object>> start = new AtomicReference<>();
        ListenableFuture<Object> started = CallbackToFutureAdapter.getFuture(completer -> {
            start.set(completer);
            return "start";
        });
        FutureChain camera = FutureUtils.transform(started, new ContextHolder(4, null), ModeExecutor.DIRECT);
        AtomicInteger bound = new AtomicInteger();
        camera.addListener(bound::incrementAndGet, ModeExecutor.DIRECT);
        assertFalse(camera.isDone());
        assertEquals(0, bound.get());

        start.get().set("library");

        assertEquals(1, bound.get());
        assertSame(CameraProvider.INSTANCE, camera.get());
    }

    @Test
    public void aFailedStartFailsTheCameraFuture() {
        IOException broken = new IOException("no camera");
        ListenableFuture<Object> started = CallbackToFutureAdapter.getFuture(new ResolverTask(CameraProvider.INSTANCE, 11, (Callable<Object>) () -> {
            throw broken;
        }));
        FutureChain camera = FutureUtils.transform(started, new ContextHolder(4, null), ModeExecutor.DIRECT);
        assertTrue(camera.isDone());
        try {
            camera.get();
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof ExecutionException);
            assertSame(broken, e.getCause());
        }
    }
}

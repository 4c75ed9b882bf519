package app.im;

import static com.ixtalio.qzhuli.StubServerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.ixtalio.qzhuli.api.StubBackend;
import com.zenranor.im.core.Im;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.ImServer;

/** The background IM connection: a dropped socket reconnects on the client's backoff, against the IM server of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class IMClientTest {
    private ImServer im;

    /** The IM server beside the test application's stub back end, where the app's setting points the client. */
    @Before
    public void startServer() throws Exception {
        im = new ImServer().start(StubBackend.server.port() + 1);
    }

    @After
    public void stopServer() throws Exception {
        im.shutdown();
    }

    /** Milliseconds to the next task the main thread has scheduled; not positive when none is. */
    private static long nextTaskIn() {
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    @Test
    public void aDroppedConnectionReconnectsOnTheBackoff() throws Exception {
        IMClient a = new IMClient(RuntimeEnvironment.getApplication());
        a.connect();
        await(() -> a.state == ConnectionState.STATE_CONNECTED);
        // logged in with a cid, as MainViewModel2.tryLogin does
        a.send(okio.ByteString.of(Im.IMRequest.newBuilder().setCid("cA").setOperation(Im.IMOperation.ClientOpen).build().toByteArray()));
        await(() -> "cA".equals(a.clientId) && a.loggedIn);

        a.webSocket.cancel();
        // the socket's thread times the retry by the main clock, which must stand still meanwhile
        for (long end = System.currentTimeMillis() + 10_000; nextTaskIn() <= 0 && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the first retry waits the base delay, plus up to 15% jitter
        long delay = nextTaskIn();
        assertTrue("retry in " + delay + " ms", delay >= 1000 && delay <= 1150);
        assertEquals(1, a.reconnectAttempts);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay));
        await(() -> a.state == ConnectionState.STATE_CONNECTED);
        assertEquals(0, a.reconnectAttempts);
    }
}

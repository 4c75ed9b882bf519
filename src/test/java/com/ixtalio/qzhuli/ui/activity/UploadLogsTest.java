package com.ixtalio.qzhuli.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixtalio.qzhuli.api.StubBackend;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J76: About, "upload logs": the log files are zipped and stored by the storage service under qzhuli/. */
@RunWith(RobolectricTestRunner.class)
public class UploadLogsTest {
    @Test
    public void uploadLogsStoresTheZippedLogFiles() throws Exception {
        StubBackend.start();
        StubBackend.state.addUser("13800000401", "Dee", "secret123");
        StubBackend.logIn("13800000401", "secret123");
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        File logs = new File(activity.getFilesDir(), "logs");
        logs.mkdirs();
        Files.write(new File(logs, "2026-12-16.log").toPath(), "12:00 3 IM connected".getBytes(StandardCharsets.UTF_8));

        activity.findViewById(0x7f090362).performClick();

        byte[] zip = null;
        for (int i = 0; i < 200 && zip == null; i++) {
            Thread.sleep(50);
            for (Map.Entry<String, byte[]> file : StubBackend.state.files.entrySet()) {
                if (file.getKey().startsWith("qzhuli/q_zhuli_")) {
                    zip = file.getValue();
                }
            }
        }
        assertNotNull(zip);
        ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip));
        ZipEntry entry = in.getNextEntry();
        assertEquals("2026-12-16.log", entry.getName());
        assertEquals("12:00 3 IM connected", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上传日志成功", ShadowToast.getTextOfLatestToast());
    }
}

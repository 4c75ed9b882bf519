/*
 * Checks that the About screen's upload-logs control zips the files in the app's logs folder and
 * hands the archive to the storage service under a name starting qzhuli/q_zhuli_. The test writes
 * one log file, clicks, waits for the stored archive and the success toast, then unzips the
 * archive and compares it with that file.
 */
package com.ixtalio.qzhuli.ui.activity;

import static org.junit.Assert.assertEquals;

import com.ixtalio.qzhuli.StubServerTest;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J76: About, "upload logs": the log files are zipped and stored by the storage service under qzhuli/. */
@RunWith(RobolectricTestRunner.class)
public class UploadLogsTest extends StubServerTest {
    /** The file the storage service got under qzhuli/, or null. */
    private byte[] uploaded() {
        // Looks for a stored key with the qzhuli/q_zhuli_ prefix and gives its bytes; if several
        // match, it takes the first one the map's iteration yields.
        return state.files.entrySet().stream().filter(file -> file.getKey().startsWith("qzhuli/q_zhuli_"))
                .map(file -> file.getValue()).findFirst().orElse(null);
    }

    @Test
    public void uploadLogsStoresTheZippedLogFiles() throws Exception {
        logIn(user);
        AboutActivity activity = open(AboutActivity.class, null);
        File logs = new File(activity.getFilesDir(), "logs");
        logs.mkdirs();
        // The log file has to exist before the click, or the upload would have nothing to zip.
        Files.write(new File(logs, "2026-12-16.log").toPath(), "12:00 3 IM connected".getBytes(StandardCharsets.UTF_8));

        activity.findViewById(0x7f090362).performClick();

        // Both conditions are awaited, because a stored file alone doesn't prove the success toast
        // was shown, and the toast alone doesn't prove the bytes arrived.
        await(() -> uploaded() != null && "上传日志成功".equals(ShadowToast.getTextOfLatestToast()));
        ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(uploaded()));
        ZipEntry entry = in.getNextEntry();
        // The entry name is the bare file name, not a logs/ path, and only the first entry is
        // checked.
        assertEquals("2026-12-16.log", entry.getName());
        assertEquals("12:00 3 IM connected", new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
}

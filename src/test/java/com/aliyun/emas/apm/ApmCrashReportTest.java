package com.aliyun.emas.apm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Crash reporting: the app starts it, and an uncaught crash is written as a report the reporting folder receives. */
@RunWith(RobolectricTestRunner.class)
public class ApmCrashReportTest {

    @Test
    public void uncaughtCrashLandsAsAReportWithTheUser() throws Exception {
        assertTrue(Apm.started.get());
        Apm.setUserId("u-42");
        File dir = new File(Apm.options.getApplication().getFilesDir(), "emas_apm/reports");
        java.util.List<String> before = dir.list() == null ? java.util.Collections.emptyList() : java.util.Arrays.asList(dir.list());
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom", new ArithmeticException("inner"));
        }, "worker-1");
        crashing.start();
        crashing.join();

        File[] reports = dir.listFiles((d, name) -> name.endsWith(".json") && !before.contains(name));
        assertEquals(1, reports.length);
        JSONObject report = new JSONObject(new String(Files.readAllBytes(reports[0].toPath()), StandardCharsets.UTF_8));
        assertEquals("u-42", report.getJSONObject("user").getString("id"));
        assertEquals("android", report.getString("platform"));
        JSONObject session = report.getJSONObject("payload");
        assertTrue(session.getBoolean("crashed"));
        JSONObject execution = session.getJSONArray("events").getJSONObject(0).getJSONObject("app").getJSONObject("execution");
        JSONObject exception = execution.getJSONObject("exception");
        assertEquals("java.lang.IllegalStateException", exception.getString("type"));
        assertEquals("boom", exception.getString("reason"));
        assertEquals("inner", exception.getJSONObject("causedBy").getString("reason"));
        assertEquals("worker-1", execution.getJSONArray("threads").getJSONObject(0).getString("name"));
    }
}

package com.aliyun.emas.apm.crash.internal.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import l1.PrivateSyncCoroutine;
import x2.JsonConfig;

/** Crash reporting: a report is written as JSON with the properties the app's encoders declare. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportEncoderRegistryTest {

    @Test
    public void reportIsWrittenWithTheEncodersFieldNames() throws Exception {
        CrashAnalysisReport.Session.Event.Application.Execution.Exception exception =
                CrashAnalysisReport.Session.Event.Application.Execution.Exception.builder().setType("java.lang.IllegalStateException")
                        .setReason("boom").setFrames(Collections.singletonList(CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame
                                .builder().setSymbol("a.B.c").setFile("B.java").setOffset(12).build())).build();
        CrashAnalysisReport.Session.Event event = CrashAnalysisReport.Session.Event.builder().setTimestamp(5L).setType("crash")
                .setApp(CrashAnalysisReport.Session.Event.Application.builder().setUiOrientation(1).setExecution(
                        CrashAnalysisReport.Session.Event.Application.Execution.builder().setException(exception).build()).build()).build();
        CrashAnalysisReport report = CrashAnalysisReport.builder().setProtocolVersion("1").setPlatform("android").setEventId("e1")
                .setDevice(CrashAnalysisReport.Device.builder().setBrand("b").setArch(3).setRam(2048L).setSimulator(true).build())
                .setUser(CrashAnalysisReport.User.builder().setId("u1").build())
                .setPayload(CrashAnalysisReport.Session.builder().setIdentifierFromUtf8Bytes("s1".getBytes("UTF-8")).setCrashed(true)
                        .setEvents(Arrays.asList(event)).build())
                .setSampleRate(0.5).build();

        JsonConfig config = new JsonConfig();
        CrashReportEncoderRegistry.INSTANCE.configure(config);
        String text = new PrivateSyncCoroutine(15, config).serialize(report);
        JSONObject json = new JSONObject(text);

        assertEquals("android", json.getString("platform"));
        assertEquals(3, json.getJSONObject("device").getInt("arch"));
        assertEquals(2048L, json.getJSONObject("device").getLong("ram"));
        assertEquals(true, json.getJSONObject("device").getBoolean("simulator"));
        assertEquals("u1", json.getJSONObject("user").getString("id"));
        // The session identifier is Base64 text of its UTF-8 bytes, as CrashReportJson reads it back.
        JSONObject session = json.getJSONObject("payload");
        assertEquals("czE=", session.getString("identifier"));
        // An unset end time is left out rather than written as null.
        assertFalse(session.has("endedAt"));
        JSONObject thrown = session.getJSONArray("events").getJSONObject(0).getJSONObject("app").getJSONObject("execution")
                .getJSONObject("exception");
        assertEquals("boom", thrown.getString("reason"));
        assertEquals("a.B.c", thrown.getJSONArray("frames").getJSONObject(0).getString("symbol"));
        // The sample rate is written by hand after every other property.
        assertEquals(0.5, json.getDouble("sampleRate"), 0);
        assertEquals("sampleRate", json.names().getString(json.length() - 1));
    }
}

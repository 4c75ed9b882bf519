package com.aliyun.emas.apm;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.listener.BackgroundStateListener;

import com.aliyun.emas.apm.crash.internal.model.CrashAnalysisReport;
import com.aliyun.emas.apm.crash.internal.model.CrashReportEncoderRegistry;
import com.aliyun.emas.apm.crash.l_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import l1.PrivateSyncCoroutine;
import x2.JsonConfig;

/**
 * Crash reporting SDK stand-in (the SDK and its reporting service are not served). Once started, an
 * uncaught exception becomes a crash report, written as JSON by the app's own report encoders
 * (CrashReportEncoderRegistry) to files/emas_apm/reports/TIME_EVENTID.json, the folder that stands
 * for the reporting service here; then the exception goes on to the handler that was there before.
 */
public final class ApmCore implements BackgroundStateListener {
    private static final ApmCore instance = new ApmCore();

    private volatile ApmOptions options;
    private volatile String session;
    private volatile long startedAt;
    private volatile boolean inBackground;

    public static ApmCore getInstance() {
        return instance;
    }

    public void start(ApmOptions options, String session) {
        this.options = options;
        this.session = session;
        startedAt = System.currentTimeMillis();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            try {
                report(thread, error);
            } catch (IOException | RuntimeException e) {
                Log.e("Apm", "crash report not written", e);
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    public void updateUserId(String userId) {
        ApmContext.getInstance().get(l_2.class).userId = userId;
    }

    public void updateUserNick(String userNick) {
        ApmContext.getInstance().get(l_2.class).userNick = userNick;
    }

    @Override
    public void onBackgroundStateChanged(boolean inBackground) {
        this.inBackground = inBackground;
    }

    public static File reportsDir(Application application) {
        return new File(application.getFilesDir(), "emas_apm/reports");
    }

    /** Writes the report of a crash; a half-written report keeps the .tmp name. */
    File report(Thread thread, Throwable error) throws IOException {
        Application app = options.getApplication();
        long now = System.currentTimeMillis();
        String eventId = UUID.randomUUID().toString().replace("-", "");
        CrashAnalysisReport.Session.Event.Application.Execution.Thread crashed =
                CrashAnalysisReport.Session.Event.Application.Execution.Thread.builder().setName(thread.getName())
                        .setImportance(4).setFrames(frames(error.getStackTrace())).build();
        CrashAnalysisReport.Session.Event event = CrashAnalysisReport.Session.Event.builder().setTimestamp(now).setType("crash")
                .setApp(CrashAnalysisReport.Session.Event.Application.builder().setBackground(inBackground)
                        .setUiOrientation(app.getResources().getConfiguration().orientation)
                        .setExecution(CrashAnalysisReport.Session.Event.Application.Execution.builder()
                                .setThreads(Collections.singletonList(crashed)).setException(exception(error, 0)).build()).build())
                .build();
        l_2 user = ApmContext.getInstance().get(l_2.class);
        CrashAnalysisReport report = CrashAnalysisReport.builder().setProtocolVersion("1").setPlatform("android")
                .setEventId(eventId).setSessionId(session).setUuid(eventId)
                .setSdk(CrashAnalysisReport.Sdk.builder().setName("emas-apm-crash").setVersion("stand-in").build())
                .setApp(app(app)).setDevice(device())
                .setUser(CrashAnalysisReport.User.builder().setId(user.userId).setNick(user.userNick).build())
                .setEventTime(now).setClientTime(now)
                .setPayload(CrashAnalysisReport.Session.builder().setIdentifierFromUtf8Bytes(session.getBytes(StandardCharsets.UTF_8))
                        .setStartedAt(startedAt).setEndedAt(now).setCrashed(true).setEvents(Collections.singletonList(event)).build())
                .setSampleRate(1.0).build();

        JsonConfig config = new JsonConfig();
        CrashReportEncoderRegistry.INSTANCE.configure(config);
        String json = new PrivateSyncCoroutine(15, config).serialize(report);
        File dir = reportsDir(app);
        dir.mkdirs();
        File tmp = new File(dir, now + "_" + eventId + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        File done = new File(dir, now + "_" + eventId + ".json");
        if (!tmp.renameTo(done)) {
            throw new IOException("cannot finish " + done);
        }
        return done;
    }

    private CrashAnalysisReport.App app(Application app) {
        String version = null;
        String build = null;
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            version = info.versionName;
            build = String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // an app always finds itself; the version is left out otherwise
        }
        return CrashAnalysisReport.App.builder().setName(app.getPackageName()).setVersion(version).setBuild(build)
                .setChannel(options.getChannel())
                .setDebuggable((app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0).build();
    }

    private static CrashAnalysisReport.Device device() {
        return CrashAnalysisReport.Device.builder().setBrand(Build.BRAND).setModel(Build.MODEL).setManufacturer(Build.MANUFACTURER)
                .setOs("android").setVersion(Build.VERSION.RELEASE).setLanguage(Locale.getDefault().toLanguageTag())
                .setCores(Runtime.getRuntime().availableProcessors()).setRam(Runtime.getRuntime().maxMemory()).build();
    }

    private static CrashAnalysisReport.Session.Event.Application.Execution.Exception exception(Throwable error, int depth) {
        CrashAnalysisReport.Session.Event.Application.Execution.Exception.Builder builder =
                CrashAnalysisReport.Session.Event.Application.Execution.Exception.builder().setType(error.getClass().getName())
                        .setReason(error.getMessage()).setFrames(frames(error.getStackTrace()));
        Throwable cause = error.getCause();
        if (cause != null && cause != error && depth < 8) {
            builder.setCausedBy(exception(cause, depth + 1));
        }
        return builder.build();
    }

    private static List<CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame> frames(StackTraceElement[] trace) {
        List<CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame> frames = new ArrayList<>();
        for (StackTraceElement element : trace) {
            frames.add(CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame.builder()
                    .setSymbol(element.getClassName() + "." + element.getMethodName()).setFile(element.getFileName())
                    .setOffset(Math.max(0, element.getLineNumber())).setImportance(0).build());
        }
        return frames;
    }
}

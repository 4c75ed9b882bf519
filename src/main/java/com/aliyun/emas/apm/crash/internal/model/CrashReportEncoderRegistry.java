/*
 * Registers JSON encoders for every crash report type and holds those encoders as nested singleton
 * classes. configure casts its target to JsonEncoderBuilder and registers each encoder under two
 * classes, a nested CrashAnalysisReport type and the matching Model class, so both lead to the
 * same instance. Each encoder's encode(Object, Object) casts its arguments and hands off to a
 * typed method. That method passes one key constant and one getter result per field to a
 * JsonEncoderContext. Primitive fields use addInt, addLong or addBoolean, and every other value
 * goes to the generic add, which leaves its written form to the context. No encoder has instance
 * fields, so one INSTANCE of each serves every report.
 */
package com.aliyun.emas.apm.crash.internal.model;

import android.util.JsonWriter;

import java.io.IOException;

import encoding.AttributeResultAction;
import encoding.EncoderContext;
import encoding.ValueEncoder;

import app.config.ConfigTarget;
import app.config.Configurer;

import json.JsonEncoderBuilder;
import json.JsonEncoderContext;

/**
 * Implements Configurer so that one call can fill a builder with all 25 encoders. The class keeps
 * no state of its own beyond the INSTANCE constant.
 */
public final class CrashReportEncoderRegistry
        implements Configurer
{

    /**
     * Typed as Configurer, so callers see only configure. Running it on two builders registers the
     * same encoder objects in both.
     */
    public static final Configurer INSTANCE = new CrashReportEncoderRegistry();

    /**
     * The target must be a JsonEncoderBuilder. The cast runs before the first registration, so any
     * other ConfigTarget throws ClassCastException and nothing is registered by that call. Each
     * block takes one encoder singleton and registers it twice: first under the nested
     * CrashAnalysisReport type, then under its Model class. Every encode method casts its value to
     * the nested type, so a Model instance routed to an encoder must also be an instance of that
     * nested type, or the cast fails at encode time.
     */
    @Override
    public void configure(ConfigTarget registry)
    {
        // Report-level encoder. It writes sdk, app, device, user, network and payload as values
        // passed to the context, alongside its own scalar fields.
        CrashAnalysisReportEncoder crashAnalysisReportEncoder        = CrashAnalysisReportEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.class, crashAnalysisReportEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReportModel.class, crashAnalysisReportEncoder);

        SdkEncoder sdkEncoder        = SdkEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.Sdk.class, sdkEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(SdkModel.class, sdkEncoder);

        AppEncoder appEncoder        = AppEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.App.class, appEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(AppModel.class, appEncoder);

        DeviceEncoder deviceEncoder        = DeviceEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.Device.class, deviceEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(DeviceModel.class, deviceEncoder);

        UserEncoder userEncoder        = UserEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.User.class, userEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(UserModel.class, userEncoder);

        NetworkEncoder networkEncoder        = NetworkEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.Network.class, networkEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(NetworkModel.class, networkEncoder);

        SessionEncoder sessionEncoder        = SessionEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.Session.class, sessionEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(SessionModel.class, sessionEncoder);

        LogEncoder logEncoder        = LogEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.Session.Log.class, logEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(LogModel.class, logEncoder);

        EventEncoder eventEncoder        = EventEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.Session.Event.class, eventEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(EventModel.class, eventEncoder);

        ApplicationEncoder applicationEncoder        = ApplicationEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.Session.Event.Application.class, applicationEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(ApplicationModel.class, applicationEncoder);

        ExecutionEncoder executionEncoder        = ExecutionEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.Session.Event.Application.Execution.class, executionEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(ExecutionModel.class, executionEncoder);

        ThreadEncoder threadEncoder        = ThreadEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.Session.Event.Application.Execution.Thread.class, threadEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(ThreadModel.class, threadEncoder);

        FrameEncoder frameEncoder        = FrameEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame.class, frameEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(FrameModel.class, frameEncoder);

        ExceptionEncoder exceptionEncoder        = ExceptionEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.Session.Event.Application.Execution.Exception.class, exceptionEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(ExceptionModel.class, exceptionEncoder);

        // ApplicationExitInfo and BuildIdMappingForArch are nested directly in CrashAnalysisReport
        // rather than in Session.Event, although ExecutionEncoder is the encoder that adds an
        // appExitInfo value.
        ApplicationExitInfoEncoder applicationExitInfoEncoder        = ApplicationExitInfoEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.ApplicationExitInfo.class, applicationExitInfoEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(ApplicationExitInfoModel.class, applicationExitInfoEncoder);

        BuildIdMappingEncoder buildIdMappingEncoder        = BuildIdMappingEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.ApplicationExitInfo.BuildIdMappingForArch.class, buildIdMappingEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(BuildIdMappingModel.class, buildIdMappingEncoder);

        FilesPayloadEncoder filesPayloadEncoder        = FilesPayloadEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.FilesPayload.class, filesPayloadEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(FilesPayloadModel.class, filesPayloadEncoder);

        FileEncoder fileEncoder        = FileEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.FilesPayload.File.class, fileEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(FileModel.class, fileEncoder);

        CustomAttributeEncoder customAttributeEncoder        = CustomAttributeEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.CustomAttribute.class, customAttributeEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(CustomAttributeModel.class, customAttributeEncoder);

        ProcessDetailsEncoder processDetailsEncoder        = ProcessDetailsEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.Session.Event.Application.ProcessDetails.class, processDetailsEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(ProcessDetailsModel.class, processDetailsEncoder);

        // Event.Device is a different class from the top-level Device registered above.
        // DeviceEncoder writes fields such as brand, ram and diskSpace, while EventDeviceEncoder
        // writes batteryLevel, ramUsed, diskUsed and similar, so the two registrations must not be
        // swapped.
        EventDeviceEncoder eventDeviceEncoder        = EventDeviceEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.Session.Event.Device.class, eventDeviceEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(EventDeviceModel.class, eventDeviceEncoder);

        MemoryEncoder memoryEncoder        = MemoryEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.Session.Event.Memory.class, memoryEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(MemoryModel.class, memoryEncoder);

        // The three rollout encoders form a chain. RolloutsState adds an assignments value,
        // RolloutAssignment adds a rolloutVariant value, and RolloutVariant ends the chain with
        // two plain fields.
        RolloutsStateEncoder rolloutsStateEncoder        = RolloutsStateEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.Session.Event.RolloutsState.class, rolloutsStateEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(RolloutsStateModel.class, rolloutsStateEncoder);

        RolloutAssignmentEncoder rolloutAssignmentEncoder        = RolloutAssignmentEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.Session.Event.RolloutAssignment.class, rolloutAssignmentEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(RolloutAssignmentModel.class, rolloutAssignmentEncoder);

        RolloutVariantEncoder rolloutVariantEncoder        = RolloutVariantEncoder.INSTANCE;

        ((JsonEncoderBuilder) registry).registerEncoder(CrashAnalysisReport.Session.Event.RolloutAssignment.RolloutVariant.class, rolloutVariantEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(RolloutVariantModel.class, rolloutVariantEncoder);
    }

    /**
     * Writes the top-level report. Unlike every other encoder here, it finishes by writing one
     * field, sampleRate, through the context's JsonWriter instead of an add method.
     */
    public static final class CrashAnalysisReportEncoder
            implements ValueEncoder
    {
        /**
         * Registered under both CrashAnalysisReport and CrashAnalysisReportModel.
         */
        public static final CrashAnalysisReportEncoder INSTANCE = new CrashAnalysisReportEncoder();

        /**
         * One key per property, fifteen in all. The first fourteen are passed to add, while
         * sampleRateKey is only read for its name field, which becomes the exact JSON name
         * written. Renaming a string here changes the key the context receives.
         */
        public static final AttributeResultAction protocolVersionKey        = AttributeResultAction.of("protocolVersion");public static final AttributeResultAction platformKey        = AttributeResultAction.of("platform");public static final AttributeResultAction eventIdKey        = AttributeResultAction.of("eventId");public static final AttributeResultAction utdidKey        = AttributeResultAction.of("utdid");public static final AttributeResultAction sessionIdKey        = AttributeResultAction.of("sessionId");public static final AttributeResultAction uuidKey        = AttributeResultAction.of("uuid");public static final AttributeResultAction sdkKey        = AttributeResultAction.of("sdk");public static final AttributeResultAction appKey        = AttributeResultAction.of("app");public static final AttributeResultAction deviceKey        = AttributeResultAction.of("device");public static final AttributeResultAction userKey        = AttributeResultAction.of("user");public static final AttributeResultAction networkKey        = AttributeResultAction.of("network");public static final AttributeResultAction eventTimeKey        = AttributeResultAction.of("eventTime");public static final AttributeResultAction clientTimeKey        = AttributeResultAction.of("clientTime");public static final AttributeResultAction payloadKey        = AttributeResultAction.of("payload");public static final AttributeResultAction sampleRateKey        = AttributeResultAction.of("sampleRate");

        // the sample rate is written straight to the JSON writer as a double
        public void encodeReport(CrashAnalysisReport value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.add(protocolVersionKey,value.getProtocolVersion());context.add(platformKey,value.getPlatform());context.add(eventIdKey,value.getEventId());context.add(utdidKey,value.getUtdid());context.add(sessionIdKey,value.getSessionId());context.add(uuidKey,value.getUuid());context.add(sdkKey,value.getSdk());context.add(appKey,value.getApp());context.add(deviceKey,value.getDevice());context.add(userKey,value.getUser());context.add(networkKey,value.getNetwork());context.add(eventTimeKey,value.getEventTime());context.add(clientTimeKey,value.getClientTime());context.add(payloadKey,value.getPayload());double sampleRate=value.getSampleRate();String sampleRateName=sampleRateKey.name;context.prepareWrite();JsonWriter jsonWriter=context.jsonWriter;jsonWriter.name(sampleRateName);context.prepareWrite();jsonWriter.value(sampleRate);}
        /**
         * ValueEncoder hands over two plain Objects, so the type checks happen here at run time.
         * The value must be a CrashAnalysisReport and the encoder an EncoderContext; otherwise
         * ClassCastException is thrown before anything is written.
         */
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            // encodeReport casts the context to JsonEncoderContext and adds the fourteen other
            // fields in key order, leaving eventTime and clientTime to the generic add rather than
            // a typed method. For sampleRate it calls prepareWrite, JsonWriter.name, prepareWrite
            // again and value(double), in that order, because android.util.JsonWriter needs a name
            // before each value inside an object. A NaN or infinite rate makes value throw
            // IllegalArgumentException unless the writer is lenient.
            encodeReport((CrashAnalysisReport)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes the SDK description as two properties.
     */
    public static final class SdkEncoder
            implements ValueEncoder
    {
        public static final SdkEncoder INSTANCE = new SdkEncoder();

        /**
         * These keys are separate constants from AppEncoder's nameKey and versionKey, even though
         * the strings match. Each encoder uses only its own.
         */
        public static final AttributeResultAction nameKey        = AttributeResultAction.of("name");public static final AttributeResultAction versionKey        = AttributeResultAction.of("version");

        /**
         * name is added before version, both through the generic add, so the context decides how
         * each value appears. An EncoderContext that is not a JsonEncoderContext fails at the
         * cast.
         */
        public void encodeSdk(CrashAnalysisReport.Sdk value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.add(nameKey,value.getName());context.add(versionKey,value.getVersion());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            // SdkModel values registered in configure arrive here too, so they must be instances
            // of CrashAnalysisReport.Sdk for this cast to pass.
            encodeSdk((CrashAnalysisReport.Sdk)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes app metadata as seven properties.
     */
    public static final class AppEncoder
            implements ValueEncoder
    {
        public static final AppEncoder INSTANCE = new AppEncoder();

        public static final AttributeResultAction nameKey        = AttributeResultAction.of("name");public static final AttributeResultAction versionKey        = AttributeResultAction.of("version");public static final AttributeResultAction buildKey        = AttributeResultAction.of("build");public static final AttributeResultAction channelKey        = AttributeResultAction.of("channel");public static final AttributeResultAction debuggableKey        = AttributeResultAction.of("debuggable");public static final AttributeResultAction developmentPlatformKey        = AttributeResultAction.of("developmentPlatform");public static final AttributeResultAction developmentPlatformVersionKey        = AttributeResultAction.of("developmentPlatformVersion");

        /**
         * debuggable is the only field sent through a typed method, addBoolean. The other six,
         * build and channel among them, go to the generic add in the order of the key constants.
         */
        public void encodeApp(CrashAnalysisReport.App value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.add(nameKey,value.getName());context.add(versionKey,value.getVersion());context.add(buildKey,value.getBuild());context.add(channelKey,value.getChannel());context.addBoolean(debuggableKey,value.getDebuggable());context.add(developmentPlatformKey,value.getDevelopmentPlatform());context.add(developmentPlatformVersionKey,value.getDevelopmentPlatformVersion());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeApp((CrashAnalysisReport.App)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes device-level properties, fifteen in all.
     */
    public static final class DeviceEncoder
            implements ValueEncoder
    {
        public static final DeviceEncoder INSTANCE = new DeviceEncoder();

        /**
         * versionKey and archKey share their strings with keys in other encoders but are separate
         * constants. BuildIdMappingEncoder's arch, for one, goes through the generic add, while
         * this one uses addInt.
         */
        public static final AttributeResultAction brandKey        = AttributeResultAction.of("brand");public static final AttributeResultAction modelKey        = AttributeResultAction.of("model");public static final AttributeResultAction osKey        = AttributeResultAction.of("os");public static final AttributeResultAction versionKey        = AttributeResultAction.of("version");public static final AttributeResultAction languageKey        = AttributeResultAction.of("language");public static final AttributeResultAction resolutionKey        = AttributeResultAction.of("resolution");public static final AttributeResultAction archKey        = AttributeResultAction.of("arch");public static final AttributeResultAction coresKey        = AttributeResultAction.of("cores");public static final AttributeResultAction ramKey        = AttributeResultAction.of("ram");public static final AttributeResultAction diskSpaceKey        = AttributeResultAction.of("diskSpace");public static final AttributeResultAction simulatorKey        = AttributeResultAction.of("simulator");public static final AttributeResultAction stateKey        = AttributeResultAction.of("state");public static final AttributeResultAction manufacturerKey        = AttributeResultAction.of("manufacturer");public static final AttributeResultAction modelClassKey        = AttributeResultAction.of("modelClass");public static final AttributeResultAction jailbrokenKey        = AttributeResultAction.of("jailbroken");

        /**
         * Seven fields go through typed methods: arch, cores and state with addInt, ram and
         * diskSpace with addLong, and simulator and jailbroken with addBoolean. The other eight
         * use the generic add. Keeping ram and diskSpace on addLong matters: a value such as
         * 8589934592 is above Integer.MAX_VALUE (2147483647) and would not fit an int.
         */
        public void encodeDevice(CrashAnalysisReport.Device value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.add(brandKey,value.getBrand());context.add(modelKey,value.getModel());context.add(osKey,value.getOs());context.add(versionKey,value.getVersion());context.add(languageKey,value.getLanguage());context.add(resolutionKey,value.getResolution());context.addInt(archKey,value.getArch());context.addInt(coresKey,value.getCores());context.addLong(ramKey,value.getRam());context.addLong(diskSpaceKey,value.getDiskSpace());context.addBoolean(simulatorKey,value.isSimulator());context.addInt(stateKey,value.getState());context.add(manufacturerKey,value.getManufacturer());context.add(modelClassKey,value.getModelClass());context.addBoolean(jailbrokenKey,value.isJailbroken());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            // Reached through both the Device and DeviceModel registrations. The cast requires
            // CrashAnalysisReport.Device, which is a different class from
            // CrashAnalysisReport.Session.Event.Device.
            encodeDevice((CrashAnalysisReport.Device)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes the user as id and nick.
     */
    public static final class UserEncoder
            implements ValueEncoder
    {
        public static final UserEncoder INSTANCE = new UserEncoder();

        public static final AttributeResultAction idKey        = AttributeResultAction.of("id");public static final AttributeResultAction nickKey        = AttributeResultAction.of("nick");

        /**
         * Both values go through the generic add. ApplicationEncoder also adds a value under a key
         * named user, through its own separate constant.
         */
        public void encodeUser(CrashAnalysisReport.User value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.add(idKey,value.getId());context.add(nickKey,value.getNick());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeUser((CrashAnalysisReport.User)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes network details as carrier and access.
     */
    public static final class NetworkEncoder
            implements ValueEncoder
    {
        public static final NetworkEncoder INSTANCE = new NetworkEncoder();

        public static final AttributeResultAction carrierKey        = AttributeResultAction.of("carrier");public static final AttributeResultAction accessKey        = AttributeResultAction.of("access");

        /**
         * carrier is added before access, and both take the generic path, so neither is forced to
         * a number or boolean here.
         */
        public void encodeNetwork(CrashAnalysisReport.Network value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.add(carrierKey,value.getCarrier());context.add(accessKey,value.getAccess());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeNetwork((CrashAnalysisReport.Network)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes a session record: identifier, start, end, crash flag, log and events.
     */
    public static final class SessionEncoder
            implements ValueEncoder
    {
        public static final SessionEncoder INSTANCE = new SessionEncoder();

        public static final AttributeResultAction identifierKey        = AttributeResultAction.of("identifier");public static final AttributeResultAction startedAtKey        = AttributeResultAction.of("startedAt");public static final AttributeResultAction endedAtKey        = AttributeResultAction.of("endedAt");public static final AttributeResultAction crashedKey        = AttributeResultAction.of("crashed");public static final AttributeResultAction logKey        = AttributeResultAction.of("log");public static final AttributeResultAction eventsKey        = AttributeResultAction.of("events");

        /**
         * identifier comes from getIdentifierUtf8Bytes, so its written form depends on how the
         * context handles that getter's result type. startedAt goes through addLong but endedAt
         * through the generic add, so the two times take different paths. crashed is a primitive
         * boolean, and log and events are handed to the context as values.
         */
        public void encodeSession(CrashAnalysisReport.Session value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.add(identifierKey,value.getIdentifierUtf8Bytes());context.addLong(startedAtKey,value.getStartedAt());context.add(endedAtKey,value.getEndedAt());context.addBoolean(crashedKey,value.isCrashed());context.add(logKey,value.getLog());context.add(eventsKey,value.getEvents());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeSession((CrashAnalysisReport.Session)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes a log as its single content property.
     */
    public static final class LogEncoder
            implements ValueEncoder
    {
        public static final LogEncoder INSTANCE = new LogEncoder();

        public static final AttributeResultAction contentKey        = AttributeResultAction.of("content");

        /**
         * With only one field there is no local context variable; the cast and the add happen in
         * one expression, and a non-JSON context fails at the cast.
         */
        public void encodeLog(CrashAnalysisReport.Session.Log value, EncoderContext encoder) throws IOException
        {((JsonEncoderContext)encoder).add(contentKey,value.getContent());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeLog((CrashAnalysisReport.Session.Log)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes one event belonging to a session.
     */
    public static final class EventEncoder
            implements ValueEncoder
    {
        public static final EventEncoder INSTANCE = new EventEncoder();

        /**
         * appKey and deviceKey here are separate constants from the report encoder's keys of the
         * same names, so changing one does not affect the other.
         */
        public static final AttributeResultAction timestampKey        = AttributeResultAction.of("timestamp");public static final AttributeResultAction typeKey        = AttributeResultAction.of("type");public static final AttributeResultAction appKey        = AttributeResultAction.of("app");public static final AttributeResultAction deviceKey        = AttributeResultAction.of("device");public static final AttributeResultAction memoryKey        = AttributeResultAction.of("memory");public static final AttributeResultAction logcatKey        = AttributeResultAction.of("logcat");public static final AttributeResultAction rolloutsKey        = AttributeResultAction.of("rollouts");

        /**
         * timestamp is the only primitive and is sent with addLong. type, app, device, memory,
         * logcat and rollouts then follow through the generic add in that order, each written
         * however the context handles its value.
         */
        public void encodeEvent(CrashAnalysisReport.Session.Event value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.addLong(timestampKey,value.getTimestamp());context.add(typeKey,value.getType());context.add(appKey,value.getApp());context.add(deviceKey,value.getDevice());context.add(memoryKey,value.getMemory());context.add(logcatKey,value.getLogcat());context.add(rolloutsKey,value.getRollouts());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeEvent((CrashAnalysisReport.Session.Event)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes the application part of an event as nine properties.
     */
    public static final class ApplicationEncoder
            implements ValueEncoder
    {
        public static final ApplicationEncoder INSTANCE = new ApplicationEncoder();

        public static final AttributeResultAction executionKey        = AttributeResultAction.of("execution");public static final AttributeResultAction customAttributesKey        = AttributeResultAction.of("customAttributes");public static final AttributeResultAction internalKeysKey        = AttributeResultAction.of("internalKeys");public static final AttributeResultAction backgroundKey        = AttributeResultAction.of("background");public static final AttributeResultAction currentProcessDetailsKey        = AttributeResultAction.of("currentProcessDetails");public static final AttributeResultAction appProcessDetailsKey        = AttributeResultAction.of("appProcessDetails");public static final AttributeResultAction uiOrientationKey        = AttributeResultAction.of("uiOrientation");public static final AttributeResultAction userKey        = AttributeResultAction.of("user");public static final AttributeResultAction networkKey        = AttributeResultAction.of("network");

        /**
         * uiOrientation is the only field sent through a typed method, addInt. background goes to
         * the generic add, unlike debuggable in AppEncoder or crashed in SessionEncoder, which use
         * addBoolean. currentProcessDetails and appProcessDetails are separate keys. user and
         * network here are distinct constants from the report-level ones.
         */
        public void encodeApplication(CrashAnalysisReport.Session.Event.Application value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.add(executionKey,value.getExecution());context.add(customAttributesKey,value.getCustomAttributes());context.add(internalKeysKey,value.getInternalKeys());context.add(backgroundKey,value.getBackground());context.add(currentProcessDetailsKey,value.getCurrentProcessDetails());context.add(appProcessDetailsKey,value.getAppProcessDetails());context.addInt(uiOrientationKey,value.getUiOrientation());context.add(userKey,value.getUser());context.add(networkKey,value.getNetwork());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeApplication((CrashAnalysisReport.Session.Event.Application)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes execution state: threads, exception, exit info and native payload.
     */
    public static final class ExecutionEncoder
            implements ValueEncoder
    {
        public static final ExecutionEncoder INSTANCE = new ExecutionEncoder();

        public static final AttributeResultAction threadsKey        = AttributeResultAction.of("threads");public static final AttributeResultAction exceptionKey        = AttributeResultAction.of("exception");public static final AttributeResultAction appExitInfoKey        = AttributeResultAction.of("appExitInfo");public static final AttributeResultAction ndkPayloadKey        = AttributeResultAction.of("ndkPayload");

        /**
         * All four fields go through the generic add in key order, so this method writes no
         * primitive itself and the form of every value rests with the context.
         */
        public void encodeExecution(CrashAnalysisReport.Session.Event.Application.Execution value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.add(threadsKey,value.getThreads());context.add(exceptionKey,value.getException());context.add(appExitInfoKey,value.getAppExitInfo());context.add(ndkPayloadKey,value.getNdkPayload());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeExecution((CrashAnalysisReport.Session.Event.Application.Execution)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes one thread as name, importance and frames.
     */
    public static final class ThreadEncoder
            implements ValueEncoder
    {
        public static final ThreadEncoder INSTANCE = new ThreadEncoder();

        public static final AttributeResultAction nameKey        = AttributeResultAction.of("name");public static final AttributeResultAction importanceKey        = AttributeResultAction.of("importance");public static final AttributeResultAction framesKey        = AttributeResultAction.of("frames");

        /**
         * importance uses addInt, while name and frames go to the generic add.
         */
        public void encodeThread(CrashAnalysisReport.Session.Event.Application.Execution.Thread value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.add(nameKey,value.getName());context.addInt(importanceKey,value.getImportance());context.add(framesKey,value.getFrames());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeThread((CrashAnalysisReport.Session.Event.Application.Execution.Thread)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes one stack frame as five properties.
     */
    public static final class FrameEncoder
            implements ValueEncoder
    {
        public static final FrameEncoder INSTANCE = new FrameEncoder();

        /**
         * importanceKey also appears in ThreadEncoder, ProcessDetailsEncoder and
         * ApplicationExitInfoEncoder as separate constants holding the same string.
         */
        public static final AttributeResultAction pcKey        = AttributeResultAction.of("pc");public static final AttributeResultAction symbolKey        = AttributeResultAction.of("symbol");public static final AttributeResultAction fileKey        = AttributeResultAction.of("file");public static final AttributeResultAction offsetKey        = AttributeResultAction.of("offset");public static final AttributeResultAction importanceKey        = AttributeResultAction.of("importance");

        /**
         * pc and offset go through addLong and importance through addInt, so an address such as
         * 5000000000, above Integer.MAX_VALUE, is passed on without narrowing. symbol and file use
         * the generic add.
         */
        public void encodeFrame(CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.addLong(pcKey,value.getPc());context.add(symbolKey,value.getSymbol());context.add(fileKey,value.getFile());context.addLong(offsetKey,value.getOffset());context.addInt(importanceKey,value.getImportance());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeFrame((CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes one exception with its frames, its cause and an overflow count.
     */
    public static final class ExceptionEncoder
            implements ValueEncoder
    {
        public static final ExceptionEncoder INSTANCE = new ExceptionEncoder();

        public static final AttributeResultAction typeKey        = AttributeResultAction.of("type");public static final AttributeResultAction reasonKey        = AttributeResultAction.of("reason");public static final AttributeResultAction framesKey        = AttributeResultAction.of("frames");public static final AttributeResultAction causedByKey        = AttributeResultAction.of("causedBy");public static final AttributeResultAction overflowCountKey        = AttributeResultAction.of("overflowCount");

        /**
         * overflowCount is the only primitive and uses addInt. causedBy goes to the generic add
         * like frames. If it holds another Exception and the context encodes it with the encoder
         * registered for that type, this method runs again one level deeper for each cause in the
         * chain.
         */
        public void encodeException(CrashAnalysisReport.Session.Event.Application.Execution.Exception value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.add(typeKey,value.getType());context.add(reasonKey,value.getReason());context.add(framesKey,value.getFrames());context.add(causedByKey,value.getCausedBy());context.addInt(overflowCountKey,value.getOverflowCount());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeException((CrashAnalysisReport.Session.Event.Application.Execution.Exception)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes an application exit record as nine properties.
     */
    public static final class ApplicationExitInfoEncoder
            implements ValueEncoder
    {
        public static final ApplicationExitInfoEncoder INSTANCE = new ApplicationExitInfoEncoder();

        /**
         * pidKey, processNameKey and importanceKey match the strings used by ProcessDetailsEncoder
         * but are independent constants.
         */
        public static final AttributeResultAction pidKey        = AttributeResultAction.of("pid");public static final AttributeResultAction processNameKey        = AttributeResultAction.of("processName");public static final AttributeResultAction reasonCodeKey        = AttributeResultAction.of("reasonCode");public static final AttributeResultAction importanceKey        = AttributeResultAction.of("importance");public static final AttributeResultAction pssKey        = AttributeResultAction.of("pss");public static final AttributeResultAction rssKey        = AttributeResultAction.of("rss");public static final AttributeResultAction timestampKey        = AttributeResultAction.of("timestamp");public static final AttributeResultAction traceFileKey        = AttributeResultAction.of("traceFile");public static final AttributeResultAction buildIdMappingForArchKey        = AttributeResultAction.of("buildIdMappingForArch");

        /**
         * pid, reasonCode and importance use addInt; pss, rss and timestamp use addLong;
         * processName, traceFile and buildIdMappingForArch go to the generic add. Moving pss, rss
         * or timestamp to addInt would narrow a value such as 3000000000, which exceeds the int
         * range.
         */
        public void encodeApplicationExitInfo(CrashAnalysisReport.ApplicationExitInfo value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.addInt(pidKey,value.getPid());context.add(processNameKey,value.getProcessName());context.addInt(reasonCodeKey,value.getReasonCode());context.addInt(importanceKey,value.getImportance());context.addLong(pssKey,value.getPss());context.addLong(rssKey,value.getRss());context.addLong(timestampKey,value.getTimestamp());context.add(traceFileKey,value.getTraceFile());context.add(buildIdMappingForArchKey,value.getBuildIdMappingForArch());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeApplicationExitInfo((CrashAnalysisReport.ApplicationExitInfo)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes one mapping of architecture, library name and build id.
     */
    public static final class BuildIdMappingEncoder
            implements ValueEncoder
    {
        public static final BuildIdMappingEncoder INSTANCE = new BuildIdMappingEncoder();

        public static final AttributeResultAction archKey        = AttributeResultAction.of("arch");public static final AttributeResultAction libraryNameKey        = AttributeResultAction.of("libraryName");public static final AttributeResultAction buildIdKey        = AttributeResultAction.of("buildId");

        /**
         * All three fields, arch included, use the generic add, whereas DeviceEncoder writes its
         * own arch with addInt, so the two arch properties need not share a type.
         */
        public void encodeBuildIdMapping(CrashAnalysisReport.ApplicationExitInfo.BuildIdMappingForArch value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.add(archKey,value.getArch());context.add(libraryNameKey,value.getLibraryName());context.add(buildIdKey,value.getBuildId());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeBuildIdMapping((CrashAnalysisReport.ApplicationExitInfo.BuildIdMappingForArch)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes a files payload together with an orgId.
     */
    public static final class FilesPayloadEncoder
            implements ValueEncoder
    {
        public static final FilesPayloadEncoder INSTANCE = new FilesPayloadEncoder();

        public static final AttributeResultAction filesKey        = AttributeResultAction.of("files");public static final AttributeResultAction orgIdKey        = AttributeResultAction.of("orgId");

        /**
         * files is added before orgId. Both are left to the generic add, so the files value is
         * written however the context handles its type.
         */
        public void encodeFilesPayload(CrashAnalysisReport.FilesPayload value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.add(filesKey,value.getFiles());context.add(orgIdKey,value.getOrgId());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeFilesPayload((CrashAnalysisReport.FilesPayload)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes one file as filename and contents.
     */
    public static final class FileEncoder
            implements ValueEncoder
    {
        public static final FileEncoder INSTANCE = new FileEncoder();

        public static final AttributeResultAction filenameKey        = AttributeResultAction.of("filename");public static final AttributeResultAction contentsKey        = AttributeResultAction.of("contents");

        /**
         * contents goes to the generic add like filename, so its form in the output depends on how
         * the context treats the getter's result type.
         */
        public void encodeFile(CrashAnalysisReport.FilesPayload.File value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.add(filenameKey,value.getFilename());context.add(contentsKey,value.getContents());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeFile((CrashAnalysisReport.FilesPayload.File)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes one custom attribute as a key and value pair.
     */
    public static final class CustomAttributeEncoder
            implements ValueEncoder
    {
        public static final CustomAttributeEncoder INSTANCE = new CustomAttributeEncoder();

        public static final AttributeResultAction keyKey        = AttributeResultAction.of("key");public static final AttributeResultAction valueKey        = AttributeResultAction.of("value");

        /**
         * Both parts go to the generic add, key first, so a value of any type is written as the
         * context handles it.
         */
        public void encodeCustomAttribute(CrashAnalysisReport.CustomAttribute value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.add(keyKey,value.getKey());context.add(valueKey,value.getValue());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeCustomAttribute((CrashAnalysisReport.CustomAttribute)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes process details: name, pid, importance and whether this is the default process.
     */
    public static final class ProcessDetailsEncoder
            implements ValueEncoder
    {
        public static final ProcessDetailsEncoder INSTANCE = new ProcessDetailsEncoder();

        public static final AttributeResultAction processNameKey        = AttributeResultAction.of("processName");public static final AttributeResultAction pidKey        = AttributeResultAction.of("pid");public static final AttributeResultAction importanceKey        = AttributeResultAction.of("importance");public static final AttributeResultAction defaultProcessKey        = AttributeResultAction.of("defaultProcess");

        /**
         * processName goes to the generic add. pid and importance use addInt, and defaultProcess
         * uses addBoolean.
         */
        public void encodeProcessDetails(CrashAnalysisReport.Session.Event.Application.ProcessDetails value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.add(processNameKey,value.getProcessName());context.addInt(pidKey,value.getPid());context.addInt(importanceKey,value.getImportance());context.addBoolean(defaultProcessKey,value.isDefaultProcess());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeProcessDetails((CrashAnalysisReport.Session.Event.Application.ProcessDetails)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes device readings taken at event time.
     */
    public static final class EventDeviceEncoder
            implements ValueEncoder
    {
        public static final EventDeviceEncoder INSTANCE = new EventDeviceEncoder();

        public static final AttributeResultAction batteryLevelKey        = AttributeResultAction.of("batteryLevel");public static final AttributeResultAction batteryVelocityKey        = AttributeResultAction.of("batteryVelocity");public static final AttributeResultAction proximityOnKey        = AttributeResultAction.of("proximityOn");public static final AttributeResultAction orientationKey        = AttributeResultAction.of("orientation");public static final AttributeResultAction ramUsedKey        = AttributeResultAction.of("ramUsed");public static final AttributeResultAction diskUsedKey        = AttributeResultAction.of("diskUsed");

        /**
         * batteryLevel is the only field passed to the generic add. batteryVelocity and
         * orientation use addInt, proximityOn uses addBoolean, and ramUsed and diskUsed use
         * addLong, so those two counts are not narrowed to int.
         */
        public void encodeEventDevice(CrashAnalysisReport.Session.Event.Device value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.add(batteryLevelKey,value.getBatteryLevel());context.addInt(batteryVelocityKey,value.getBatteryVelocity());context.addBoolean(proximityOnKey,value.isProximityOn());context.addInt(orientationKey,value.getOrientation());context.addLong(ramUsedKey,value.getRamUsed());context.addLong(diskUsedKey,value.getDiskUsed());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeEventDevice((CrashAnalysisReport.Session.Event.Device)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes memory figures for an event as sixteen properties.
     */
    public static final class MemoryEncoder
            implements ValueEncoder
    {
        public static final MemoryEncoder INSTANCE = new MemoryEncoder();

        public static final AttributeResultAction dalvikPrivateDirtyKey        = AttributeResultAction.of("dalvikPrivateDirty");public static final AttributeResultAction dalvikPssKey        = AttributeResultAction.of("dalvikPss");public static final AttributeResultAction dalvikSharedDirtyKey        = AttributeResultAction.of("dalvikSharedDirty");public static final AttributeResultAction nativePrivateDirtyKey        = AttributeResultAction.of("nativePrivateDirty");public static final AttributeResultAction nativePssKey        = AttributeResultAction.of("nativePss");public static final AttributeResultAction nativeSharedDirtyKey        = AttributeResultAction.of("nativeSharedDirty");public static final AttributeResultAction otherPrivateDirtyKey        = AttributeResultAction.of("otherPrivateDirty");public static final AttributeResultAction otherPssKey        = AttributeResultAction.of("otherPss");public static final AttributeResultAction otherSharedDirtyKey        = AttributeResultAction.of("otherSharedDirty");public static final AttributeResultAction memoryStatKey        = AttributeResultAction.of("memoryStat");public static final AttributeResultAction totalSwappablePssKey        = AttributeResultAction.of("totalSwappablePss");public static final AttributeResultAction totalSharedDirtyKey        = AttributeResultAction.of("totalSharedDirty");public static final AttributeResultAction totalSharedCleanKey        = AttributeResultAction.of("totalSharedClean");public static final AttributeResultAction totalPssKey        = AttributeResultAction.of("totalPss");public static final AttributeResultAction totalPrivateDirtyKey        = AttributeResultAction.of("totalPrivateDirty");public static final AttributeResultAction totalPrivateCleanKey        = AttributeResultAction.of("totalPrivateClean");

        /**
         * Fifteen fields use addInt, so each getter's value must fit an int, at most 2147483647.
         * memoryStat alone goes to the generic add, between otherSharedDirty and totalSwappablePss
         * in call order.
         */
        public void encodeMemory(CrashAnalysisReport.Session.Event.Memory value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.addInt(dalvikPrivateDirtyKey,value.getDalvikPrivateDirty());context.addInt(dalvikPssKey,value.getDalvikPss());context.addInt(dalvikSharedDirtyKey,value.getDalvikSharedDirty());context.addInt(nativePrivateDirtyKey,value.getNativePrivateDirty());context.addInt(nativePssKey,value.getNativePss());context.addInt(nativeSharedDirtyKey,value.getNativeSharedDirty());context.addInt(otherPrivateDirtyKey,value.getOtherPrivateDirty());context.addInt(otherPssKey,value.getOtherPss());context.addInt(otherSharedDirtyKey,value.getOtherSharedDirty());context.add(memoryStatKey,value.getMemoryStat());context.addInt(totalSwappablePssKey,value.getTotalSwappablePss());context.addInt(totalSharedDirtyKey,value.getTotalSharedDirty());context.addInt(totalSharedCleanKey,value.getTotalSharedClean());context.addInt(totalPssKey,value.getTotalPss());context.addInt(totalPrivateDirtyKey,value.getTotalPrivateDirty());context.addInt(totalPrivateCleanKey,value.getTotalPrivateClean());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeMemory((CrashAnalysisReport.Session.Event.Memory)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes rollout state as one assignments property.
     */
    public static final class RolloutsStateEncoder
            implements ValueEncoder
    {
        public static final RolloutsStateEncoder INSTANCE = new RolloutsStateEncoder();

        public static final AttributeResultAction assignmentsKey        = AttributeResultAction.of("assignments");

        /**
         * The property name is assignments while the getter is getRolloutAssignments, so renaming
         * one side does not rename the other.
         */
        public void encodeRolloutsState(CrashAnalysisReport.Session.Event.RolloutsState value, EncoderContext encoder) throws IOException
        {((JsonEncoderContext)encoder).add(assignmentsKey,value.getRolloutAssignments());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeRolloutsState((CrashAnalysisReport.Session.Event.RolloutsState)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes one rollout assignment as four properties.
     */
    public static final class RolloutAssignmentEncoder
            implements ValueEncoder
    {
        public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

        public static final AttributeResultAction rolloutVariantKey        = AttributeResultAction.of("rolloutVariant");public static final AttributeResultAction parameterKeyKey        = AttributeResultAction.of("parameterKey");public static final AttributeResultAction parameterValueKey        = AttributeResultAction.of("parameterValue");public static final AttributeResultAction templateVersionKey        = AttributeResultAction.of("templateVersion");

        /**
         * rolloutVariant goes to the generic add first, then parameterKey and parameterValue.
         * templateVersion is the only primitive and uses addLong.
         */
        public void encodeRolloutAssignment(CrashAnalysisReport.Session.Event.RolloutAssignment value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.add(rolloutVariantKey,value.getRolloutVariant());context.add(parameterKeyKey,value.getParameterKey());context.add(parameterValueKey,value.getParameterValue());context.addLong(templateVersionKey,value.getTemplateVersion());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeRolloutAssignment((CrashAnalysisReport.Session.Event.RolloutAssignment)object,(EncoderContext)encoder);

        }
    }

    /**
     * Writes the variant at the end of the rollout chain.
     */
    public static final class RolloutVariantEncoder
            implements ValueEncoder
    {
        public static final RolloutVariantEncoder INSTANCE = new RolloutVariantEncoder();

        public static final AttributeResultAction rolloutIdKey        = AttributeResultAction.of("rolloutId");public static final AttributeResultAction variantIdKey        = AttributeResultAction.of("variantId");

        /**
         * rolloutId and variantId both use the generic add, rolloutId first.
         */
        public void encodeRolloutVariant(CrashAnalysisReport.Session.Event.RolloutAssignment.RolloutVariant value, EncoderContext encoder) throws IOException
        {JsonEncoderContext context=(JsonEncoderContext)encoder;context.add(rolloutIdKey,value.getRolloutId());context.add(variantIdKey,value.getVariantId());}
        @Override
        public void encode(Object object, Object encoder)
                throws IOException
        {

            encodeRolloutVariant((CrashAnalysisReport.Session.Event.RolloutAssignment.RolloutVariant)object,(EncoderContext)encoder);

        }
    }

}

/*
 * Converts crash-report model objects to and from JSON. Reading uses a family of static
 * recursive-descent parsers, one per model type. Each parser consumes exactly one JSON object from
 * a shared android.util.JsonReader and fills that type's builder. Nested objects go to the
 * matching parser, and arrays go to parseList with an element reader. The public fromJson methods
 * wrap a string in a reader, start at the right parser and turn IllegalStateException into
 * IOException; the toJson methods pass objects to a single static serializer built once in the
 * class initializer.
 */
package com.aliyun.emas.apm.crash;

import compat.ChoiceCallback;

import android.util.Base64;
import android.util.JsonReader;

import com.aliyun.emas.apm.crash.internal.model.CrashAnalysisReport;
import com.aliyun.emas.apm.crash.internal.model.CrashReportEncoderRegistry;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import l1.PrivateSyncCoroutine;

import v2.Serializer;

import x2.JsonConfig;

/**
 * Holds no instance state; the instance methods only forward to the static parsers and the shared
 * static serializer.
 */
public class CrashReportJson {
    /**
     * Shared by every toJson call; it is assigned once in the static block below and cast back to
     * PrivateSyncCoroutine at each use to reach serialize.
     */
    public static final Serializer serializer;

    static {
        // prettyPrint is set after the registry has configured the object, so it holds true
        // whatever the registry wrote to that field before the serializer is constructed.
        JsonConfig config = new JsonConfig();
        CrashReportEncoderRegistry.INSTANCE.configure(config);
        config.prettyPrint = true;
        // The integer 15 and the config are passed to the PrivateSyncCoroutine constructor; the
        // toJson methods depend on this runtime type because they cast serializer to it.
        serializer = new PrivateSyncCoroutine(15, config);
    }

    /**
     * Parses one object with key and value strings. Every parser in this class follows the same
     * contract: the reader must sit at the start of an object, names may come in any order,
     * unknown names are skipped, and on return the reader is just past the closing brace. A name
     * that never appears is never set on the builder.
     */
    public static CrashAnalysisReport.CustomAttribute parseCustomAttribute(JsonReader reader) throws IOException {
        CrashAnalysisReport.CustomAttribute.Builder builder = CrashAnalysisReport.CustomAttribute.builder();
        reader.beginObject();
        // Each branch, including the default, must consume exactly one value; otherwise the next
        // nextName call would land on a value and the reader would throw.
        while (reader.hasNext()) {
            // A name that appears twice calls the same setter twice, so the later value is the
            // last one handed to the builder.
            switch (reader.nextName()) {
                case "key":
                    builder.setKey(reader.nextString());
                    break;
                case "value":
                    builder.setValue(reader.nextString());
                    break;
                default:
                    // skipValue consumes the whole value, including nested objects or arrays,
                    // which keeps the reader aligned for the next nextName call.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses the report-level device description. state, arch and cores are read as int, while ram
     * and diskSpace are read as long. For example, 5000000000 is accepted for ram, but the same
     * number in cores makes nextInt throw rather than truncate.
     */
    public static CrashAnalysisReport.Device parseDevice(JsonReader reader) throws IOException {
        CrashAnalysisReport.Device.Builder builder = CrashAnalysisReport.Device.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "brand":
                    builder.setBrand(reader.nextString());
                    break;
                case "manufacturer":
                    builder.setManufacturer(reader.nextString());
                    break;
                case "model":
                    builder.setModel(reader.nextString());
                    break;
                case "version":
                    builder.setVersion(reader.nextString());
                    break;
                case "state":
                    builder.setState(reader.nextInt());
                    break;
                // simulator and jailbroken expect JSON booleans; nextBoolean rejects a quoted
                // string such as "true".
                case "simulator":
                    builder.setSimulator(reader.nextBoolean());
                    break;
                case "ram":
                    builder.setRam(reader.nextLong());
                    break;
                case "diskSpace":
                    builder.setDiskSpace(reader.nextLong());
                    break;
                case "arch":
                    builder.setArch(reader.nextInt());
                    break;
                case "cores":
                    builder.setCores(reader.nextInt());
                    break;
                case "resolution":
                    builder.setResolution(reader.nextString());
                    break;
                case "jailbroken":
                    builder.setJailbroken(reader.nextBoolean());
                    break;
                case "os":
                    builder.setOs(reader.nextString());
                    break;
                case "language":
                    builder.setLanguage(reader.nextString());
                    break;
                case "modelClass":
                    builder.setModelClass(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses one session event. The nested device, rollouts, app and memory objects go to their
     * own parsers, each of which consumes its object fully before this loop continues.
     */
    public static CrashAnalysisReport.Session.Event parseEvent(JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.Builder builder = CrashAnalysisReport.Session.Event.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "device":
                    // The event-level device uses parseEventDevice, not parseDevice, because this
                    // object carries a different field set: disk and RAM used, battery and
                    // orientation.
                    builder.setDevice(parseEventDevice(reader));
                    break;
                case "timestamp":
                    builder.setTimestamp(reader.nextLong());
                    break;
                case "rollouts":
                    builder.setRollouts(parseRolloutsState(reader));
                    break;
                case "app":
                    builder.setApp(parseApplication(reader));
                    break;
                case "type":
                    builder.setType(reader.nextString());
                    break;
                case "logcat":
                    // logcat is held in JSON as Base64 text and decoded to raw bytes here with
                    // flag 2. Malformed Base64 makes Base64.decode throw IllegalArgumentException,
                    // which the fromJson wrappers do not turn into IOException.
                    builder.setLogcat(Base64.decode(reader.nextString(), 2));
                    break;
                case "memory":
                    builder.setMemory(parseMemory(reader));
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses the application section of an event. customAttributes and internalKeys both get
     * element readers built with argument 14, while appProcessDetails uses 15. The other object
     * fields are delegated to their own parsers.
     */
    public static CrashAnalysisReport.Session.Event.Application parseApplication(JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.Application.Builder builder = CrashAnalysisReport.Session.Event.Application.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "uiOrientation":
                    builder.setUiOrientation(reader.nextInt());
                    break;
                case "currentProcessDetails":
                    builder.setCurrentProcessDetails(parseProcessDetails(reader));
                    break;
                case "execution":
                    builder.setExecution(parseExecution(reader));
                    break;
                case "network":
                    builder.setNetwork(parseNetwork(reader));
                    break;
                case "customAttributes":
                    // Each list field gets a fresh ChoiceCallback, and parseList calls its read
                    // method once per array element.
                    builder.setCustomAttributes(parseList(reader, new ChoiceCallback(14)));
                    break;
                case "user":
                    builder.setUser(parseUser(reader));
                    break;
                case "internalKeys":
                    builder.setInternalKeys(parseList(reader, new ChoiceCallback(14)));
                    break;
                case "appProcessDetails":
                    builder.setAppProcessDetails(parseList(reader, new ChoiceCallback(15)));
                    break;
                case "background":
                    builder.setBackground(reader.nextBoolean());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses device state at event time. batteryLevel is read as a double, so a value such as 0.85
     * is kept, while batteryVelocity and orientation must be integral numbers.
     */
    public static CrashAnalysisReport.Session.Event.Device parseEventDevice(JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.Device.Builder builder = CrashAnalysisReport.Session.Event.Device.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "diskUsed":
                    builder.setDiskUsed(reader.nextLong());
                    break;
                case "orientation":
                    builder.setOrientation(reader.nextInt());
                    break;
                case "proximityOn":
                    builder.setProximityOn(reader.nextBoolean());
                    break;
                case "batteryVelocity":
                    builder.setBatteryVelocity(reader.nextInt());
                    break;
                case "ramUsed":
                    builder.setRamUsed(reader.nextLong());
                    break;
                case "batteryLevel":
                    builder.setBatteryLevel(reader.nextDouble());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses the execution section. threads comes through parseList; ndkPayload, appExitInfo and
     * exception go through their own object parsers, each leaving the reader after its value.
     */
    public static CrashAnalysisReport.Session.Event.Application.Execution parseExecution(JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.Application.Execution.Builder builder = CrashAnalysisReport.Session.Event.Application.Execution.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "ndkPayload":
                    builder.setNdkPayload(parseFilesPayload(reader));
                    break;
                case "appExitInfo":
                    // appExitInfo is parsed by parseApplicationExitInfo, whose result type sits
                    // directly under CrashAnalysisReport even though the JSON nests it under
                    // execution.
                    builder.setAppExitInfo(parseApplicationExitInfo(reader));
                    break;
                case "threads":
                    builder.setThreads(parseList(reader, new ChoiceCallback(11)));
                    break;
                case "exception":
                    builder.setException(parseException(reader));
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses an exception and, through causedBy, its chain of causes by calling itself
     * recursively. Nesting depth equals the length of the cause chain in the input, and no limit
     * is applied here.
     */
    public static CrashAnalysisReport.Session.Event.Application.Execution.Exception parseException(JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.Application.Execution.Exception.Builder builder = CrashAnalysisReport.Session.Event.Application.Execution.Exception.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "reason":
                    builder.setReason(reader.nextString());
                    break;
                case "type":
                    builder.setType(reader.nextString());
                    break;
                case "frames":
                    // An empty frames array is turned into null, so the builder receives null
                    // rather than an empty list. A non-empty array is passed on as the
                    // unmodifiable list that parseList returns.
                    List frames = parseList(reader, new ChoiceCallback(10));
                    if (frames.isEmpty()) {
                        frames = null;
                    }
                    builder.setFrames(frames);
                    break;
                case "causedBy":
                    builder.setCausedBy(parseException(reader));
                    break;
                case "overflowCount":
                    builder.setOverflowCount(reader.nextInt());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses one stack frame. pc and offset are read as long, so an address such as 5000000000,
     * beyond the int range, is kept whole; importance is an int.
     */
    public static CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame parseFrame(JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame.Builder builder = CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "symbol":
                    builder.setSymbol(reader.nextString());
                    break;
                case "offset":
                    builder.setOffset(reader.nextLong());
                    break;
                case "pc":
                    builder.setPc(reader.nextLong());
                    break;
                case "file":
                    builder.setFile(reader.nextString());
                    break;
                case "importance":
                    builder.setImportance(reader.nextInt());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses memory statistics. Every field is read as an int except memoryStat, which is a
     * string, so each numeric value must fit in 32 bits or nextInt throws.
     */
    public static CrashAnalysisReport.Session.Event.Memory parseMemory(JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.Memory.Builder builder = CrashAnalysisReport.Session.Event.Memory.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "dalvikPrivateDirty":
                    builder.setDalvikPrivateDirty(reader.nextInt());
                    break;
                case "totalPrivateClean":
                    builder.setTotalPrivateClean(reader.nextInt());
                    break;
                case "totalPrivateDirty":
                    builder.setTotalPrivateDirty(reader.nextInt());
                    break;
                case "dalvikSharedDirty":
                    builder.setDalvikSharedDirty(reader.nextInt());
                    break;
                case "nativePrivateDirty":
                    builder.setNativePrivateDirty(reader.nextInt());
                    break;
                case "totalSwappablePss":
                    builder.setTotalSwappablePss(reader.nextInt());
                    break;
                case "totalSharedClean":
                    builder.setTotalSharedClean(reader.nextInt());
                    break;
                case "totalSharedDirty":
                    builder.setTotalSharedDirty(reader.nextInt());
                    break;
                case "otherPss":
                    builder.setOtherPss(reader.nextInt());
                    break;
                case "nativePss":
                    builder.setNativePss(reader.nextInt());
                    break;
                case "totalPss":
                    builder.setTotalPss(reader.nextInt());
                    break;
                case "nativeSharedDirty":
                    builder.setNativeSharedDirty(reader.nextInt());
                    break;
                case "otherPrivateDirty":
                    builder.setOtherPrivateDirty(reader.nextInt());
                    break;
                case "memoryStat":
                    builder.setMemoryStat(reader.nextString());
                    break;
                case "otherSharedDirty":
                    builder.setOtherSharedDirty(reader.nextInt());
                    break;
                case "dalvikPss":
                    builder.setDalvikPss(reader.nextInt());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses one rollout assignment. The variant is a nested object handed to parseRolloutVariant,
     * and templateVersion is read as a long.
     */
    public static CrashAnalysisReport.Session.Event.RolloutAssignment parseRolloutAssignment(JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.RolloutAssignment.Builder builder = CrashAnalysisReport.Session.Event.RolloutAssignment.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "rolloutVariant":
                    builder.setRolloutVariant(parseRolloutVariant(reader));
                    break;
                case "parameterValue":
                    builder.setParameterValue(reader.nextString());
                    break;
                case "parameterKey":
                    builder.setParameterKey(reader.nextString());
                    break;
                case "templateVersion":
                    builder.setTemplateVersion(reader.nextLong());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses the rollouts wrapper, which has only the assignments array. That array is stored
     * through setRolloutAssignments, and any other name is skipped.
     */
    public static CrashAnalysisReport.Session.Event.RolloutsState parseRolloutsState(JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.RolloutsState.Builder builder = CrashAnalysisReport.Session.Event.RolloutsState.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "assignments":
                    builder.setRolloutAssignments(parseList(reader, new ChoiceCallback(12)));
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses one thread. Frames follow the same empty-to-null rule as in parseException.
     */
    public static CrashAnalysisReport.Session.Event.Application.Execution.Thread parseThread(JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.Application.Execution.Thread.Builder builder = CrashAnalysisReport.Session.Event.Application.Execution.Thread.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "frames":
                    // For example, "frames": [] results in setFrames(null), while an array with
                    // one frame object results in a one-element unmodifiable list.
                    List frames = parseList(reader, new ChoiceCallback(10));
                    if (frames.isEmpty()) {
                        frames = null;
                    }
                    builder.setFrames(frames);
                    break;
                case "name":
                    builder.setName(reader.nextString());
                    break;
                case "importance":
                    builder.setImportance(reader.nextInt());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses one file entry of a files payload. contents is decoded from Base64 with the same flag
     * 2 used for logcat, so the builder holds the decoded bytes, not the encoded string.
     */
    public static CrashAnalysisReport.FilesPayload.File parseFilesPayloadFile(JsonReader reader) throws IOException {
        CrashAnalysisReport.FilesPayload.File.Builder builder = CrashAnalysisReport.FilesPayload.File.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "contents":
                    builder.setContents(Base64.decode(reader.nextString(), 2));
                    break;
                case "filename":
                    builder.setFilename(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses a files payload: its files array is read element by element through parseList, and
     * orgId is read as a plain string.
     */
    public static CrashAnalysisReport.FilesPayload parseFilesPayload(JsonReader reader) throws IOException {
        CrashAnalysisReport.FilesPayload.Builder builder = CrashAnalysisReport.FilesPayload.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "files":
                    builder.setFiles(parseList(reader, new ChoiceCallback(13)));
                    break;
                case "orgId":
                    builder.setOrgId(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses network details. It is reached from two places: under an event's application and
     * directly under the report root.
     */
    public static CrashAnalysisReport.Network parseNetwork(JsonReader reader) throws IOException {
        CrashAnalysisReport.Network.Builder builder = CrashAnalysisReport.Network.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "access":
                    builder.setAccess(reader.nextString());
                    break;
                case "carrier":
                    builder.setCarrier(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses process details. It is reached from parseApplication for currentProcessDetails and
     * directly from fromJsonProcessDetails for standalone strings.
     */
    public static CrashAnalysisReport.Session.Event.Application.ProcessDetails parseProcessDetails(JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.Application.ProcessDetails.Builder builder = CrashAnalysisReport.Session.Event.Application.ProcessDetails.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "pid":
                    builder.setPid(reader.nextInt());
                    break;
                case "processName":
                    builder.setProcessName(reader.nextString());
                    break;
                case "defaultProcess":
                    builder.setDefaultProcess(reader.nextBoolean());
                    break;
                case "importance":
                    builder.setImportance(reader.nextInt());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses the root report object and is the entry point used by fromJsonReport. It sends
     * device, payload, app, sdk, user and network to nested parsers. eventTime and clientTime are
     * read as longs and sampleRate as a double.
     */
    public static CrashAnalysisReport parseCrashAnalysisReport(JsonReader reader) throws IOException {
        CrashAnalysisReport.Builder builder = CrashAnalysisReport.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "device":
                    builder.setDevice(parseDevice(reader));
                    break;
                case "payload":
                    // The JSON name payload holds a session object, so its contents are parsed by
                    // parseSession and stored through setPayload.
                    builder.setPayload(parseSession(reader));
                    break;
                case "eventId":
                    builder.setEventId(reader.nextString());
                    break;
                case "app":
                    builder.setApp(parseApp(reader));
                    break;
                case "sdk":
                    builder.setSdk(parseSdk(reader));
                    break;
                case "user":
                    builder.setUser(parseUser(reader));
                    break;
                case "uuid":
                    builder.setUuid(reader.nextString());
                    break;
                case "eventTime":
                    builder.setEventTime(reader.nextLong());
                    break;
                case "utdid":
                    builder.setUtdid(reader.nextString());
                    break;
                case "sampleRate":
                    builder.setSampleRate(reader.nextDouble());
                    break;
                case "sessionId":
                    builder.setSessionId(reader.nextString());
                    break;
                case "clientTime":
                    builder.setClientTime(reader.nextLong());
                    break;
                case "protocolVersion":
                    builder.setProtocolVersion(reader.nextString());
                    break;
                case "network":
                    builder.setNetwork(parseNetwork(reader));
                    break;
                case "platform":
                    builder.setPlatform(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses the identifiers of a rollout variant; both are read as strings.
     */
    public static CrashAnalysisReport.Session.Event.RolloutAssignment.RolloutVariant parseRolloutVariant(JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.RolloutAssignment.RolloutVariant.Builder builder = CrashAnalysisReport.Session.Event.RolloutAssignment.RolloutVariant.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "variantId":
                    builder.setVariantId(reader.nextString());
                    break;
                case "rolloutId":
                    builder.setRolloutId(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses the name and version of the reporting SDK, both as strings.
     */
    public static CrashAnalysisReport.Sdk parseSdk(JsonReader reader) throws IOException {
        CrashAnalysisReport.Sdk.Builder builder = CrashAnalysisReport.Sdk.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "name":
                    builder.setName(reader.nextString());
                    break;
                case "version":
                    builder.setVersion(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses a session. events are read through parseList with an element reader built from
     * argument 9, and a crashed value must be a JSON boolean.
     */
    public static CrashAnalysisReport.Session parseSession(JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Builder builder = CrashAnalysisReport.Session.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "identifier":
                    // The identifier is decoded from Base64 before the builder sees it, so
                    // setIdentifierFromUtf8Bytes receives bytes, not the Base64 text.
                    builder.setIdentifierFromUtf8Bytes(Base64.decode(reader.nextString(), 2));
                    break;
                case "log":
                    builder.setLog(parseLog(reader));
                    break;
                case "crashed":
                    builder.setCrashed(reader.nextBoolean());
                    break;
                case "events":
                    builder.setEvents(parseList(reader, new ChoiceCallback(9)));
                    break;
                case "startedAt":
                    // startedAt and endedAt are read as long, so a value such as 5000000000 is
                    // kept whole instead of overflowing an int.
                    builder.setStartedAt(reader.nextLong());
                    break;
                case "endedAt":
                    builder.setEndedAt(reader.nextLong());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses a session log, which has one recognized field, content. It uses an if instead of a
     * switch but keeps the same skip-unknown contract as the other parsers.
     */
    public static CrashAnalysisReport.Session.Log parseLog(JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Log.Builder builder = CrashAnalysisReport.Session.Log.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.nextName().equals("content")) {
                builder.setContent(reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses user identity with nick and id strings. It is shared by the report root and an
     * event's application.
     */
    public static CrashAnalysisReport.User parseUser(JsonReader reader) throws IOException {
        CrashAnalysisReport.User.Builder builder = CrashAnalysisReport.User.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nick":
                    builder.setNick(reader.nextString());
                    break;
                case "id":
                    builder.setId(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * The three toJson methods differ only in parameter type; each passes its argument to the same
     * serialize call on the shared serializer.
     */
    public String toJson(CrashAnalysisReport report) {
        return ((PrivateSyncCoroutine) serializer).serialize(report);
    }

    /**
     * Builds a reader over the string, parses one process-details object and closes the reader
     * through try-with-resources, which also closes the StringReader. An IllegalStateException
     * from the reader is rethrown as IOException, for example when the text starts with an array
     * instead of an object. Other unchecked exceptions pass through unchanged.
     */
    public CrashAnalysisReport.Session.Event.Application.ProcessDetails fromJsonProcessDetails(String json) throws IOException {
        try {
            try (JsonReader reader = new JsonReader(new StringReader(json))) {
                return parseProcessDetails(reader);
            }
        } catch (IllegalStateException e) {
            throw new IOException(e);
        }
    }

    /**
     * Entry point for a full report, with the same wrapping as fromJsonProcessDetails but starting
     * at parseCrashAnalysisReport. Text after the first top-level object is never read, so it is
     * neither checked nor rejected.
     */
    public CrashAnalysisReport fromJsonReport(String json) throws IOException {
        try {
            try (JsonReader reader = new JsonReader(new StringReader(json))) {
                return parseCrashAnalysisReport(reader);
            }
        } catch (IllegalStateException e) {
            throw new IOException(e);
        }
    }

    /**
     * Serializes a single event; fromJsonEvent reads the other direction.
     */
    public String toJsonEvent(CrashAnalysisReport.Session.Event report) {
        return ((PrivateSyncCoroutine) serializer).serialize(report);
    }

    /**
     * Serializes process details; fromJsonProcessDetails reads the other direction.
     */
    public String toJsonProcessDetails(CrashAnalysisReport.Session.Event.Application.ProcessDetails processDetails) {
        return ((PrivateSyncCoroutine) serializer).serialize(processDetails);
    }

    /**
     * Parses a standalone event string starting at parseEvent. It uses the same reader closing and
     * IllegalStateException-to-IOException wrapping as the other fromJson methods.
     */
    public CrashAnalysisReport.Session.Event fromJsonEvent(String json) throws IOException {
        try {
            try (JsonReader reader = new JsonReader(new StringReader(json))) {
                return parseEvent(reader);
            }
        } catch (IllegalStateException e) {
            throw new IOException(e);
        }
    }

    /**
     * Parses application exit info. rss, pss and timestamp are read as longs; reasonCode,
     * importance and pid as ints. buildIdMappingForArch is a list read through parseList with an
     * element reader built from argument 16.
     */
    public static CrashAnalysisReport.ApplicationExitInfo parseApplicationExitInfo(JsonReader reader) throws IOException {
        CrashAnalysisReport.ApplicationExitInfo.Builder builder = CrashAnalysisReport.ApplicationExitInfo.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "timestamp":
                    builder.setTimestamp(reader.nextLong());
                    break;
                case "processName":
                    builder.setProcessName(reader.nextString());
                    break;
                case "rss":
                    builder.setRss(reader.nextLong());
                    break;
                case "traceFile":
                    builder.setTraceFile(reader.nextString());
                    break;
                case "buildIdMappingForArch":
                    builder.setBuildIdMappingForArch(parseList(reader, new ChoiceCallback(16)));
                    break;
                case "pss":
                    builder.setPss(reader.nextLong());
                    break;
                case "importance":
                    builder.setImportance(reader.nextInt());
                    break;
                case "reasonCode":
                    builder.setReasonCode(reader.nextInt());
                    break;
                case "pid":
                    builder.setPid(reader.nextInt());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses one build-id mapping entry. All three fields are strings here, including arch,
     * whereas parseDevice reads its arch as an int.
     */
    public static CrashAnalysisReport.ApplicationExitInfo.BuildIdMappingForArch parseBuildIdMappingForArch(JsonReader reader) throws IOException {
        CrashAnalysisReport.ApplicationExitInfo.BuildIdMappingForArch.Builder builder = CrashAnalysisReport.ApplicationExitInfo.BuildIdMappingForArch.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "libraryName":
                    builder.setLibraryName(reader.nextString());
                    break;
                case "arch":
                    builder.setArch(reader.nextString());
                    break;
                case "buildId":
                    builder.setBuildId(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Parses app metadata for the report root. Every field is a string except debuggable, which
     * must be a JSON boolean.
     */
    public static CrashAnalysisReport.App parseApp(JsonReader reader) throws IOException {
        CrashAnalysisReport.App.Builder builder = CrashAnalysisReport.App.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "build":
                    builder.setBuild(reader.nextString());
                    break;
                case "debuggable":
                    builder.setDebuggable(reader.nextBoolean());
                    break;
                case "name":
                    builder.setName(reader.nextString());
                    break;
                case "developmentPlatform":
                    builder.setDevelopmentPlatform(reader.nextString());
                    break;
                case "developmentPlatformVersion":
                    builder.setDevelopmentPlatformVersion(reader.nextString());
                    break;
                case "version":
                    builder.setVersion(reader.nextString());
                    break;
                case "channel":
                    builder.setChannel(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Reads a JSON array by calling elementReader once per element, in document order, and returns
     * the results as a list. An empty array gives an empty list, not null, so callers that want
     * null, as parseException and parseThread do for frames, convert it themselves. The reader
     * must be at the start of an array, or beginArray throws IllegalStateException.
     */
    public static List parseList(JsonReader reader, JsonElementReader elementReader) throws IOException {
        List builder = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            // Elements are stored as the Object that read returns, so the list is raw and its
            // element type depends on which reader was supplied.
            builder.add(elementReader.read(reader));
        }
        reader.endArray();
        // The backing ArrayList is not referenced anywhere else, so the unmodifiable wrapper means
        // neither callers nor builders can add or remove elements.
        return Collections.unmodifiableList(builder);
    }

    /** Reads a single element of a JSON array. */
    public interface JsonElementReader {
        /**
         * An implementation must consume exactly one array element and leave the reader at the
         * next element or the array end, because parseList loops on hasNext without repositioning
         * the reader.
         */
        Object read(JsonReader jsonReader) throws IOException;
    }
}

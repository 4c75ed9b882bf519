/*
 * Holds the report tree as plain mutable fields. Each nested type's static builder() creates its
 * matching *Model subclass, every setter writes straight into that one instance, and build()
 * returns it unchanged. Nothing is checked, neither required fields nor null values. Because
 * build() returns the same object, a setter called after build() still changes the report that
 * build() gave out.
 */
package com.aliyun.emas.apm.crash.internal.model;

import java.util.List;

/**
 * Crash reporting SDK stand-in (the SDK is not served): the report model that the app's own encoders
 * (CrashReportEncoderRegistry) write and its parsers (CrashReportJson) read. Each part is built with
 * its Builder; build() gives the matching *Model class, which the encoders are registered for too.
 */
public abstract class CrashAnalysisReport {
    private String protocolVersion;
    private String platform;
    private String eventId;
    private String utdid;
    private String sessionId;
    private String uuid;
    private Sdk sdk;
    private App app;
    private Device device;
    private User user;
    private Network network;
    private Long eventTime;
    private Long clientTime;
    private Session payload;
    private double sampleRate;

    CrashAnalysisReport() {
    }

    public static Builder builder() {
        return new Builder(new CrashAnalysisReportModel());
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public String getEventId() {
        return eventId;
    }

    public String getUtdid() {
        return utdid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUuid() {
        return uuid;
    }

    public Sdk getSdk() {
        return sdk;
    }

    public App getApp() {
        return app;
    }

    public Device getDevice() {
        return device;
    }

    public User getUser() {
        return user;
    }

    public Network getNetwork() {
        return network;
    }

    public Long getEventTime() {
        return eventTime;
    }

    public Long getClientTime() {
        return clientTime;
    }

    public Session getPayload() {
        return payload;
    }

    public double getSampleRate() {
        return sampleRate;
    }

    public static final class Builder {
        private final CrashAnalysisReport built;

        Builder(CrashAnalysisReport built) {
            this.built = built;
        }

        public Builder setProtocolVersion(String protocolVersion) {
            built.protocolVersion = protocolVersion;
            return this;
        }

        public Builder setPlatform(String platform) {
            built.platform = platform;
            return this;
        }

        public Builder setEventId(String eventId) {
            built.eventId = eventId;
            return this;
        }

        public Builder setUtdid(String utdid) {
            built.utdid = utdid;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            built.sessionId = sessionId;
            return this;
        }

        public Builder setUuid(String uuid) {
            built.uuid = uuid;
            return this;
        }

        public Builder setSdk(Sdk sdk) {
            built.sdk = sdk;
            return this;
        }

        public Builder setApp(App app) {
            built.app = app;
            return this;
        }

        public Builder setDevice(Device device) {
            built.device = device;
            return this;
        }

        public Builder setUser(User user) {
            built.user = user;
            return this;
        }

        public Builder setNetwork(Network network) {
            built.network = network;
            return this;
        }

        public Builder setEventTime(Long eventTime) {
            built.eventTime = eventTime;
            return this;
        }

        public Builder setClientTime(Long clientTime) {
            built.clientTime = clientTime;
            return this;
        }

        public Builder setPayload(Session payload) {
            built.payload = payload;
            return this;
        }

        public Builder setSampleRate(double sampleRate) {
            built.sampleRate = sampleRate;
            return this;
        }

        public CrashAnalysisReport build() {
            return built;
        }
    }

    public abstract static class Sdk {
        private String name;
        private String version;

        Sdk() {
        }

        public static Builder builder() {
            return new Builder(new SdkModel());
        }

        public String getName() {
            return name;
        }

        public String getVersion() {
            return version;
        }

        public static final class Builder {
            private final Sdk built;

            Builder(Sdk built) {
                this.built = built;
            }

            public Builder setName(String name) {
                built.name = name;
                return this;
            }

            public Builder setVersion(String version) {
                built.version = version;
                return this;
            }

            public Sdk build() {
                return built;
            }
        }
    }

    public abstract static class App {
        private String name;
        private String version;
        private String build;
        private String channel;
        private boolean debuggable;
        private String developmentPlatform;
        private String developmentPlatformVersion;

        App() {
        }

        public static Builder builder() {
            return new Builder(new AppModel());
        }

        public String getName() {
            return name;
        }

        public String getVersion() {
            return version;
        }

        public String getBuild() {
            return build;
        }

        public String getChannel() {
            return channel;
        }

        public boolean getDebuggable() {
            return debuggable;
        }

        public String getDevelopmentPlatform() {
            return developmentPlatform;
        }

        public String getDevelopmentPlatformVersion() {
            return developmentPlatformVersion;
        }

        public static final class Builder {
            private final App built;

            Builder(App built) {
                this.built = built;
            }

            public Builder setName(String name) {
                built.name = name;
                return this;
            }

            public Builder setVersion(String version) {
                built.version = version;
                return this;
            }

            public Builder setBuild(String build) {
                built.build = build;
                return this;
            }

            public Builder setChannel(String channel) {
                built.channel = channel;
                return this;
            }

            public Builder setDebuggable(boolean debuggable) {
                built.debuggable = debuggable;
                return this;
            }

            public Builder setDevelopmentPlatform(String developmentPlatform) {
                built.developmentPlatform = developmentPlatform;
                return this;
            }

            public Builder setDevelopmentPlatformVersion(String developmentPlatformVersion) {
                built.developmentPlatformVersion = developmentPlatformVersion;
                return this;
            }

            public App build() {
                return built;
            }
        }
    }

    public abstract static class Device {
        private String brand;
        private String model;
        private String os;
        private String version;
        private String language;
        private String resolution;
        private int arch;
        private int cores;
        private long ram;
        private long diskSpace;
        private boolean simulator;
        private int state;
        private String manufacturer;
        private String modelClass;
        private boolean jailbroken;

        Device() {
        }

        public static Builder builder() {
            return new Builder(new DeviceModel());
        }

        public String getBrand() {
            return brand;
        }

        public String getModel() {
            return model;
        }

        public String getOs() {
            return os;
        }

        public String getVersion() {
            return version;
        }

        public String getLanguage() {
            return language;
        }

        public String getResolution() {
            return resolution;
        }

        public int getArch() {
            return arch;
        }

        public int getCores() {
            return cores;
        }

        public long getRam() {
            return ram;
        }

        public long getDiskSpace() {
            return diskSpace;
        }

        public boolean isSimulator() {
            return simulator;
        }

        public int getState() {
            return state;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getModelClass() {
            return modelClass;
        }

        public boolean isJailbroken() {
            return jailbroken;
        }

        public static final class Builder {
            private final Device built;

            Builder(Device built) {
                this.built = built;
            }

            public Builder setBrand(String brand) {
                built.brand = brand;
                return this;
            }

            public Builder setModel(String model) {
                built.model = model;
                return this;
            }

            public Builder setOs(String os) {
                built.os = os;
                return this;
            }

            public Builder setVersion(String version) {
                built.version = version;
                return this;
            }

            public Builder setLanguage(String language) {
                built.language = language;
                return this;
            }

            public Builder setResolution(String resolution) {
                built.resolution = resolution;
                return this;
            }

            public Builder setArch(int arch) {
                built.arch = arch;
                return this;
            }

            public Builder setCores(int cores) {
                built.cores = cores;
                return this;
            }

            public Builder setRam(long ram) {
                built.ram = ram;
                return this;
            }

            public Builder setDiskSpace(long diskSpace) {
                built.diskSpace = diskSpace;
                return this;
            }

            public Builder setSimulator(boolean simulator) {
                built.simulator = simulator;
                return this;
            }

            public Builder setState(int state) {
                built.state = state;
                return this;
            }

            public Builder setManufacturer(String manufacturer) {
                built.manufacturer = manufacturer;
                return this;
            }

            public Builder setModelClass(String modelClass) {
                built.modelClass = modelClass;
                return this;
            }

            public Builder setJailbroken(boolean jailbroken) {
                built.jailbroken = jailbroken;
                return this;
            }

            public Device build() {
                return built;
            }
        }
    }

    public abstract static class User {
        private String id;
        private String nick;

        User() {
        }

        public static Builder builder() {
            return new Builder(new UserModel());
        }

        public String getId() {
            return id;
        }

        public String getNick() {
            return nick;
        }

        public static final class Builder {
            private final User built;

            Builder(User built) {
                this.built = built;
            }

            public Builder setId(String id) {
                built.id = id;
                return this;
            }

            public Builder setNick(String nick) {
                built.nick = nick;
                return this;
            }

            public User build() {
                return built;
            }
        }
    }

    public abstract static class Network {
        private String carrier;
        private String access;

        Network() {
        }

        public static Builder builder() {
            return new Builder(new NetworkModel());
        }

        public String getCarrier() {
            return carrier;
        }

        public String getAccess() {
            return access;
        }

        public static final class Builder {
            private final Network built;

            Builder(Network built) {
                this.built = built;
            }

            public Builder setCarrier(String carrier) {
                built.carrier = carrier;
                return this;
            }

            public Builder setAccess(String access) {
                built.access = access;
                return this;
            }

            public Network build() {
                return built;
            }
        }
    }

    public abstract static class Session {
        private byte[] identifier;
        private long startedAt;
        private Long endedAt;
        private boolean crashed;
        private Log log;
        private List<Event> events;

        Session() {
        }

        public static Builder builder() {
            return new Builder(new SessionModel());
        }

        public byte[] getIdentifierUtf8Bytes() {
            return identifier;
        }

        public long getStartedAt() {
            return startedAt;
        }

        public Long getEndedAt() {
            return endedAt;
        }

        public boolean isCrashed() {
            return crashed;
        }

        public Log getLog() {
            return log;
        }

        public List<Event> getEvents() {
            return events;
        }

        public static final class Builder {
            private final Session built;

            Builder(Session built) {
                this.built = built;
            }

            public Builder setIdentifierFromUtf8Bytes(byte[] identifier) {
                built.identifier = identifier;
                return this;
            }

            public Builder setStartedAt(long startedAt) {
                built.startedAt = startedAt;
                return this;
            }

            public Builder setEndedAt(Long endedAt) {
                built.endedAt = endedAt;
                return this;
            }

            public Builder setCrashed(boolean crashed) {
                built.crashed = crashed;
                return this;
            }

            public Builder setLog(Log log) {
                built.log = log;
                return this;
            }

            public Builder setEvents(List<Event> events) {
                built.events = events;
                return this;
            }

            public Session build() {
                return built;
            }
        }

        public abstract static class Log {
            private String content;

            Log() {
            }

            public static Builder builder() {
                return new Builder(new LogModel());
            }

            public String getContent() {
                return content;
            }

            public static final class Builder {
                private final Log built;

                Builder(Log built) {
                    this.built = built;
                }

                public Builder setContent(String content) {
                    built.content = content;
                    return this;
                }

                public Log build() {
                    return built;
                }
            }
        }

        public abstract static class Event {
            private long timestamp;
            private String type;
            private Application app;
            private Device device;
            private Memory memory;
            private byte[] logcat;
            private RolloutsState rollouts;

            Event() {
            }

            public static Builder builder() {
                return new Builder(new EventModel());
            }

            public long getTimestamp() {
                return timestamp;
            }

            public String getType() {
                return type;
            }

            public Application getApp() {
                return app;
            }

            public Device getDevice() {
                return device;
            }

            public Memory getMemory() {
                return memory;
            }

            public byte[] getLogcat() {
                return logcat;
            }

            public RolloutsState getRollouts() {
                return rollouts;
            }

            public static final class Builder {
                private final Event built;

                Builder(Event built) {
                    this.built = built;
                }

                public Builder setTimestamp(long timestamp) {
                    built.timestamp = timestamp;
                    return this;
                }

                public Builder setType(String type) {
                    built.type = type;
                    return this;
                }

                public Builder setApp(Application app) {
                    built.app = app;
                    return this;
                }

                public Builder setDevice(Device device) {
                    built.device = device;
                    return this;
                }

                public Builder setMemory(Memory memory) {
                    built.memory = memory;
                    return this;
                }

                public Builder setLogcat(byte[] logcat) {
                    built.logcat = logcat;
                    return this;
                }

                public Builder setRollouts(RolloutsState rollouts) {
                    built.rollouts = rollouts;
                    return this;
                }

                public Event build() {
                    return built;
                }
            }

            public abstract static class Application {
                private Execution execution;
                private List<CustomAttribute> customAttributes;
                private List<CustomAttribute> internalKeys;
                private Boolean background;
                private ProcessDetails currentProcessDetails;
                private List<ProcessDetails> appProcessDetails;
                private int uiOrientation;
                private User user;
                private Network network;

                Application() {
                }

                public static Builder builder() {
                    return new Builder(new ApplicationModel());
                }

                public Execution getExecution() {
                    return execution;
                }

                public List<CustomAttribute> getCustomAttributes() {
                    return customAttributes;
                }

                public List<CustomAttribute> getInternalKeys() {
                    return internalKeys;
                }

                public Boolean getBackground() {
                    return background;
                }

                public ProcessDetails getCurrentProcessDetails() {
                    return currentProcessDetails;
                }

                public List<ProcessDetails> getAppProcessDetails() {
                    return appProcessDetails;
                }

                public int getUiOrientation() {
                    return uiOrientation;
                }

                public User getUser() {
                    return user;
                }

                public Network getNetwork() {
                    return network;
                }

                public static final class Builder {
                    private final Application built;

                    Builder(Application built) {
                        this.built = built;
                    }

                    public Builder setExecution(Execution execution) {
                        built.execution = execution;
                        return this;
                    }

                    public Builder setCustomAttributes(List<CustomAttribute> customAttributes) {
                        built.customAttributes = customAttributes;
                        return this;
                    }

                    public Builder setInternalKeys(List<CustomAttribute> internalKeys) {
                        built.internalKeys = internalKeys;
                        return this;
                    }

                    public Builder setBackground(Boolean background) {
                        built.background = background;
                        return this;
                    }

                    public Builder setCurrentProcessDetails(ProcessDetails currentProcessDetails) {
                        built.currentProcessDetails = currentProcessDetails;
                        return this;
                    }

                    public Builder setAppProcessDetails(List<ProcessDetails> appProcessDetails) {
                        built.appProcessDetails = appProcessDetails;
                        return this;
                    }

                    public Builder setUiOrientation(int uiOrientation) {
                        built.uiOrientation = uiOrientation;
                        return this;
                    }

                    public Builder setUser(User user) {
                        built.user = user;
                        return this;
                    }

                    public Builder setNetwork(Network network) {
                        built.network = network;
                        return this;
                    }

                    public Application build() {
                        return built;
                    }
                }

                public abstract static class Execution {
                    private List<Thread> threads;
                    private Exception exception;
                    private ApplicationExitInfo appExitInfo;
                    private FilesPayload ndkPayload;

                    Execution() {
                    }

                    public static Builder builder() {
                        return new Builder(new ExecutionModel());
                    }

                    public List<Thread> getThreads() {
                        return threads;
                    }

                    public Exception getException() {
                        return exception;
                    }

                    public ApplicationExitInfo getAppExitInfo() {
                        return appExitInfo;
                    }

                    public FilesPayload getNdkPayload() {
                        return ndkPayload;
                    }

                    public static final class Builder {
                        private final Execution built;

                        Builder(Execution built) {
                            this.built = built;
                        }

                        public Builder setThreads(List<Thread> threads) {
                            built.threads = threads;
                            return this;
                        }

                        public Builder setException(Exception exception) {
                            built.exception = exception;
                            return this;
                        }

                        public Builder setAppExitInfo(ApplicationExitInfo appExitInfo) {
                            built.appExitInfo = appExitInfo;
                            return this;
                        }

                        public Builder setNdkPayload(FilesPayload ndkPayload) {
                            built.ndkPayload = ndkPayload;
                            return this;
                        }

                        public Execution build() {
                            return built;
                        }
                    }

                    public abstract static class Thread {
                        private String name;
                        private int importance;
                        private List<Frame> frames;

                        Thread() {
                        }

                        public static Builder builder() {
                            return new Builder(new ThreadModel());
                        }

                        public String getName() {
                            return name;
                        }

                        public int getImportance() {
                            return importance;
                        }

                        public List<Frame> getFrames() {
                            return frames;
                        }

                        public static final class Builder {
                            private final Thread built;

                            Builder(Thread built) {
                                this.built = built;
                            }

                            public Builder setName(String name) {
                                built.name = name;
                                return this;
                            }

                            public Builder setImportance(int importance) {
                                built.importance = importance;
                                return this;
                            }

                            public Builder setFrames(List<Frame> frames) {
                                built.frames = frames;
                                return this;
                            }

                            public Thread build() {
                                return built;
                            }
                        }

                        public abstract static class Frame {
                            private long pc;
                            private String symbol;
                            private String file;
                            private long offset;
                            private int importance;

                            Frame() {
                            }

                            public static Builder builder() {
                                return new Builder(new FrameModel());
                            }

                            public long getPc() {
                                return pc;
                            }

                            public String getSymbol() {
                                return symbol;
                            }

                            public String getFile() {
                                return file;
                            }

                            public long getOffset() {
                                return offset;
                            }

                            public int getImportance() {
                                return importance;
                            }

                            public static final class Builder {
                                private final Frame built;

                                Builder(Frame built) {
                                    this.built = built;
                                }

                                public Builder setPc(long pc) {
                                    built.pc = pc;
                                    return this;
                                }

                                public Builder setSymbol(String symbol) {
                                    built.symbol = symbol;
                                    return this;
                                }

                                public Builder setFile(String file) {
                                    built.file = file;
                                    return this;
                                }

                                public Builder setOffset(long offset) {
                                    built.offset = offset;
                                    return this;
                                }

                                public Builder setImportance(int importance) {
                                    built.importance = importance;
                                    return this;
                                }

                                public Frame build() {
                                    return built;
                                }
                            }
                        }
                    }

                    public abstract static class Exception {
                        private String type;
                        private String reason;
                        private List<Thread.Frame> frames;
                        private Exception causedBy;
                        private int overflowCount;

                        Exception() {
                        }

                        public static Builder builder() {
                            return new Builder(new ExceptionModel());
                        }

                        public String getType() {
                            return type;
                        }

                        public String getReason() {
                            return reason;
                        }

                        public List<Thread.Frame> getFrames() {
                            return frames;
                        }

                        public Exception getCausedBy() {
                            return causedBy;
                        }

                        public int getOverflowCount() {
                            return overflowCount;
                        }

                        public static final class Builder {
                            private final Exception built;

                            Builder(Exception built) {
                                this.built = built;
                            }

                            public Builder setType(String type) {
                                built.type = type;
                                return this;
                            }

                            public Builder setReason(String reason) {
                                built.reason = reason;
                                return this;
                            }

                            public Builder setFrames(List<Thread.Frame> frames) {
                                built.frames = frames;
                                return this;
                            }

                            public Builder setCausedBy(Exception causedBy) {
                                built.causedBy = causedBy;
                                return this;
                            }

                            public Builder setOverflowCount(int overflowCount) {
                                built.overflowCount = overflowCount;
                                return this;
                            }

                            public Exception build() {
                                return built;
                            }
                        }
                    }
                }

                public abstract static class ProcessDetails {
                    private String processName;
                    private int pid;
                    private int importance;
                    private boolean defaultProcess;

                    ProcessDetails() {
                    }

                    public static Builder builder() {
                        return new Builder(new ProcessDetailsModel());
                    }

                    public String getProcessName() {
                        return processName;
                    }

                    public int getPid() {
                        return pid;
                    }

                    public int getImportance() {
                        return importance;
                    }

                    public boolean isDefaultProcess() {
                        return defaultProcess;
                    }

                    public static final class Builder {
                        private final ProcessDetails built;

                        Builder(ProcessDetails built) {
                            this.built = built;
                        }

                        public Builder setProcessName(String processName) {
                            built.processName = processName;
                            return this;
                        }

                        public Builder setPid(int pid) {
                            built.pid = pid;
                            return this;
                        }

                        public Builder setImportance(int importance) {
                            built.importance = importance;
                            return this;
                        }

                        public Builder setDefaultProcess(boolean defaultProcess) {
                            built.defaultProcess = defaultProcess;
                            return this;
                        }

                        public ProcessDetails build() {
                            return built;
                        }
                    }
                }
            }

            public abstract static class Device {
                private Double batteryLevel;
                private int batteryVelocity;
                private boolean proximityOn;
                private int orientation;
                private long ramUsed;
                private long diskUsed;

                Device() {
                }

                public static Builder builder() {
                    return new Builder(new EventDeviceModel());
                }

                public Double getBatteryLevel() {
                    return batteryLevel;
                }

                public int getBatteryVelocity() {
                    return batteryVelocity;
                }

                public boolean isProximityOn() {
                    return proximityOn;
                }

                public int getOrientation() {
                    return orientation;
                }

                public long getRamUsed() {
                    return ramUsed;
                }

                public long getDiskUsed() {
                    return diskUsed;
                }

                public static final class Builder {
                    private final Device built;

                    Builder(Device built) {
                        this.built = built;
                    }

                    public Builder setBatteryLevel(Double batteryLevel) {
                        built.batteryLevel = batteryLevel;
                        return this;
                    }

                    public Builder setBatteryVelocity(int batteryVelocity) {
                        built.batteryVelocity = batteryVelocity;
                        return this;
                    }

                    public Builder setProximityOn(boolean proximityOn) {
                        built.proximityOn = proximityOn;
                        return this;
                    }

                    public Builder setOrientation(int orientation) {
                        built.orientation = orientation;
                        return this;
                    }

                    public Builder setRamUsed(long ramUsed) {
                        built.ramUsed = ramUsed;
                        return this;
                    }

                    public Builder setDiskUsed(long diskUsed) {
                        built.diskUsed = diskUsed;
                        return this;
                    }

                    public Device build() {
                        return built;
                    }
                }
            }

            public abstract static class Memory {
                private int dalvikPrivateDirty;
                private int dalvikPss;
                private int dalvikSharedDirty;
                private int nativePrivateDirty;
                private int nativePss;
                private int nativeSharedDirty;
                private int otherPrivateDirty;
                private int otherPss;
                private int otherSharedDirty;
                private String memoryStat;
                private int totalSwappablePss;
                private int totalSharedDirty;
                private int totalSharedClean;
                private int totalPss;
                private int totalPrivateDirty;
                private int totalPrivateClean;

                Memory() {
                }

                public static Builder builder() {
                    return new Builder(new MemoryModel());
                }

                public int getDalvikPrivateDirty() {
                    return dalvikPrivateDirty;
                }

                public int getDalvikPss() {
                    return dalvikPss;
                }

                public int getDalvikSharedDirty() {
                    return dalvikSharedDirty;
                }

                public int getNativePrivateDirty() {
                    return nativePrivateDirty;
                }

                public int getNativePss() {
                    return nativePss;
                }

                public int getNativeSharedDirty() {
                    return nativeSharedDirty;
                }

                public int getOtherPrivateDirty() {
                    return otherPrivateDirty;
                }

                public int getOtherPss() {
                    return otherPss;
                }

                public int getOtherSharedDirty() {
                    return otherSharedDirty;
                }

                public String getMemoryStat() {
                    return memoryStat;
                }

                public int getTotalSwappablePss() {
                    return totalSwappablePss;
                }

                public int getTotalSharedDirty() {
                    return totalSharedDirty;
                }

                public int getTotalSharedClean() {
                    return totalSharedClean;
                }

                public int getTotalPss() {
                    return totalPss;
                }

                public int getTotalPrivateDirty() {
                    return totalPrivateDirty;
                }

                public int getTotalPrivateClean() {
                    return totalPrivateClean;
                }

                public static final class Builder {
                    private final Memory built;

                    Builder(Memory built) {
                        this.built = built;
                    }

                    public Builder setDalvikPrivateDirty(int dalvikPrivateDirty) {
                        built.dalvikPrivateDirty = dalvikPrivateDirty;
                        return this;
                    }

                    public Builder setDalvikPss(int dalvikPss) {
                        built.dalvikPss = dalvikPss;
                        return this;
                    }

                    public Builder setDalvikSharedDirty(int dalvikSharedDirty) {
                        built.dalvikSharedDirty = dalvikSharedDirty;
                        return this;
                    }

                    public Builder setNativePrivateDirty(int nativePrivateDirty) {
                        built.nativePrivateDirty = nativePrivateDirty;
                        return this;
                    }

                    public Builder setNativePss(int nativePss) {
                        built.nativePss = nativePss;
                        return this;
                    }

                    public Builder setNativeSharedDirty(int nativeSharedDirty) {
                        built.nativeSharedDirty = nativeSharedDirty;
                        return this;
                    }

                    public Builder setOtherPrivateDirty(int otherPrivateDirty) {
                        built.otherPrivateDirty = otherPrivateDirty;
                        return this;
                    }

                    public Builder setOtherPss(int otherPss) {
                        built.otherPss = otherPss;
                        return this;
                    }

                    public Builder setOtherSharedDirty(int otherSharedDirty) {
                        built.otherSharedDirty = otherSharedDirty;
                        return this;
                    }

                    public Builder setMemoryStat(String memoryStat) {
                        built.memoryStat = memoryStat;
                        return this;
                    }

                    public Builder setTotalSwappablePss(int totalSwappablePss) {
                        built.totalSwappablePss = totalSwappablePss;
                        return this;
                    }

                    public Builder setTotalSharedDirty(int totalSharedDirty) {
                        built.totalSharedDirty = totalSharedDirty;
                        return this;
                    }

                    public Builder setTotalSharedClean(int totalSharedClean) {
                        built.totalSharedClean = totalSharedClean;
                        return this;
                    }

                    public Builder setTotalPss(int totalPss) {
                        built.totalPss = totalPss;
                        return this;
                    }

                    public Builder setTotalPrivateDirty(int totalPrivateDirty) {
                        built.totalPrivateDirty = totalPrivateDirty;
                        return this;
                    }

                    public Builder setTotalPrivateClean(int totalPrivateClean) {
                        built.totalPrivateClean = totalPrivateClean;
                        return this;
                    }

                    public Memory build() {
                        return built;
                    }
                }
            }

            public abstract static class RolloutsState {
                private List<RolloutAssignment> rolloutAssignments;

                RolloutsState() {
                }

                public static Builder builder() {
                    return new Builder(new RolloutsStateModel());
                }

                public List<RolloutAssignment> getRolloutAssignments() {
                    return rolloutAssignments;
                }

                public static final class Builder {
                    private final RolloutsState built;

                    Builder(RolloutsState built) {
                        this.built = built;
                    }

                    public Builder setRolloutAssignments(List<RolloutAssignment> rolloutAssignments) {
                        built.rolloutAssignments = rolloutAssignments;
                        return this;
                    }

                    public RolloutsState build() {
                        return built;
                    }
                }
            }

            public abstract static class RolloutAssignment {
                private RolloutVariant rolloutVariant;
                private String parameterKey;
                private String parameterValue;
                private long templateVersion;

                RolloutAssignment() {
                }

                public static Builder builder() {
                    return new Builder(new RolloutAssignmentModel());
                }

                public RolloutVariant getRolloutVariant() {
                    return rolloutVariant;
                }

                public String getParameterKey() {
                    return parameterKey;
                }

                public String getParameterValue() {
                    return parameterValue;
                }

                public long getTemplateVersion() {
                    return templateVersion;
                }

                public static final class Builder {
                    private final RolloutAssignment built;

                    Builder(RolloutAssignment built) {
                        this.built = built;
                    }

                    public Builder setRolloutVariant(RolloutVariant rolloutVariant) {
                        built.rolloutVariant = rolloutVariant;
                        return this;
                    }

                    public Builder setParameterKey(String parameterKey) {
                        built.parameterKey = parameterKey;
                        return this;
                    }

                    public Builder setParameterValue(String parameterValue) {
                        built.parameterValue = parameterValue;
                        return this;
                    }

                    public Builder setTemplateVersion(long templateVersion) {
                        built.templateVersion = templateVersion;
                        return this;
                    }

                    public RolloutAssignment build() {
                        return built;
                    }
                }

                public abstract static class RolloutVariant {
                    private String rolloutId;
                    private String variantId;

                    RolloutVariant() {
                    }

                    public static Builder builder() {
                        return new Builder(new RolloutVariantModel());
                    }

                    public String getRolloutId() {
                        return rolloutId;
                    }

                    public String getVariantId() {
                        return variantId;
                    }

                    public static final class Builder {
                        private final RolloutVariant built;

                        Builder(RolloutVariant built) {
                            this.built = built;
                        }

                        public Builder setRolloutId(String rolloutId) {
                            built.rolloutId = rolloutId;
                            return this;
                        }

                        public Builder setVariantId(String variantId) {
                            built.variantId = variantId;
                            return this;
                        }

                        public RolloutVariant build() {
                            return built;
                        }
                    }
                }
            }
        }
    }

    public abstract static class ApplicationExitInfo {
        private int pid;
        private String processName;
        private int reasonCode;
        private int importance;
        private long pss;
        private long rss;
        private long timestamp;
        private String traceFile;
        private List<BuildIdMappingForArch> buildIdMappingForArch;

        ApplicationExitInfo() {
        }

        public static Builder builder() {
            return new Builder(new ApplicationExitInfoModel());
        }

        public int getPid() {
            return pid;
        }

        public String getProcessName() {
            return processName;
        }

        public int getReasonCode() {
            return reasonCode;
        }

        public int getImportance() {
            return importance;
        }

        public long getPss() {
            return pss;
        }

        public long getRss() {
            return rss;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getTraceFile() {
            return traceFile;
        }

        public List<BuildIdMappingForArch> getBuildIdMappingForArch() {
            return buildIdMappingForArch;
        }

        public static final class Builder {
            private final ApplicationExitInfo built;

            Builder(ApplicationExitInfo built) {
                this.built = built;
            }

            public Builder setPid(int pid) {
                built.pid = pid;
                return this;
            }

            public Builder setProcessName(String processName) {
                built.processName = processName;
                return this;
            }

            public Builder setReasonCode(int reasonCode) {
                built.reasonCode = reasonCode;
                return this;
            }

            public Builder setImportance(int importance) {
                built.importance = importance;
                return this;
            }

            public Builder setPss(long pss) {
                built.pss = pss;
                return this;
            }

            public Builder setRss(long rss) {
                built.rss = rss;
                return this;
            }

            public Builder setTimestamp(long timestamp) {
                built.timestamp = timestamp;
                return this;
            }

            public Builder setTraceFile(String traceFile) {
                built.traceFile = traceFile;
                return this;
            }

            public Builder setBuildIdMappingForArch(List<BuildIdMappingForArch> buildIdMappingForArch) {
                built.buildIdMappingForArch = buildIdMappingForArch;
                return this;
            }

            public ApplicationExitInfo build() {
                return built;
            }
        }

        public abstract static class BuildIdMappingForArch {
            private String arch;
            private String libraryName;
            private String buildId;

            BuildIdMappingForArch() {
            }

            public static Builder builder() {
                return new Builder(new BuildIdMappingModel());
            }

            public String getArch() {
                return arch;
            }

            public String getLibraryName() {
                return libraryName;
            }

            public String getBuildId() {
                return buildId;
            }

            public static final class Builder {
                private final BuildIdMappingForArch built;

                Builder(BuildIdMappingForArch built) {
                    this.built = built;
                }

                public Builder setArch(String arch) {
                    built.arch = arch;
                    return this;
                }

                public Builder setLibraryName(String libraryName) {
                    built.libraryName = libraryName;
                    return this;
                }

                public Builder setBuildId(String buildId) {
                    built.buildId = buildId;
                    return this;
                }

                public BuildIdMappingForArch build() {
                    return built;
                }
            }
        }
    }

    public abstract static class FilesPayload {
        private List<File> files;
        private String orgId;

        FilesPayload() {
        }

        public static Builder builder() {
            return new Builder(new FilesPayloadModel());
        }

        public List<File> getFiles() {
            return files;
        }

        public String getOrgId() {
            return orgId;
        }

        public static final class Builder {
            private final FilesPayload built;

            Builder(FilesPayload built) {
                this.built = built;
            }

            public Builder setFiles(List<File> files) {
                built.files = files;
                return this;
            }

            public Builder setOrgId(String orgId) {
                built.orgId = orgId;
                return this;
            }

            public FilesPayload build() {
                return built;
            }
        }

        public abstract static class File {
            private String filename;
            private byte[] contents;

            File() {
            }

            public static Builder builder() {
                return new Builder(new FileModel());
            }

            public String getFilename() {
                return filename;
            }

            public byte[] getContents() {
                return contents;
            }

            public static final class Builder {
                private final File built;

                Builder(File built) {
                    this.built = built;
                }

                public Builder setFilename(String filename) {
                    built.filename = filename;
                    return this;
                }

                public Builder setContents(byte[] contents) {
                    built.contents = contents;
                    return this;
                }

                public File build() {
                    return built;
                }
            }
        }
    }

    public abstract static class CustomAttribute {
        private String key;
        private String value;

        CustomAttribute() {
        }

        public static Builder builder() {
            return new Builder(new CustomAttributeModel());
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public static final class Builder {
            private final CustomAttribute built;

            Builder(CustomAttribute built) {
                this.built = built;
            }

            public Builder setKey(String key) {
                built.key = key;
                return this;
            }

            public Builder setValue(String value) {
                built.value = value;
                return this;
            }

            public CustomAttribute build() {
                return built;
            }
        }
    }
}

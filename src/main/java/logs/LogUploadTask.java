package logs;

import java.io.File;

/** The upload client's own log file, sent to its log host: when it was last sent, under which client id. */
public class LogUploadTask {
    public final File logFile;
    public volatile boolean uploading;
    public long lastUploadTime;
    public String clientId;
    public String uploadToken;

    public LogUploadTask(File logFile) {
        this.logFile = logFile;
    }
}

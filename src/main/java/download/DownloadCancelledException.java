package download;

import java.io.IOException;

/** A download stopped because its listener was cancelled. */
public class DownloadCancelledException extends IOException {
    public DownloadCancelledException(String message) {
        super(message);
    }
}

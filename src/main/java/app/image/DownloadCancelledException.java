package app.image;

/** The name app.image.DownloadTask throws under; the listeners test for download.DownloadCancelledException. */
public final class DownloadCancelledException extends download.DownloadCancelledException {
    public DownloadCancelledException(String message) {
        super(message);
    }
}

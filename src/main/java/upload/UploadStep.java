package upload;

/** A step of a resumable upload: the upload it belongs to, and what runs next (next.uploadFile()). */
public class UploadStep implements Runnable {
    public final int kind;
    public final StepListener next;
    public ChunkedUpload subject;

    public UploadStep(int kind, StepListener next) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public void run() {
        next.uploadFile();
    }
}

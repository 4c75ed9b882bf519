package upload;

/** The next step of a resumable upload (assemble the file once the blocks are sent), and its block test. */
public interface StepListener {
    void uploadFile();

    boolean offerItem(Object item);
}

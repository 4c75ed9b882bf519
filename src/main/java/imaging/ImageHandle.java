package imaging;

/** A camera image in memory, with the capture it came from; closed to give its buffer back. */
public interface ImageHandle extends AutoCloseable {
    CaptureResult getCaptureResult();

    @Override
    void close();
}

package app.capture;

/** Marks the captures a callback was added for. */
public final class CaptureTag {
    public final Object tag;

    public CaptureTag(Object tag) {
        this.tag = tag;
    }
}

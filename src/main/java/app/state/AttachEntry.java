package app.state;

/** A use case of a camera: its configs, whether it is attached, and its generation. */
public final class AttachEntry {
    public final UseCaseConfig config;
    public final AttachInfo info;
    public boolean attached;
    public int generation;

    public AttachEntry(UseCaseConfig config, AttachInfo info) {
        this.config = config;
        this.info = info;
    }
}

package options;

/**
 * The key of one config option (CameraX-like Config.Option): options are told apart by their id.
 */
public final class AttributeResultAction {
    public final String id;

    public AttributeResultAction(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AttributeResultAction && id.equals(((AttributeResultAction) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}

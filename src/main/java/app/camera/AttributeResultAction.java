package app.camera;

/** An option of a camera configuration: its id and the class of its value (CameraX-like stand-in). */
public final class AttributeResultAction {
    public final String id;
    public final Class<?> valueClass;

    public AttributeResultAction(String id, Class<?> valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AttributeResultAction && ((AttributeResultAction) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + id + "}";
    }
}

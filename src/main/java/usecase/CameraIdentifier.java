package usecase;

/** Which camera (or set of cameras) a group of use cases runs on (CameraX-like stand-in). */
public final class CameraIdentifier {
    public final String id;

    public CameraIdentifier(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraIdentifier && ((CameraIdentifier) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}

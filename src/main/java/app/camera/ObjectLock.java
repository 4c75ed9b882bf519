package app.camera;

/** A lock object that names what it guards. */
public final class ObjectLock {
    public final Object key;

    public ObjectLock(Object key) {
        this.key = key;
    }
}

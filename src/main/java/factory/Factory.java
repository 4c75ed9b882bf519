package factory;

/** Makes a new instance when a pool has none to hand out. */
public interface Factory {
    Object create();
}

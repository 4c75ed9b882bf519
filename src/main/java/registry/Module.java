package registry;

/** A part registered with the loads, looked up by its class. */
public interface Module {
}

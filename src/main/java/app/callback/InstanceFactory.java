package app.callback;

/**
 * Makes new instances of one type for the JSON reader (the object constructor of the Gson copy in
 * TaggedHolder.createAdapter).
 */
public interface InstanceFactory {
    Object construct();
}

package app.worker;

/**
 * A test on one item, as the upload cache's filters apply it.
 */
public interface Condition {
    boolean test(Object item);
}

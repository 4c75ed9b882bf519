package registry;

import java.util.Set;

import options.AttributeResultAction;
import options.PrivateCleanupCoroutine;

/**
 * A read-only set of options, each with its value and priority (CameraX-like Config).
 */
public interface Config {
    boolean contains(AttributeResultAction key);

    /** The value, or valueIfMissing when the option is not set. */
    Object get(AttributeResultAction key, Object valueIfMissing);

    /** The value; throws IllegalArgumentException when the option is not set. */
    Object getValue(AttributeResultAction key);

    /** The value set with the given priority. */
    Object putCleanup(AttributeResultAction key, PrivateCleanupCoroutine priority);

    PrivateCleanupCoroutine getCleanup(AttributeResultAction key);

    Set getSet(AttributeResultAction key);

    Set keys();

    /** Hands each option to the matcher (CameraX's findOptions). */
    void register(Object matcher);
}

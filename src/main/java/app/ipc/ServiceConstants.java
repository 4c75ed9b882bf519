/*
 * Holds one shared int constant, set to zero in the static initializer.
 */
package app.ipc;

public abstract class ServiceConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ServiceConstants.class.getClassLoader();
    }
}

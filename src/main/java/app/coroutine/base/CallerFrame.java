/*
 * Lets one frame return another, so frames can be walked as a chain.
 */
package app.coroutine.base;

public interface CallerFrame {
    CallerFrame getCallerFrame();
}

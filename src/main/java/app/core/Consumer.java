/*
 * Callback type whose single method receives one object of any type.
 */
package app.core;

public interface Consumer {
    void accept(Object obj);
}

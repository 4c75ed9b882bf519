/*
 * Marker interface with no methods, passed to Configurer.configure as its target.
 */
package app.config;

public interface ConfigTarget {
}

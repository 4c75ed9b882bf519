/*
 * Callback interface whose single configure method receives a ConfigTarget to act on.
 */
package app.config;

public interface Configurer {
    void configure(ConfigTarget target);
}

package app.inject;

/** Builds the configuration that a component starts with. */
public interface ModelProvider {
    Object buildConfig();
}

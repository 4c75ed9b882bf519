package app.common;

/** Hands out a system service of the context (the connectivity manager of NetworkMonitor), made when first asked for. */
public interface ContextRef {
    Object get();
}

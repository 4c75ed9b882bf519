package app.core;

/** The common type of the crash SDK's registrars (DefaultRegistrar, FallbackRegistrar); it declares nothing. */
public interface Registrar {
}

package provider;

/** Decodes data of one class into a resource. */
public interface ProviderHandler {
}

package provider;

/** Encodes a decoded resource of one class. */
public interface ClassRenderer {
}

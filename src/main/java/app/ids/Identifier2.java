package app.ids;

/**
 * An identifier that ValueTriple pairs; compared by identity.
 */
public final class Identifier2 {
}

package app.range;

/**
 * The reflection accessor ReflectionSupport.ACCESSOR holds; the constructor lookup makes members
 * accessible itself (Constructor.setAccessible), so it has no members of its own.
 */
public final class Accessor {
}

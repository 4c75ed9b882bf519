package app.ids;

/**
 * A count that ValueTriple carries and prints through value.
 */
public final class Counter {
    public int value;
}

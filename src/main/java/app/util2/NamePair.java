/*
 * Mutable holder for one string key and its string value.
 */
package app.util2;

public final class NamePair {
    public String key;
    public String value;
}

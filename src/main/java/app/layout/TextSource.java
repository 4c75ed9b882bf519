/*
 * Supplies a full label and a short label as strings.
 */
package app.layout;

public interface TextSource {
    String getLabel();
    String getShortLabel();
}

/*
 * Empty interface; implementing it adds no methods or behavior.
 */
package view;

public interface Marker {
}

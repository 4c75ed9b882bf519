/*
 * Declares an empty interface with no methods, so implementing it adds a type but no behavior.
 */
package app.marker;

public interface Marker {

}

/*
 * An empty interface with no methods, usable only as a type marker.
 */
package P4;

public interface if__2 {
}

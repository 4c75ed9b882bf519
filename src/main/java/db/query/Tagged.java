/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package db.query;

public interface Tagged {
}

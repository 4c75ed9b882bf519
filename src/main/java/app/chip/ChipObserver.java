/*
 * Interface with an empty body, so it serves only as a type marker.
 */
package app.chip;

public interface ChipObserver {}

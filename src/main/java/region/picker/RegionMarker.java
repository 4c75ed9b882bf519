/*
 * Empty interface declaring no methods or constants.
 */
package region.picker;

public interface RegionMarker {}

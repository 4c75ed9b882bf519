/*
 * Marker interface with no members, implemented by StateHolder.
 */
package sync.state;

public interface StateSink {
}

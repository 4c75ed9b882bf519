/*
 * Orders keys by timestamp alone; sequence plays no part, so equal timestamps compare as 0.
 */
package app.message;

/** @noinspection ALL*/
public final class TimedKey implements Comparable {
    public long timestamp;
    public long sequence;

    @Override
    public final int compareTo(Object o) {
        return Long.compare(this.timestamp, ((TimedKey) o).timestamp);
    }
}

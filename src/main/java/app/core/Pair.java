/*
 * Holds two final object references, with equality and hashing that compare both values and accept
 * null in either slot.
 */
package app.core;

import java.util.Objects;

public final class Pair {
    public final Object first;
    public final Object second;
    
    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair other = (Pair) o;
        return Objects.equals(other.first, this.first) && Objects.equals(other.second, this.second);
    }
    
    @Override
    public final int hashCode() {
        // XOR makes the hash ignore order and cancel out equal values: Pair(a, b) and Pair(b, a)
        // hash alike, Pair(x, x) hashes to 0, and null counts as 0.
        int hashFirst = (this.first == null ? 0 : this.first.hashCode()) ^ (this.second != null ? this.second.hashCode() : 0);
        return hashFirst;
    }
    
    @Override
    public final String toString() {
        String str = "Pair{" + this.first + " " + this.second + "}";
        return str;
    }
}

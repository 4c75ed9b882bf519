/*
 * Holds two Identifier2 values and a Counter in final fields. equals and hashCode compare the
 * fields by value and accept null in any of them.
 */
package app.tuple;

import app.ids.Counter;
import app.ids.Identifier2;

import java.util.Objects;

public final class ValueTriple {
    public final Identifier2 first;
    public final Identifier2 second;
    public final Counter third;

    public ValueTriple(Identifier2 first, Identifier2 second, Counter third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ValueTriple)) {
            return false;
        }
        ValueTriple that = (ValueTriple) other;
        return Objects.equals(this.first, that.first)
                && Objects.equals(this.second, that.second)
                && Objects.equals(this.third, that.third);
    }

    @Override
    public final int hashCode() {
        int h1 = Objects.hashCode(this.first);
        int h2 = Objects.hashCode(this.second);
        int h3 = Objects.hashCode(this.third);
        // Combines the three hashes with XOR, which is consistent with equals but lets fields
        // cancel out. If first and second have the same hash, h1 ^ h2 is 0, so the result equals
        // the Counter's hash. Swapping first and second also gives the same hash.
        return h1 ^ h2 ^ h3;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[ ");
        builder.append(this.first);
        builder.append(" , ");
        builder.append(this.second);
        builder.append(" : ");
        // Prints the Counter's value field rather than the Counter itself, so a null Counter needs
        // this check. Null identifiers are appended by StringBuilder as "null".
        if (this.third == null) {
            builder.append("null");
        } else {
            builder.append(this.third.value);
        }
        builder.append(" ]");
        return builder.toString();
    }
}

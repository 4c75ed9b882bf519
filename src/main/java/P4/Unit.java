/*
 * A single shared instance whose toString returns the text kotlin.Unit.
 */
package P4;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}

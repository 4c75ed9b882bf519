/*
 * Pairs a static list of curve names with a final instance name, always "identity", which toString
 * returns.
 */
package animation;

public class InterpolatorType {
    public static final String[] NAMES = {"standard", "accelerate", "decelerate", "linear"};

    public final String name;

    public InterpolatorType() {
        this.name = "identity";
    }

    @Override
    public final String toString() {
        return this.name;
    }
}

package app.defaults;

/** The shared default a TaskHolder of a kind without a target of its own holds. */
public final class SharedDefaults {
    public static final SharedDefaults DEFAULT = new SharedDefaults();

    private SharedDefaults() {
    }
}

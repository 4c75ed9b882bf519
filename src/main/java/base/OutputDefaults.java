package base;

/** How a session draws into an output: DIRECT, the surface's own format and range as they are. */
public final class OutputDefaults {
    public static final OutputDefaults DIRECT = new OutputDefaults("DIRECT");

    public final String name;

    private OutputDefaults(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

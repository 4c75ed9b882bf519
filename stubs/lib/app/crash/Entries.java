package app.crash;

/** Crash reporting SDK stand-in (the SDK is not served): named entries (such as a report's files) that are sorted by name. */
public final class Entries {
    public static final class Entry {
        public final String name;

        public Entry(String name) {
            this.name = name;
        }
    }
}

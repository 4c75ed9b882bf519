package app.entry;

/** One factory entry of a configuration. */
public class ModelEntry {
}

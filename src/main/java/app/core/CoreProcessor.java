package app.core;

/** Works on one input at a time. */
public interface CoreProcessor {
    void apply(CoreInput input);
}

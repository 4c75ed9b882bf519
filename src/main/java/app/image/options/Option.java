package app.image.options;

/** A load option with its default: the app's handle on Glide's Option of the same key. */
public final class Option<T> {
    public final com.bumptech.glide.load.Option<T> option;

    private Option(com.bumptech.glide.load.Option<T> option) {
        this.option = option;
    }

    public static <T> app.image.options.Option<T> of(T defaultValue, String key) {
        return new app.image.options.Option<>(com.bumptech.glide.load.Option.memory(key, defaultValue));
    }
}

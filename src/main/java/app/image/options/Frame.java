package app.image.options;

import com.bumptech.glide.load.Options;

/** The options of one load, read through Glide's Options. */
public class Frame {
    public final Options options;

    public Frame(Options options) {
        this.options = options;
    }

    public Object get(Option option) {
        return options.get(option.option);
    }
}

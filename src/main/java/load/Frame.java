package load;

import com.bumptech.glide.load.Options;

/** The options of one load (app.image.options.Frame). */
public class Frame extends app.image.options.Frame {
    public Frame(Options options) {
        super(options);
    }
}

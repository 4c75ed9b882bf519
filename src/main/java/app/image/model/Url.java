package app.image.model;

import com.bumptech.glide.load.model.GlideUrl;

/** The address of a picture to load over HTTP (Glide's GlideUrl). */
public class Url extends GlideUrl {
    public Url(String url) {
        super(url);
    }
}

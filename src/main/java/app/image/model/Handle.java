package app.image.model;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import app.image.options.Frame;

/**
 * Loads the data of a model (a Glide ModelLoader): the app's loaders take the load's options as a
 * Frame.
 */
public interface Handle extends ModelLoader {
    boolean handles(Object model);

    LoadData buildLoadData(Object model, int width, int height, Frame options);

    @Override
    default ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildLoadData(model, width, height, new Frame(options));
    }
}

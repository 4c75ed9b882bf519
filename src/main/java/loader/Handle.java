package loader;

/** Builds the data fetch of a model (a model loader). */
public interface Handle {
    LoadEntry buildLoadData(Object model, int width, int height, load.Frame options);
}

/*
 * Model loader for content Uris on API 29 and above. handles accepts only those Uris, and
 * buildLoadData pairs a UriKey for the Uri with a UriFetcher. That fetcher receives the
 * application context, the two delegate loaders, the requested size, the options and the data
 * class.
 */
package app.image.loader;

public final class UriModelLoaderFactory implements app.image.model.Handle {
    public final android.content.Context context;
    public final app.image.model.Handle uriLoader;
    public final app.image.model.Handle fileLoader;
    public final java.lang.Class dataClass;

    public UriModelLoaderFactory(android.content.Context context, app.image.model.Handle handle, app.image.model.Handle handle2, java.lang.Class cls) {
        // Keeps the application context, so the loader holds no reference to an activity or other
        // short-lived context.
        this.context = context.getApplicationContext();
        this.uriLoader = handle;
        this.fileLoader = handle2;
        this.dataClass = cls;
    }

    @Override
    public final boolean handles(java.lang.Object model) {
        android.net.Uri model2 = (android.net.Uri) model;
        // Example: a content Uri on API 28 returns false, as does any other Uri on API 29.
        return android.os.Build.VERSION.SDK_INT >= 29 && app.util.ResourceUtils.isContentUri(model2);
    }

    @Override
    public final app.image.model.LoadData buildLoadData(java.lang.Object model, int width, int height, app.image.options.Frame options) {
        android.net.Uri model2 = (android.net.Uri) model;
        app.image.key.UriKey key = new app.image.key.UriKey(model2);
        java.lang.Object sharedState = UriFetcher.sharedState;
        return new app.image.model.LoadData(key, new UriFetcher(this.context, this.uriLoader, this.fileLoader, model2, width, height, options, this.dataClass));
    }
}

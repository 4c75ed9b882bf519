package app.text.format;

import android.content.Context;

import app.camera.provider.CameraProvider;

/**
 * A future's transform that keeps a context; kind picks the role. 4: once the camera library is
 * initialised, the process camera provider, for the context it was asked from.
 */
public class ContextHolder implements androidx.arch.core.util.Function {
    public final int kind;
    public final Context context;

    public ContextHolder(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    public Object apply(Object input) {
        return CameraProvider.INSTANCE;
    }
}

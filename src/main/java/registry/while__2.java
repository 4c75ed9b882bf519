package registry;

import android.graphics.Rect;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Camera control (CameraX is not served here): zoom, torch, flash, focus and the interop config,
 * the members that app.teen.BaseStorage forwards to the control it wraps.
 */
public interface while__2 {
    ListenableFuture catch__3(float zoomRatio);

    Rect class__3();

    void const__3(int flashMode);

    void goto__3(n_2 sessionConfig);

    ListenableFuture if__3(default_.throws__2 focusAction);

    finally__2 new__3();

    ListenableFuture return__3(boolean torch);

    void super__3(finally__2 config);

    void break__3();
}

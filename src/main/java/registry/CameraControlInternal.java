package registry;

import android.graphics.Rect;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Camera control (CameraX is not served here): zoom, torch, flash, focus and the interop config,
 * the members that app.teen.BaseStorage forwards to the control it wraps.
 */
public interface CameraControlInternal {
    ListenableFuture setZoomRatio(float zoomRatio);

    Rect getSensorRect();

    void setFlashMode(int flashMode);

    void addZslConfig(SessionConfigBuilder sessionConfig);

    ListenableFuture startFocusAndMetering(default_.FocusMeteringAction focusAction);

    InteropConfig getInteropConfig();

    ListenableFuture enableTorch(boolean torch);

    void addInteropConfig(InteropConfig config);

    void clearInteropConfig();
}

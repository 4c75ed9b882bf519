package zoom;

import androidx.lifecycle.MutableLiveData;

import zoomstate.ZoomSnapshot;

/**
 * The zoom part of a camera control (CameraX-like stand-in): zoomState a ZoomStateHolder, zoomImpl a
 * ZoomCropper, cameraControl the CameraController. Zoom states go out through a LiveData.
 */
public class ZoomHandler {
    public boolean active;
    public Object zoomState;
    public Object zoomImpl;
    public Object cameraControl;
    public final MutableLiveData<ZoomSnapshot> zoomStateData = new MutableLiveData<>();

    public void postZoomState(ZoomSnapshot snapshot) {
        zoomStateData.postValue(snapshot);
    }
}

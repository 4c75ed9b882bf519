package app.text.format;

import app.databinding.CameraRegistry;

/** Listens to a preview sink for the camera registry that made it (CameraX-like stand-in). */
public class CameraListener {
    public final CameraRegistry registry;

    public CameraListener(CameraRegistry registry) {
        this.registry = registry;
    }
}

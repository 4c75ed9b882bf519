package options;

/**
 * Keys of the camera config options (CameraX-like).
 */
public final class ConfigKeys {
    public static final AttributeResultAction CONFIG = new AttributeResultAction("camerax.core.camera.compatibilityId");
}

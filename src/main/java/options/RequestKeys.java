package options;

/**
 * The option whose values DecodeUtils.mergeInto merges field by field (CameraX-like resolution selector).
 */
public final class RequestKeys {
    public static final AttributeResultAction ROOT = new AttributeResultAction("camerax.core.imageOutput.resolutionSelector");
}

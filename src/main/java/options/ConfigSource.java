package options;

/**
 * A use-case config read by key (CameraX-like UseCaseConfig), with the keys DecodeUtils reads.
 */
public interface ConfigSource {
    AttributeResultAction KEY_FLAG = new AttributeResultAction("camerax.core.useCase.zslDisabled");
    AttributeResultAction KEY_INT = new AttributeResultAction("camerax.core.useCase.surfaceOccupancyPriority");
    AttributeResultAction KEY_HANDLER = new AttributeResultAction("camerax.core.useCase.captureConfigUnpacker");
    AttributeResultAction KEY_ENABLED = new AttributeResultAction("camerax.core.useCase.highResolutionDisabled");

    /** The value, or valueIfMissing when the option is not set. */
    Object get(AttributeResultAction key, Object valueIfMissing);

    /** The value; throws IllegalArgumentException when the option is not set. */
    Object find(AttributeResultAction key);
}

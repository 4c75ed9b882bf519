package options;

/**
 * The handler a use-case config can carry (DecodeUtils.readHandler).
 */
public interface ValueHolder {
}

package encoding;

/**
 * Stand-in for the field descriptor of the encoders library the crash reporting SDK ships (not served):
 * the property name an encoder writes a value under.
 */
public final class AttributeResultAction {
    public final String name;

    private AttributeResultAction(String name) {
        this.name = name;
    }

    public static AttributeResultAction of(String name) {
        return new AttributeResultAction(name);
    }

    @Override
    public String toString() {
        return name;
    }
}

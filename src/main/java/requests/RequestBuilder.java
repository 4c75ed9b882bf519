package requests;

/**
 * A merged builder; type 11 collects the three parts of a resolution selector (DecodeUtils.mergeInto).
 */
public final class RequestBuilder {
    public final int type;
    public Object first;
    public Object second;
    public Object third;

    public RequestBuilder(int type) {
        this.type = type;
    }
}

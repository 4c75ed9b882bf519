package carousel;

/**
 * Something decoded from a GS1 DataBar Expanded symbol, with the bit position after it, as
 * zxing's DecodedObject.
 */
public abstract class CodeBase {
    public final int index;

    public CodeBase(int index) {
        this.index = index;
    }
}

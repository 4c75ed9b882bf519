package codec.pdf417;

/**
 * The rows a PDF417 symbol takes in an image, as the row range of zxing's BoundingBox.
 */
public final class CodewordTable {
    public final int minRow;
    public final int maxRow;

    public CodewordTable(CodewordTable table) {
        this.minRow = table.minRow;
        this.maxRow = table.maxRow;
    }
}

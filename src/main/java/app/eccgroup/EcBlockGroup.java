package app.eccgroup;

/**
 * count blocks of the same number of data codewords, as zxing's Version.ECB.
 */
public final class EcBlockGroup {
    public final int count;
    public final int dataCodewords;

    public EcBlockGroup(int count, int dataCodewords) {
        this.count = count;
        this.dataCodewords = dataCodewords;
    }
}

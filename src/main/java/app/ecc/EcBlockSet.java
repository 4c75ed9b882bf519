package app.ecc;

import app.eccgroup.EcBlockGroup;

/**
 * The error-correction blocks of a QR version at one level, as zxing's Version.ECBlocks.
 */
public final class EcBlockSet {
    public final int ecCodewordsPerBlock;
    public final EcBlockGroup[] groups;

    public EcBlockSet(int ecCodewordsPerBlock, EcBlockGroup[] groups) {
        this.ecCodewordsPerBlock = ecCodewordsPerBlock;
        this.groups = groups;
    }
}

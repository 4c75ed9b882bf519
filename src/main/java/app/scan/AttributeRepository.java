package app.scan;

import app.ecc.EcBlockSet;
import app.eccgroup.EcBlockGroup;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

/**
 * A QR code version (1 to 40) and its layout, as zxing's Version, whose tables it takes.
 */
public final class AttributeRepository {
    private static final AttributeRepository[] VERSIONS = new AttributeRepository[40];

    static {
        for (int i = 0; i < VERSIONS.length; i++) {
            VERSIONS[i] = new AttributeRepository(Version.getVersionForNumber(i + 1));
        }
    }

    public final int versionNumber;
    /** the version number, under the name the codeword reader uses */
    public final int number;
    public final int[] alignmentCenters;
    public final int totalCodewords;
    /** indexed by error-correction level: L, M, Q, H */
    public final EcBlockSet[] ecBlockSets;

    private AttributeRepository(Version version) {
        this.versionNumber = version.getVersionNumber();
        this.number = versionNumber;
        this.alignmentCenters = version.getAlignmentPatternCenters();
        this.totalCodewords = version.getTotalCodewords();
        ErrorCorrectionLevel[] levels = ErrorCorrectionLevel.values();
        this.ecBlockSets = new EcBlockSet[levels.length];
        for (int i = 0; i < levels.length; i++) {
            Version.ECBlocks blocks = version.getECBlocksForLevel(levels[i]);
            Version.ECB[] ecbs = blocks.getECBlocks();
            EcBlockGroup[] groups = new EcBlockGroup[ecbs.length];
            for (int j = 0; j < ecbs.length; j++) {
                groups[j] = new EcBlockGroup(ecbs[j].getCount(), ecbs[j].getDataCodewords());
            }
            ecBlockSets[i] = new EcBlockSet(blocks.getECCodewordsPerBlock(), groups);
        }
    }

    public static AttributeRepository forVersionNumber(int number) {
        if (number < 1 || number > 40) {
            throw new IllegalArgumentException();
        }
        return VERSIONS[number - 1];
    }

    /**
     * The version (7 to 40) whose 18-bit version information differs from versionBits in at most
     * 3 bits, the nearest one; null when none is that near.
     */
    public static AttributeRepository decodeVersionInfo(int versionBits) {
        int bestDifference = Integer.MAX_VALUE;
        int bestVersion = 0;
        for (int number = 7; number <= 40; number++) {
            int difference = Integer.bitCount(versionBits ^ versionInfoBits(number));
            if (difference < bestDifference) {
                bestDifference = difference;
                bestVersion = number;
            }
        }
        return bestDifference <= 3 ? forVersionNumber(bestVersion) : null;
    }

    /** The version number in the top 6 bits, its BCH remainder under x^12+x^11+x^10+x^9+x^8+x^5+x^2+1 below. */
    static int versionInfoBits(int number) {
        int remainder = number << 12;
        for (int bit = 17; bit >= 12; bit--) {
            if ((remainder >>> bit & 1) != 0) {
                remainder ^= 0x1F25 << (bit - 12);
            }
        }
        return number << 12 | remainder;
    }
}

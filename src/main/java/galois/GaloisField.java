package galois;

import app.core3.TaggedHolder;

/**
 * A Galois field GF(2^n) for Reed-Solomon codes, as zxing's GenericGF: its exponent and log
 * tables, and its zero and one polynomials (TaggedHolder, kind 10).
 */
public final class GaloisField {
    /** QR codes: x^8 + x^4 + x^3 + x^2 + 1, generator base 0 */
    public static final GaloisField QR_FIELD = new GaloisField(0x011D, 256, 0);
    /** read only for the class to be ready, where zxing's static addOrSubtract was inlined */
    public static final GaloisField sharedInstance = QR_FIELD;
    public static final GaloisField DEFAULT = QR_FIELD;

    public final int[] expTable;
    public final int[] logTable;
    public final TaggedHolder zero;
    public final TaggedHolder one;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new TaggedHolder(this, new int[]{0});
        one = new TaggedHolder(this, new int[]{1});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - logTable[a] - 1];
    }
}

package app.field;

import app.core4.MultiRoleHolder;

/**
 * The prime field of PDF417 error correction, as zxing's ModulusGF: integers modulo a prime,
 * multiplied through exponent and log tables of a generator, with its zero polynomial
 * (MultiRoleHolder, kind 23).
 */
public final class GaloisField {
    public final int modulus;
    public final int[] expTable;
    public final int[] logTable;
    public final MultiRoleHolder zero;

    public GaloisField(int modulus, int generator) {
        this.modulus = modulus;
        expTable = new int[modulus];
        logTable = new int[modulus];
        int x = 1;
        for (int i = 0; i < modulus; i++) {
            expTable[i] = x;
            x = (x * generator) % modulus;
        }
        for (int i = 0; i < modulus - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new MultiRoleHolder(this, new int[]{0});
    }

    /** (a + b) mod the modulus: the field's addition, which the polynomials call for both */
    public int addOrSubtract(int a, int b) {
        return (a + b) % modulus;
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (modulus - 1)];
    }
}

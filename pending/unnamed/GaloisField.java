/*
 * Builds exponent and logarithm tables for a binary finite field from its size and reduction
 * polynomial, so that multiplication becomes two lookups and an addition. The constructor fills
 * expTable by repeated doubling with reduction, then inverts it into logTable. multiply adds the
 * two logs modulo size minus one and looks the sum up in expTable. Several preset fields are built
 * once as constants.
 */
package unnamed;

/**
 * 有限域 GF(2^n)，预先计算指数表与对数表。
 */
public final class GaloisField {

    // GF(2^12)
    public static final GaloisField GF_4201 = new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1

    // GF(2^10)
    public static final GaloisField GF_1033 = new GaloisField(0x409, 1024, 1); // x^10 + x^3 + 1

    // GF(2^6)
    public static final GaloisField GF_67 = new GaloisField(0x43, 64, 1); // x^6 + x + 1

    // GF(2^4)
    public static final GaloisField GF_19 = new GaloisField(0x13, 16, 1); // x^4 + x + 1

    // GF(2^8)
    public static final GaloisField GF_285 = new GaloisField(0x11D, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1

    // GF(2^8)
    public static final GaloisField GF_301 = new GaloisField(0x12D, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1

    // 本原多项式（按位表示系数）
    public final int primitive;
    // q，有限域的阶数
    public final int size;
    // 生成元基数
    public final int generatorBase;
    /**
     * expTable[i] is the generator raised to the power i; index size-1 wraps back to the start of
     * the cycle.
     */
    public final int[] expTable;
    /**
     * Inverse of expTable over the nonzero elements; logTable[0] is never read by multiply,
     * because zero operands return early.
     */
    public final int[] logTable;
    /**
     * Zero polynomial tied to this field, built once per instance.
     */
    public final GfPoly zeroPoly;

    /**
     * @param primitive 本原多项式，第i位为1表示x^i的系数不为0
     * @param size 域的大小，必须是2的幂
     * @param b 生成元基数
     */
    public GaloisField(int primitive, int size, int b) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = b;

        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            // Doubling multiplies by x; once the value reaches size, XOR with the polynomial and
            // the mask bring it back below size. Example in the 16-element field: 8 doubles to 16,
            // and 16 XOR 19 gives 3.
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Stops at size-2, so the wrapped entry cannot overwrite logTable[1], and each log stays
        // within 0 to size-2.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zeroPoly = new GfPoly(this, new int[]{0});
    }

    // 域内乘法，借助对数表与指数表计算
    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Example in the 16-element field: log 3 is 4 and log 7 is 10, their sum is 14 mod 15, and
        // expTable[14] is 9, which equals 3 times 7.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public final String toString() {
        // Prints the polynomial in hex followed by the size; generatorBase is not included.
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(primitive)).append(',');
        sb.append(size).append(')');
        return sb.toString();
    }

}

/*
 * Rebuilds a longer, zero-padded digit string from a short code. The seventh character picks where
 * a run of four or five zeros goes among the six characters after the first. An eighth character,
 * when present, is appended last.
 */
package unnamed;

public abstract class CodeNormalizer extends UPCEANBase {
    public static final int[] OFFSETS = {
            0x00, 0x0b, 0x0d, 0x0e, 0x13, 0x19, 0x1c, 0x15, 0x16, 0x1a
    };

    public static final int[][] ENTRIES = {
            {0x38, 0x34, 0x32, 0x31, 0x2c, 0x26, 0x23, 0x2a, 0x29, 0x25},
            {0x07, 0x0b, 0x0d, 0x0e, 0x13, 0x19, 0x1c, 0x15, 0x16, 0x1a}
    };

    /**
     * Needs at least seven characters, or getChars throws. Example: "0123452" gives
     * "0"+"12"+"2"+"0000"+"345" = "01220000345". "01234565" takes the default branch and gives
     * "0"+"12345"+"0000"+"6"+"5" = "012345000065".
     */
    public static String normalizeCode(String code) {
        char[] buf = new char[6];
        code.getChars(1, 7, buf, 0);
        StringBuilder sb = new StringBuilder(12);
        sb.append(code.charAt(0));

        switch (buf[5]) {
            case '0': case '1': case '2':
                sb.append(buf, 0, 2)
                        .append(buf[5])
                        .append("0000")
                        .append(buf, 2, 3);
                break;
            case '3':
                sb.append(buf, 0, 3)
                        .append("00000")
                        .append(buf, 3, 2);
                break;
            case '4':
                sb.append(buf, 0, 4)
                        .append("00000")
                        .append(buf[4]);
                break;
            default:
                sb.append(buf, 0, 5)
                        .append("0000")
                        .append(buf[5]);
                break;
        }

        if (code.length() >= 8) {
            sb.append(code.charAt(7));
        }

        return sb.toString();
    }
}

/*
 * Holds the bar-width tables and check-digit logic for reading UPC/EAN barcodes. Widths are in
 * module units: guard patterns of 3, 5 and 6 bars, and one four-width L pattern per digit.
 * ALL_PATTERNS appends each digit's pattern reversed, which gives the G set. computeChecksum and
 * isValidChecksum apply the modulo-10 weighting of the standard.
 */
package unnamed;

import com.google.zxing.FormatException;

public abstract class UPCEANBase extends ImageHelper {


    public static final int[] START_END_PATTERN = {1, 1, 1};

    public static final int[] MIDDLE_PATTERN = {1, 1, 1, 1, 1};

    public static final int[] UPCE_END_PATTERN = {1, 1, 1, 1, 1, 1};


    public static final int[][] L_AND_G_PATTERNS = {
            {3, 2, 1, 1}, // 0
            {2, 2, 2, 1}, // 1
            {2, 1, 2, 2}, // 2
            {1, 4, 1, 1}, // 3
            {1, 1, 3, 2}, // 4
            {1, 2, 3, 1}, // 5
            {1, 1, 1, 4}, // 6
            {1, 3, 1, 2}, // 7
            {1, 2, 1, 3}, // 8
            {3, 1, 1, 2}  // 9
    };

    public static final int[][] ALL_PATTERNS = new int[20][];

    static {
        System.arraycopy(L_AND_G_PATTERNS, 0, ALL_PATTERNS, 0, 10);
        // Index i holds the reverse of digit i-10's pattern. For example, digit 0 {3,2,1,1}
        // becomes {1,1,2,3} at index 10.
        for (int i = 10; i < 20; i++) {
            int[] widths = L_AND_G_PATTERNS[i - 10];
            int[] reversedWidths = new int[widths.length];
            for (int j = 0; j < widths.length; j++) {
                reversedWidths[j] = widths[widths.length - j - 1];
            }
            ALL_PATTERNS[i] = reversedWidths;
        }
    }


    /**
     * Counting from the right, the last digit and every second digit before it are weighted 3, and
     * the rest are weighted 1. Example: "03600029145" gives (5+1+2+0+6+0)*3 = 42, plus 4+9+0+0+3 =
     * 16, for a sum of 58 and a check digit of 2.
     */
    public static int computeChecksum(CharSequence s) throws FormatException {
        int length = s.length();
        int sum = 0;
        for (int i = length - 1; i >= 0; i -= 2) {
            int digit = s.charAt(i) - '0';
            // Any character other than '0' to '9' throws FormatException.
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        sum *= 3;
        for (int i = length - 2; i >= 0; i -= 2) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        // Subtracting from 1000 keeps the operand non-negative for sums up to 1000, because Java's
        // % keeps the dividend's sign. Here 942 % 10 gives 2.
        return (1000 - sum) % 10;
    }

    /**
     * The last character is the check digit, and an empty string is invalid. A non-digit last
     * character gives -1 from Character.digit and never matches. A single "0" is valid, because
     * the empty prefix sums to 0.
     */
    public static boolean isValidChecksum(String s) throws FormatException {
        int length = s.length();
        if (length == 0) {
            return false;
        }
        int check = Character.digit(s.charAt(length - 1), 10);
        return computeChecksum(s.subSequence(0, length - 1)) == check;
    }
}

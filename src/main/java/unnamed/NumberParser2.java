/*
 * Parses decimal strings into a Long or an Integer without throwing, returning null for an empty
 * string, a lone sign, a non-digit or overflow. Both parsers build the value as a negative number,
 * so the minimum value, which has no positive counterpart, can be reached. They negate the result
 * at the end unless the input began with '-'. throwInvalidFormat is a separate helper that throws
 * NumberFormatException quoting the input.
 */
package unnamed;

public abstract class NumberParser2 extends NumberParser {
    public static final void throwInvalidFormat(String str) {
        throw new NumberFormatException("Invalid number format: '" + str + '\'');
    }

    public static Long parseLong(String value) {
        kotlin.text.CharsKt.checkRadix(10);
        int radix = 10;
        int length = value.length();
        if (length == 0) {
            return null;
        }
        int start = 0;
        // This is the lowest value the accumulation may reach: -Long.MAX_VALUE for unsigned or '+'
        // input, changed to Long.MIN_VALUE once a '-' is seen.
        long limit = -9223372036854775807L;
        boolean isNegative = false;
        char firstChar = value.charAt(0);
        // A first character below '0' is accepted only as a sign, and a sign on its own gives
        // null.
        if (ObjectsUtil.compare(firstChar, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (firstChar == '+') {
                start = 0 + 1;
            } else if (firstChar == '-') {
                isNegative = true;
                limit = Long.MIN_VALUE;
                start = 0 + 1;
            } else {
                return null;
            }
        }
        long result = 0;
        // Starts at the bound for radix 36 and is narrowed to the real radix when first reached
        long limitBeforeMul = -256204778801521550L;
        while (start < length) {
            int digit = Character.digit((int) value.charAt(start), radix);
            if (digit < 0) {
                return null;
            }
            // This makes sure result * radix cannot pass limit. The first time the radix-36 bound
            // is crossed, the bound is recomputed as limit / radix, and any later crossing means
            // overflow.
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -256204778801521550L) {
                    return null;
                }
                limitBeforeMul = limit / radix;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            result *= (long) radix;
            // This checks that result - digit stays at or above limit, written as limit + digit so
            // the check itself can't overflow. For "9223372036854775808", result is
            // -9223372036854775800 here, which is below 8 + limit (-9223372036854775799), so it
            // returns null. With a leading '-', limit is MIN_VALUE and the same digits give
            // exactly Long.MIN_VALUE.
            if (result < ((long) digit) + limit) {
                return null;
            }
            result -= (long) digit;
            start++;
        }
        // result is zero or negative, so positive input is negated, which is exact because its
        // magnitude is at most Long.MAX_VALUE.
        return isNegative ? Long.valueOf(result) : Long.valueOf(-result);
    }

    public static Integer parseInteger(String value) {
        kotlin.text.CharsKt.checkRadix(10);
        int radix = 10;
        int length = value.length();
        if (length == 0) {
            return null;
        }
        int start = 0;
        boolean isNegative = false;
        // Starts at -Integer.MAX_VALUE and is lowered to Integer.MIN_VALUE for negative input, as
        // in parseLong.
        int limit = -2147483647;
        char firstChar = value.charAt(0);
        if (ObjectsUtil.compare(firstChar, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (firstChar == '+') {
                start = 0 + 1;
            } else if (firstChar == '-') {
                isNegative = true;
                limit = Integer.MIN_VALUE;
                start = 0 + 1;
            } else {
                return null;
            }
        }
        int result = 0;
        // Starts at the bound for radix 36 and is narrowed to the real radix when first reached
        int limitBeforeMul = -59652323;
        while (start < length) {
            int digit = Character.digit((int) value.charAt(start), radix);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / radix;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            result *= radix;
            // For "2147483648", result is -2147483640 here, which is below limit + 8
            // (-2147483639), so it returns null, while "-2147483648" reaches Integer.MIN_VALUE.
            if (result < limit + digit) {
                return null;
            }
            result -= digit;
            start++;
        }
        return isNegative ? result : -result;
    }
}

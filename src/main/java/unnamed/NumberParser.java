/*
 * Parses text into a Float only when it has the form of a float literal, returning null otherwise.
 * parseFloatOrNull first runs isValidFloatString, which walks the trimmed text once by index, so
 * malformed input is turned away before Float.parseFloat is reached. A NumberFormatException that
 * still occurs is caught and also yields null.
 */
package unnamed;

public abstract class NumberParser extends BaseFeature {
    public static Float parseFloatOrNull(String $this$parseFloatOrNull) {
        try {
            if (isValidFloatString($this$parseFloatOrNull)) {
                return Float.valueOf(Float.parseFloat($this$parseFloatOrNull));
            }
            return null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Checks that the trimmed text has the shape of a decimal or hexadecimal float literal before it is parsed.
    public static final boolean isValidFloatString(String str) {
        // Skips leading and trailing characters at or below a space, the same set String.trim
        // removes; empty or all-blank text is rejected.
        int end = str.length() - 1;
        int pos;
        for (pos = 0; pos <= end && str.charAt(pos) <= ' '; pos++) {}
        if (pos > end) {
            return false;
        }
        for (; end > pos && str.charAt(end) <= ' '; end--) {}
        // One optional sign; a lone sign with nothing after it is rejected.
        if (str.charAt(pos) == '+' || str.charAt(pos) == '-') {
            pos++;
        }
        if (pos > end) {
            return false;
        }
        boolean hex;
        if (str.charAt(pos) == '0') {
            int next = pos + 1;
            // A bare zero after trimming and sign is accepted at once, e.g. "-0".
            if (next > end) {
                return true;
            }
            // OR-ing with 0x20 folds ASCII case, so 120 matches both 'x' and 'X'.
            if ((str.charAt(next) | 0x20) == 120) {
                pos += 2;
                int index;
                for (index = pos; index <= end; index++) {
                    char c = str.charAt(index);
                    // The masked subtraction wraps characters below '0' to large values, so one
                    // comparison tests 0-9 and the other tests a-f in either case.
                    if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntegerPart = pos != index;
                if (index <= end) {
                    boolean hasFractionPart;
                    if (str.charAt(index) == '.') {
                        index++;
                        int fractionEnd;
                        for (fractionEnd = index; fractionEnd <= end; fractionEnd++) {
                            char c = str.charAt(fractionEnd);
                            if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionPart = index != fractionEnd;
                        index = fractionEnd;
                    } else {
                        hasFractionPart = false;
                    }
                    // A hex mantissa needs digits before or after the point; "0x." sets pos to -1.
                    if (hasIntegerPart || hasFractionPart) {
                        pos = index;
                    } else {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                // Reaching the end also fails, because a hex literal must go on to a 'p' exponent:
                // "0x1" is rejected while "0x1p3" is accepted.
                if (pos == -1 || pos > end) {
                    return false;
                }
                hex = true;
            } else {
                hex = false;
            }
        } else {
            hex = false;
        }
        if (!hex) {
            int index;
            for (index = pos; index <= end && (str.charAt(index) - 48 & 0xffff) < 10; index++) {}
            // Decimal mantissa: digits, an optional point, more digits; ".5" has only a fraction
            // part and is accepted.
            boolean hasIntegerPart = pos != index;
            if (index > end) {
                pos = index;
            } else {
                boolean hasFractionPart;
                if (str.charAt(index) == '.') {
                    index++;
                    for (pos = index; pos <= end && (str.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
                    hasFractionPart = index != pos;
                } else {
                    pos = index;
                    hasFractionPart = false;
                }
                if (!hasIntegerPart && !hasFractionPart) {
                    String special;
                    if (end == pos + 2) {
                        special = "";
                    } else if (end == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || kotlin.text.StringsKt.indexOf(str, special, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = end + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            if (pos > end) {
                return true;
            }
        }
        // exponent marker ('p' for hex, 'e' for decimal) or a trailing type suffix
        int next = pos + 1;
        int marker = str.charAt(pos) | 0x20;
        // Without an exponent marker, a decimal may end only in one 'f' or 'd' of either case,
        // e.g. "1.5f"; for hex any other character fails.
        if (marker != (hex ? 112 : 101)) {
            return !hex && (marker == 102 || marker == 100) && next > end;
        }
        // A marker with nothing after it, such as "1e", is rejected.
        if (next > end) {
            return false;
        }
        if (str.charAt(next) == '+' || str.charAt(next) == '-') {
            next = pos + 2;
            if (next > end) {
                return false;
            }
        }
        for (; next <= end && (str.charAt(next) - 48 & 0xffff) < 10; next++) {}
        if (next > end) {
            return true;
        }
        // After the exponent digits one final 'f' or 'd' may follow, as in "2e5F" or "0x1p3d";
        // anything longer fails.
        if (next == end) {
            int suffix = str.charAt(next) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }
}

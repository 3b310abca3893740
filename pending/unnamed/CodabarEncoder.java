package unnamed;

public final class CodabarEncoder extends AdapterConfig {
    public static final char[] START_END_CHARS = new char[]{'A', 'B', 'C', 'D'};
    public static final char[] ALT_START_END_CHARS = new char[]{'T', 'N', '*', 'E'};
    public static final char[] CHARS_WHICH_ARE_TEN_LENGTH_EACH_AFTER_DECODED = new char[]{'/', ':', '+', '.'};
    public static final char DEFAULT_GUARD = START_END_CHARS[0];

    @Override
    public boolean[] encode(String contents) {
        String input = contents;
        // Short input is wrapped without a guard check, so "" becomes "AA", the two guards alone.
        if (contents.length() < 2) {
            input = DEFAULT_GUARD + contents + DEFAULT_GUARD;
        } else {
            char first = Character.toUpperCase(contents.charAt(0));
            char last = Character.toUpperCase(contents.charAt(contents.length() - 1));
            boolean startsNormal = CharArrays.contains(START_END_CHARS, first);
            boolean endsNormal = CharArrays.contains(START_END_CHARS, last);
            boolean startsAlt = CharArrays.contains(ALT_START_END_CHARS, first);
            boolean endsAlt = CharArrays.contains(ALT_START_END_CHARS, last);
            if (startsNormal) {
                if (!endsNormal) {
                    Logger2.warn("Invalid start/end guards: ".concat(contents));
                    return null;
                }
            } else if (startsAlt) {
                if (!endsAlt) {
                    Logger2.warn("Invalid start/end guards: ".concat(contents));
                    return null;
                }
            } else if (endsNormal || endsAlt) {
                Logger2.warn("Invalid start/end guards: ".concat(contents));
                return null;
            } else {
                input = DEFAULT_GUARD + contents + DEFAULT_GUARD;
            }
        }
        // The 20 covers two 10-module guards, and each character takes 7 modules plus one per set
        // bit. Example: "A1B" gives 20 + 9 = 29, plus 2 gaps = 31.
        int resultLength = 20;
        for (int i = 1; i < input.length() - 1; i++) {
            if (Character.isDigit(input.charAt(i)) || input.charAt(i) == '-' || input.charAt(i) == '$') {
                resultLength += 9;
            } else if (CharArrays.contains(CHARS_WHICH_ARE_TEN_LENGTH_EACH_AFTER_DECODED, input.charAt(i))) {
                resultLength += 10;
            } else {
                throw new IllegalArgumentException("Cannot encode : '" + input.charAt(i) + "'");
            }
        }
        // A one-module space follows every character but the last.
        boolean[] result = new boolean[resultLength + (input.length() - 1)];
        int pos = 0;
        for (int index = 0; index < input.length(); index++) {
            char c = Character.toUpperCase(input.charAt(index));
            // Alternate guards map to A–D before lookup, so both guard sets give the same bars.
            if (index == 0 || index == input.length() - 1) {
                switch (c) {
                    case '*':
                        c = 'C';
                        break;
                    case 'E':
                        c = 'D';
                        break;
                    case 'N':
                        c = 'B';
                        break;
                    case 'T':
                        c = 'A';
                        break;
                }
            }
            // A character missing from ENCODING_CHARS keeps code 0 and becomes seven narrow
            // elements.
            int code = 0;
            int k = 0;
            while (true) {
                if (k >= CharArrays.ENCODING_CHARS.length) {
                    break;
                } else if (c == CharArrays.ENCODING_CHARS[k]) {
                    code = CharArrays.ENCODING_PATTERNS[k];
                    break;
                } else {
                    k++;
                }
            }
            // Starting color at 1 makes each character open with a bar.
            int color = 1;
            int counter = 0;
            int bit = 0;
            // A set bit makes the current bar or space two modules wide.
            while (bit < 7) {
                result[pos] = color != 0;
                pos++;
                // Bits are read from bit 6 down. A clear bit, or the second module of a wide
                // element, flips the color and moves to the next bit.
                if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
                    color ^= 1;
                    bit++;
                    counter = 0;
                } else {
                    counter++;
                }
            }
            if (index < input.length() - 1) {
                result[pos] = false;
                pos++;
            }
        }
        return result;
    }
}

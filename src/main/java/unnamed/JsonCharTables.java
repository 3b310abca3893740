/*
 * Fills two lookup tables once, at class load. escapeChars maps each character that may follow a
 * backslash to the character it produces. charClasses gives a small code to characters up to '}',
 * the highest index written. Both arrays are public and are filled only in the static block.
 */
package unnamed;

public final class JsonCharTables {

    /** Single-char escape overrides: index is the escaped char, value is the target char. */
    public static final char[] escapeChars = new char[117];

    /** Per-char classification codes. */
    public static final byte[] charClasses = new byte[126];

    static {
        for (int i = 0; i < 32; i++) {
        }

        putEscape('b', '\b');
        putEscape('t', '\t');
        putEscape('n', '\n');
        putEscape('f', '\f');
        putEscape('r', '\r');
        putEscape('/', '/');
        putEscape('\"', '\"');
        putEscape('\\', '\\');

        int i0 = 0;
        // This loop must run before the per-character assignments below, which overwrite its code
        // for tab, newline, return and space.
        while (i0 < 33) {
            charClasses[i0] = (byte) 127;
            i0++;
        }
        charClasses['\t'] = (byte) 3;
        charClasses['\n'] = (byte) 3;
        charClasses['\r'] = (byte) 3;
        charClasses[' '] = (byte) 3;
        charClasses[','] = (byte) 4;
        charClasses[':'] = (byte) 5;
        charClasses['{'] = (byte) 6;
        charClasses['}'] = (byte) 7;
        charClasses['['] = (byte) 8;
        charClasses[']'] = (byte) 9;
        charClasses['\"'] = (byte) 1;
        charClasses['\\'] = (byte) 2;
    }

    public static void putEscape(char inputChar, int targetCharInt) {
        // 'u' is char 117, one past the last slot of the 117-long escapeChars, so skipping it
        // keeps the write in range.
        if (inputChar != 'u') {
            escapeChars[inputChar] = (char) targetCharInt;
        }
    }
}

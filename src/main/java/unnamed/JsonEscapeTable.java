package unnamed;

/**
 * JSON string escaping for JsonOutput2.writeString. ESCAPE_FLAGS[c] is 0 for a character written as
 * is, 1 for one written as ESCAPE_SEQUENCES[c] (the control characters without a short form, as
 * backslash-u and four hex digits), or the character written after a backslash.
 */
public final class JsonEscapeTable {
    public static final String[] ESCAPE_SEQUENCES = new String[93];
    public static final byte[] ESCAPE_FLAGS = new byte[93];

    static {
        for (int c = 0; c < 0x20; c++) {
            ESCAPE_SEQUENCES[c] = String.format("\\u%04x", c);
            ESCAPE_FLAGS[c] = 1;
        }
        ESCAPE_FLAGS['\b'] = 'b';
        ESCAPE_FLAGS['\t'] = 't';
        ESCAPE_FLAGS['\n'] = 'n';
        ESCAPE_FLAGS['\f'] = 'f';
        ESCAPE_FLAGS['\r'] = 'r';
        ESCAPE_FLAGS['"'] = '"';
        ESCAPE_FLAGS['\\'] = '\\';
    }

    private JsonEscapeTable() {
    }
}

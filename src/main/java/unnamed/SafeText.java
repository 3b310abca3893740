package unnamed;

public final class SafeText {
    /**
     * These fields are never read by trimToEmpty, which depends only on its argument.
     */
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;

    /** Converts the text, returning an empty string for null input or result. */
    public static String trimToEmpty(String text) {
        String result = null;
        if (text != null) {
            result = kotlin.text.StringsKt.trim((CharSequence) text).toString();
        }
        return result != null ? result : "";
    }
}

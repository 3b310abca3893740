package unnamed;

import java.util.regex.Pattern;

public abstract class UrlUtils {
    static {
        new androidx.collection.SimpleArrayMap(0);
    }

    public static boolean isUrl(CharSequence charSequence) {
        // Null or empty input is false; otherwise the whole sequence must match.
        return (charSequence == null || charSequence.length() <= 0 || !Pattern.matches("[a-zA-Z]+://[^\\s]*", charSequence)) ? false : true;
    }
}

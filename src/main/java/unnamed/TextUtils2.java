package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * String helpers: comma-joining a list and emptiness checks.
 */
public abstract class TextUtils2 {
    public static final int DEFAULT_VALUE = 0;

    static {
        // The compiled pattern is not kept.
        Pattern.compile("(?: |\\u00A0|\\s|[\\s&&[^ ]])\\s*");
    }

    /**
     * Joins with commas and no spaces; a null list gives null, an empty list "", and null elements
     * become empty, e.g. [a, null, b] gives "a,,b".
     */
    public static String join(List list) {
        if (list == null) {
            return null;
        }
        Iterator iter = list.iterator();
        if (iter == null) {
            return null;
        }
        if (!iter.hasNext()) {
            return "";
        }
        Object first = iter.next();
        if (!iter.hasNext()) {
            // A single element is returned as its string form, or empty when null.
            return first != null ? first.toString() : "";
        }

        // 256 is only an initial capacity; the builder grows for longer output.
        StringBuilder buffer = new StringBuilder(256);
        if (first != null) {
            buffer.append(first);
        }
        while (iter.hasNext()) {
            buffer.append(',');
            Object element = iter.next();
            if (element != null) {
                buffer.append(element);
            }
        }
        return buffer.toString();
    }

    public static boolean isEmpty(CharSequence input) {
        return input == null || input.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence input) {
        return !isEmpty(input);
    }
}

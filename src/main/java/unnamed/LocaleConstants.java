/*
 * Exposes DEFAULT_VALUE, which is set to zero when the class initializes.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}

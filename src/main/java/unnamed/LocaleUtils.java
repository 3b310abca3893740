/*
 * Static helper that builds an Android LocaleList from a comma-separated string of language tags.
 */
package unnamed;

import android.os.LocaleList;

public abstract class LocaleUtils {
    public static LocaleList fromLanguageTags(String str) {
        return LocaleList.forLanguageTags(str);
    }
}

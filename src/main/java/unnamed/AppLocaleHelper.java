/*
 * Casts an untyped argument to the platform LocaleManager and forwards reads and writes of the
 * app's own locale list to it; any other argument type throws ClassCastException.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

/**
 * Helper class for managing per-app locale settings.
 */
public abstract class AppLocaleHelper {

    public static LocaleList getApplicationLocales2(Object obj) {
        LocaleManager localeManager = (LocaleManager) obj;
        return localeManager.getApplicationLocales();
    }

    public static void setApplicationLocales2(Object obj, LocaleList localeList) {
        LocaleManager localeManager = (LocaleManager) obj;
        localeManager.setApplicationLocales(localeList);
    }
}

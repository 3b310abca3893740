package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * The app's display language: chosen in the settings (kept in the app preferences under
 * "app_language"), else the device's. Contexts and the application's resources are given its
 * locale, and right-to-left layout follows it.
 */
public final class LocaleUtils2 {

    private static final String LANGUAGE_KEY = "app_language";

    private LocaleUtils2() {
    }

    /**
     * The language tag in use, for example "en" or "ar".
     */
    public static String getLanguage() {
        Context context = AppContextHolder.getAppContext();
        String chosen = context == null ? "" : (String) SpUtils.get(context, "", LANGUAGE_KEY);
        return TextUtils.isEmpty(chosen) ? Locale.getDefault().getLanguage() : chosen;
    }

    public static String currentLanguage() {
        return getLanguage();
    }

    public static String getCurrentLanguage() {
        return getLanguage();
    }

    public static Locale getLocale() {
        return Locale.forLanguageTag(getLanguage());
    }

    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(getLocale()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Keeps language as the chosen one and gives the application's resources its locale.
     */
    public static void setLocale(Context context, String language) {
        if (context == null) {
            return;
        }
        SpUtils.put(context, language, LANGUAGE_KEY);
        applyLocale(context.getApplicationContext());
    }

    /**
     * Gives context's resources the chosen locale.
     */
    @SuppressWarnings("deprecation")
    public static void applyLocale(Context context) {
        Locale locale = getLocale();
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * A context over base that uses the chosen locale; base itself when no language can be read
     * yet.
     */
    public static Context wrapContext(Context base) {
        String chosen = (String) SpUtils.get(base, "", LANGUAGE_KEY);
        if (TextUtils.isEmpty(chosen)) {
            return base;
        }
        Locale locale = Locale.forLanguageTag(chosen);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return base.createConfigurationContext(configuration);
    }

    public static Context wrap(Context base) {
        return wrapContext(base);
    }

    public static void saveString(Context context, Object value, String key) {
        SpUtils.put(context, value, key);
    }

    public static Object getPref(Context context, Object defaultValue, String key) {
        return SpUtils.get(context, defaultValue, key);
    }

    /** The app's version name from its package, "" before the Application has started. */
    public static String getVersionName() {
        android.content.pm.PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The app's version code from its package, 0 before the Application has started. */
    public static long getVersionCode() {
        android.content.pm.PackageInfo info = packageInfo();
        return info == null ? 0L : info.getLongVersionCode();
    }

    private static android.content.pm.PackageInfo packageInfo() {
        Context context = AppApplication.getContext();
        try {
            return context == null ? null : context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Gives the application's resources the chosen locale again.
     */
    public static void refresh() {
        Context context = AppContextHolder.getAppContext();
        if (context != null) {
            applyLocale(context);
        }
    }
}

package unnamed;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

/**
 * SharedPreferences.Editor's apply(), looked up once; null where the platform has none, and the
 * callers then commit().
 */
public final class EditorCompat {
    public static final Method applyMethod = findApply();

    private EditorCompat() {
    }

    private static Method findApply() {
        try {
            return SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}

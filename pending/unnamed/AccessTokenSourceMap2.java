/*
 * Builds a lookup table from AccessTokenSource ordinals to case numbers 1 to 3 for switch
 * statements. Each entry is set in its own try block, so a constant missing at run time leaves its
 * slot at 0 instead of failing class setup.
 */
package unnamed;

import com.facebook.AccessTokenSource;

public abstract class AccessTokenSourceMap2 {
    public static final int[] $SwitchMap$com$facebook$AccessTokenSource;

    static {
        int[] map = new int[AccessTokenSource.values().length];
        try {
            map[AccessTokenSource.FACEBOOK_APPLICATION_WEB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccessTokenSource.CHROME_CUSTOM_TAB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccessTokenSource.WEB_VIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$facebook$AccessTokenSource = map;
    }
}

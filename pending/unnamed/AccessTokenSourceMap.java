/*
 * Maps each AccessTokenSource ordinal to a case number for a switch: 1 to 3 for the three
 * Instagram sources and 0 for every other source.
 */
package unnamed;

import com.facebook.AccessTokenSource;

public abstract class AccessTokenSourceMap {
    public static final int[] $SwitchMap$com$facebook$AccessTokenSource;

    static {
        int[] map = new int[AccessTokenSource.values().length];
        // A constant missing at run time throws NoSuchFieldError; catching it leaves that slot at
        // 0.
        try {
            map[AccessTokenSource.INSTAGRAM_APPLICATION_WEB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AccessTokenSource.INSTAGRAM_CUSTOM_CHROME_TAB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AccessTokenSource.INSTAGRAM_WEB_VIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$facebook$AccessTokenSource = map;
    }
}

/*
 * Switch lookup table for LoginTargetApp, indexed by ordinal: INSTAGRAM maps to 1 and every other
 * constant to 0, and a NoSuchFieldError for INSTAGRAM is swallowed, leaving the table all zeros.
 */
package unnamed;

import com.facebook.login.LoginTargetApp;

public abstract class FacebookLoginTargetMap {
    public static final int[] $SwitchMap$com$facebook$login$LoginTargetApp;

    // Maps LoginTargetApp ordinals to switch case indexes
    static {
        int[] ordinals = new int[LoginTargetApp.values().length];
        try {
            ordinals[LoginTargetApp.INSTAGRAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$facebook$login$LoginTargetApp = ordinals;
    }
}

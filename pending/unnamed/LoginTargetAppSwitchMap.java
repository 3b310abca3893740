/*
 * Builds a switch lookup table indexed by LoginTargetApp ordinal, where INSTAGRAM maps to case 1
 * and other entries stay 0.
 */
package unnamed;

import com.facebook.login.LoginTargetApp;

public abstract class LoginTargetAppSwitchMap {
    public static final int[] $SwitchMap$com$facebook$login$LoginTargetApp;

    static {
        int[] iArr = new int[LoginTargetApp.values().length];
        // A constant missing at runtime is ignored, leaving its slot at 0.
        try {
            iArr[LoginTargetApp.INSTAGRAM.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$facebook$login$LoginTargetApp = iArr;
    }
}

// Stand-in for floatingx's FloatingX (com.petterp.floatingx), not served: installs one app-wide floating
// window per tag and hands back its control.
package com.petterp.floatingx;

import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.impl.FxAppControlImpl;
import com.petterp.floatingx.listener.control.IFxAppControl;

import java.util.HashMap;
import java.util.Map;

public final class FloatingX {

    private static final Map<String, FxAppControlImpl> CONTROLS = new HashMap<>();

    private FloatingX() {
    }

    /** Installs the window the helper describes; one installed earlier under the same tag is removed first. */
    public static IFxAppControl install(FxAppHelper helper) {
        FxAppControlImpl old = CONTROLS.remove(helper.tag);
        if (old != null) {
            old.cancel();
        }
        FxAppControlImpl control = new FxAppControlImpl(helper);
        CONTROLS.put(helper.tag, control);
        return control;
    }

    /** The control installed under tag, or null. */
    public static IFxAppControl controlOrNull(String tag) {
        return CONTROLS.get(tag);
    }
}

/*
 * Maps each PropertyAccessorRenderingPolicy constant's ordinal to a fixed case number for switch
 * statements: 1 for PRETTY, 2 for DEBUG, 3 for NONE. The array is sized from values(), so every
 * ordinal has a slot, and unset slots stay 0. Each NoSuchFieldError is swallowed, so a constant
 * absent at runtime only leaves its slot unset.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy;

public abstract class RenderingPolicyMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy;

    static {
        int[] ordinals = new int[PropertyAccessorRenderingPolicy.values().length];
        try {
            ordinals[PropertyAccessorRenderingPolicy.PRETTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PropertyAccessorRenderingPolicy.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PropertyAccessorRenderingPolicy.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy = ordinals;
    }
}

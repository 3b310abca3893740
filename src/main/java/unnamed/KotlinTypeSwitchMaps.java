/*
 * Builds lookup tables that turn Kotlin reflection enum constants into small case numbers for
 * switch statements. Each table is sized by its enum's value count and indexed by ordinal, and
 * ordinals with no assignment keep the array default 0. Both arrays are filled once in the static
 * initializer, before any code can read the public fields.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public abstract class KotlinTypeSwitchMaps {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$model$TypeVariance;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$TypeCheckerState$LowerCapturedTypePolicy;

    static {
        // Sizing from values() gives every ordinal present at runtime a slot, whatever order the
        // constants were declared in.
        int[] varianceMap = new int[TypeVariance.values().length];
        // Each assignment is guarded on its own, so a constant missing from the enum at runtime
        // raises NoSuchFieldError and only leaves its slot at 0 instead of failing class
        // initialization.
        try {
            varianceMap[TypeVariance.INV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            varianceMap[TypeVariance.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            varianceMap[TypeVariance.IN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$model$TypeVariance = varianceMap;
        // Same scheme for the captured type policy: CHECK_ONLY_LOWER maps to 1,
        // CHECK_SUBTYPE_AND_LOWER to 2, SKIP_LOWER to 3.
        int[] policyMap = new int[TypeCheckerState.LowerCapturedTypePolicy.values().length];
        try {
            policyMap[TypeCheckerState.LowerCapturedTypePolicy.CHECK_ONLY_LOWER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            policyMap[TypeCheckerState.LowerCapturedTypePolicy.CHECK_SUBTYPE_AND_LOWER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            policyMap[TypeCheckerState.LowerCapturedTypePolicy.SKIP_LOWER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$TypeCheckerState$LowerCapturedTypePolicy = policyMap;
    }
}

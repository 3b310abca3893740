/*
 * Holds three lookup tables, each mapping an enum constant's ordinal to a small case number so a
 * switch can branch on that number. Each table is sized to its enum's value count, so constants
 * not listed keep 0. Every assignment sits in its own try that swallows NoSuchFieldError. A
 * constant absent from the enum at run time therefore leaves its slot 0 while the rest of the
 * table still fills.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
public abstract class ReflectSwitchMaps {

    /**
     * Modality table: FINAL 1, SEALED 2, OPEN 3, ABSTRACT 4. For example, the slot at SEALED's
     * ordinal holds 2.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality;
    /**
     * OverrideCompatibilityInfo.Result table: OVERRIDABLE 1, CONFLICT 2, INCOMPATIBLE 3.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$OverridingUtil$OverrideCompatibilityInfo$Result;
    /**
     * ExternalOverridabilityCondition.Result table: OVERRIDABLE 1, INCOMPATIBLE 2, UNKNOWN 3. Both
     * Result tables number OVERRIDABLE as 1 but place INCOMPATIBLE differently, so their case
     * numbers are not interchangeable.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$ExternalOverridabilityCondition$Result;

    static {
        // The array is allocated before any slot is filled, so a lookup with any valid ordinal
        // stays in bounds even if some assignments fail.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality = new int[Modality.values().length];
        try {
            ReflectSwitchMaps.$SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality[Modality.FINAL.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ReflectSwitchMaps.$SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality[Modality.SEALED.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            ReflectSwitchMaps.$SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality[Modality.OPEN.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            ReflectSwitchMaps.$SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality[Modality.ABSTRACT.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$OverridingUtil$OverrideCompatibilityInfo$Result = new int[OverridingUtil.OverrideCompatibilityInfo.Result.values().length];
        try {
            ReflectSwitchMaps.$SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$OverridingUtil$OverrideCompatibilityInfo$Result[OverridingUtil.OverrideCompatibilityInfo.Result.OVERRIDABLE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            ReflectSwitchMaps.$SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$OverridingUtil$OverrideCompatibilityInfo$Result[OverridingUtil.OverrideCompatibilityInfo.Result.CONFLICT.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        try {
            ReflectSwitchMaps.$SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$OverridingUtil$OverrideCompatibilityInfo$Result[OverridingUtil.OverrideCompatibilityInfo.Result.INCOMPATIBLE.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$ExternalOverridabilityCondition$Result = new int[ExternalOverridabilityCondition.Result.values().length];
        try {
            ReflectSwitchMaps.$SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$ExternalOverridabilityCondition$Result[ExternalOverridabilityCondition.Result.OVERRIDABLE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError8) {}
        try {
            ReflectSwitchMaps.$SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$ExternalOverridabilityCondition$Result[ExternalOverridabilityCondition.Result.INCOMPATIBLE.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError9) {}
        try {
            ReflectSwitchMaps.$SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$ExternalOverridabilityCondition$Result[ExternalOverridabilityCondition.Result.UNKNOWN.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError10) {}
    }
}

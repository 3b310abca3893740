/*
 * Maps RoomStateRecoveryReason ordinals to case numbers for switch statements:
 * MIC_OPERATION_IM_UNRELIABLE maps to 1, NORMAL_RETURN to 2 and RECORD_MISMATCH to 3, and every
 * other ordinal stays 0.
 */
package unnamed;

import com.dorranix.live.core.manager.recovery.RoomStateRecoveryReason;

public abstract class RecoveryReasonSwitchMap {
    public static final int[] $SwitchMap$com$dorranix$live$core$manager$recovery$RoomStateRecoveryReason;

    static {
        // The array is sized from the enum's current constants, so every ordinal falls inside it.
        int[] ordinals = new int[RoomStateRecoveryReason.values().length];
        // A constant missing at runtime is simply left unmapped.
        try {
            ordinals[RoomStateRecoveryReason.MIC_OPERATION_IM_UNRELIABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RoomStateRecoveryReason.NORMAL_RETURN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RoomStateRecoveryReason.RECORD_MISMATCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorranix$live$core$manager$recovery$RoomStateRecoveryReason = ordinals;
    }
}

/*
 * Maps each VipLevelEnumSeed constant's ordinal to a fixed case number, VIP1_Seed to 1 through
 * VIP6_Seed to 6, so a switch can use stable numbers whatever the enum's declaration order.
 * Constants not listed keep 0.
 */
package unnamed;

import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;

public abstract class VipLevelSwitchMap {
    public static final int[] $SwitchMap$com$dorranix$live$v2$business$ui$commonpage$vip$VipLevelEnumSeed = new int[VipLevelEnumSeed.values().length];

    static {
        // Each entry sits in its own try, so a constant missing at run time throws
        // NoSuchFieldError, skips only that entry and leaves the rest filled in.
        try {
            $SwitchMap$com$dorranix$live$v2$business$ui$commonpage$vip$VipLevelEnumSeed[VipLevelEnumSeed.VIP1_Seed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorranix$live$v2$business$ui$commonpage$vip$VipLevelEnumSeed[VipLevelEnumSeed.VIP2_Seed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorranix$live$v2$business$ui$commonpage$vip$VipLevelEnumSeed[VipLevelEnumSeed.VIP3_Seed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorranix$live$v2$business$ui$commonpage$vip$VipLevelEnumSeed[VipLevelEnumSeed.VIP4_Seed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorranix$live$v2$business$ui$commonpage$vip$VipLevelEnumSeed[VipLevelEnumSeed.VIP5_Seed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorranix$live$v2$business$ui$commonpage$vip$VipLevelEnumSeed[VipLevelEnumSeed.VIP6_Seed.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}

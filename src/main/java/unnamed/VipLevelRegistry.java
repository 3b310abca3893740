package unnamed;

import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The VIP levels a user can hold, looked up by member level. levels lists the ones the
 * membership page offers (VIP1 to VIP6, page 0 is VIP1); an unknown or null member level is the
 * civilian level.
 */
public final class VipLevelRegistry {
    public static final List<VipLevelEnumSeed> levels = Collections.unmodifiableList(Arrays.asList(
            VipLevelEnumSeed.VIP1_Seed, VipLevelEnumSeed.VIP2_Seed, VipLevelEnumSeed.VIP3_Seed,
            VipLevelEnumSeed.VIP4_Seed, VipLevelEnumSeed.VIP5_Seed, VipLevelEnumSeed.VIP6_Seed));

    private VipLevelRegistry() {
    }

    public static VipLevelEnumSeed get(Integer memberLevel) {
        if (memberLevel != null) {
            for (VipLevelEnumSeed level : VipLevelEnumSeed.values()) {
                if (level.getMemberLevel() == memberLevel) {
                    return level;
                }
            }
        }
        return VipLevelEnumSeed.CIVILIAN_Seed;
    }

    public static VipLevelEnumSeed getLevel(int memberLevel) {
        return get(memberLevel);
    }

    /** The level's short name, such as "VIP3". */
    public static String getLevelName(Integer memberLevel) {
        return get(memberLevel).getAlias();
    }

    public static String nameOf(Integer memberLevel) {
        return getLevelName(memberLevel);
    }
}

package unnamed;

import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Numbers as the screens show them: VIP levels by their alias, grouped counts and gold amounts. */
public final class NumberFormatUtils {
    private NumberFormatUtils() {
    }

    /** The VIP level whose memberLevel is the given one; an unknown level counts as the first (no VIP). */
    public static VipLevelEnumSeed getVipLevel(int memberLevel) {
        for (VipLevelEnumSeed level : VipLevelEnumSeed.values()) {
            if (level.getMemberLevel() == memberLevel) {
                return level;
            }
        }
        return VipLevelEnumSeed.values()[0];
    }

    /** The VIP level of a member id (mid), which is its member level. */
    public static VipLevelEnumSeed findVipLevel(int mid) {
        return getVipLevel(mid);
    }

    /** A VIP level's alias, for example 2 gives "VIP2". */
    public static String format(Integer memberLevel) {
        return getVipLevel(memberLevel == null ? 0 : memberLevel).getAlias();
    }

    public static String formatMid(int mid) {
        return format(mid);
    }

    /** 1234567 gives "1,234,567". */
    public static String formatGrouped(long value) {
        return String.format(Locale.US, "%,d", value);
    }

    public static String formatGrouped(double value) {
        return formatAmount(value);
    }

    /** Grouped, with at most two decimals and none when whole: 1234.5 gives "1,234.5". */
    public static String formatAmount(double value) {
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }
}

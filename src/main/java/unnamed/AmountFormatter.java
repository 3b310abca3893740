package unnamed;

import android.content.Context;

import java.math.BigDecimal;

/**
 * Amounts that arrive as text, shown the way NumberFormatter shows numbers: format with at most
 * two decimals and no trailing zeros ("1500.50" is "1500.5"), formatNumber and formatAmount also
 * with thousands separators ("1,500.5"). Text that is no number is shown as it came; null as "".
 * context is the app's, set by ApplicationApp.
 */
public final class AmountFormatter {
    public static Context context;

    private AmountFormatter() {
    }

    public static String format(String amount) {
        BigDecimal value = parse(amount);
        return value == null ? orEmpty(amount) : NumberFormatter.format(value.doubleValue());
    }

    public static String formatNumber(String amount) {
        BigDecimal value = parse(amount);
        return value == null ? orEmpty(amount) : NumberFormatter.formatNumber(value.doubleValue());
    }

    public static String formatAmount(String amount) {
        return formatNumber(amount);
    }

    private static BigDecimal parse(String amount) {
        if (amount == null) {
            return null;
        }
        try {
            return new BigDecimal(amount.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String orEmpty(String amount) {
        return amount == null ? "" : amount;
    }

    /** A coin amount of the happy-bag records; grouped ("1,500") when grouped is set. */
    public static String format(Context context, long amount, boolean grouped) {
        return grouped ? NumberFormatter.formatNumber(amount) : NumberFormatter.format(amount);
    }
}

/*
 * Appends the calendar's total UTC offset, zone plus daylight saving, as a sign followed by
 * two-digit hours and minutes, with or without a colon.
 */
package unnamed;

import java.util.Calendar;

public final class IsoOffsetFormatter implements CalendarFormatter2 {

    public static final IsoOffsetFormatter WITH_COLON = new IsoOffsetFormatter(true);
    public static final IsoOffsetFormatter WITHOUT_COLON = new IsoOffsetFormatter(false);

    public final boolean useColon;

    public IsoOffsetFormatter(boolean useColon) {
        this.useColon = useColon;
    }

    @Override
    public int getFieldId() {
        return 5;
    }

    @Override
    public void format(Calendar cal, StringBuffer buffer) {
        int power = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);

        // A zero offset prints as '+'.
        if (power < 0) {
            buffer.append('-');
            power = -power;
        } else {
            buffer.append('+');
        }

        int hour = power / (60 * 60 * 1000);
        buffer.append((char) ('0' + (hour / 10)));
        buffer.append((char) ('0' + (hour % 10)));

        if (useColon) {
            buffer.append(':');
        }

        // This takes the minutes left over after the whole hours. For example, 19800000 ms gives
        // hour 5 and minutes 330 - 300 = 30, printed as +05:30 or +0530.
        int minutes = power / (60 * 1000) - 60 * hour;
        buffer.append((char) ('0' + (minutes / 10)));
        buffer.append((char) ('0' + (minutes % 10)));
    }
}

/*
 * Writes one Calendar field as decimal digits into a StringBuffer. Each instance's integer style
 * picks the field and the padding, and format reads the Calendar and hands the number to
 * appendTwoDigits.
 */
package unnamed;

import java.util.Calendar;

public final class CalendarFormatter implements DatePrinter {
    public final int style;
    public static final CalendarFormatter MONTH = new CalendarFormatter(0);
    public static final CalendarFormatter YEAR_SHORT = new CalendarFormatter(1);
    public static final CalendarFormatter MONTH_PADDED = new CalendarFormatter(2);

    public CalendarFormatter(int i) {
        this.style = i;
    }

    @Override // unnamed.DatePrinter
    public final void appendTwoDigits(StringBuffer buffer, int value) {
        // Styles 0 and 1 always write two digits, so 7 becomes "07". Any other style drops the
        // leading zero below 10, writing "7" but "12". Adding 48 turns a digit 0 to 9 into its
        // ASCII character.
        switch (this.style) {
            case 0:
                buffer.append((char) ((value / 10) + 48));
                buffer.append((char) ((value % 10) + 48));
                return;
            case 1:
                buffer.append((char) ((value / 10) + 48));
                buffer.append((char) ((value % 10) + 48));
                return;
            default:
                if (value < 10) {
                    buffer.append((char) (value + 48));
                    return;
                } else {
                    buffer.append((char) ((value / 10) + 48));
                    buffer.append((char) ((value % 10) + 48));
                    return;
                }
        }
    }

    @Override // unnamed.DatePrinter
    public final int getFieldId() {
        switch (this.style) {
            case 0:
                return 2;
            case 1:
                return 2;
            default:
                return 2;
        }
    }

    @Override // unnamed.DatePrinter
    public final void format(Calendar mCalendar, StringBuffer buf) {
        switch (this.style) {
            case 0:
                // Calendar.MONTH counts from 0, so the +1 makes March, stored as 2, print as "03".
                appendTwoDigits(buf, mCalendar.get(2) + 1);
                return;
            case 1:
                // Calendar.YEAR modulo 100 keeps the last two digits, so 1905 gives 5, printed as
                // "05".
                appendTwoDigits(buf, mCalendar.get(1) % 100);
                return;
            default:
                // This is the same month value as style 0, but appendTwoDigits prints it unpadded
                // for this style, so March gives "3".
                appendTwoDigits(buf, mCalendar.get(2) + 1);
                return;
        }
    }
}

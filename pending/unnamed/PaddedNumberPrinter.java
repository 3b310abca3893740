/*
 * Formats a Calendar field as a decimal number, left-padded with '0' to at least minDigits digits.
 * The constructor rejects any width below 3.
 */
package unnamed;

import java.util.Calendar;

public final class PaddedNumberPrinter
        implements DatePrinter {

    public final int calendarField;
    public final int minDigits;

    public PaddedNumberPrinter(int calendarField, int minDigits) {
        if (minDigits < 3) {
            CrashReportContinuation.throwEmptyArgument();
            throw null;
        } else {
            this.calendarField = calendarField;
            this.minDigits = minDigits;
        }
    }

    @Override
    public final void appendPadded(StringBuffer buffer, int value2) {
        int i = minDigits;
        int digits;

        // Example with minDigits 4 and value 7: the loop runs for i 3 and 2 and writes "00", then
        // the two digits "0" and "7" give "0007".
        if (value2 < 100) {
            while (--i >= 2) {
                buffer.append('0');
            }
            buffer.append((char) (value2 / 10 + 48));
            buffer.append((char) (value2 % 10 + 48));
            return;
        }

        // Values from 100 to 999 count as 3 digits; with minDigits 5 and value 250, two zeros are
        // written, giving "00250".
        if (value2 >= 1000) {
            digits = Integer.toString(value2).length();
        } else {
            digits = 3;
        }
        while (--i >= digits) {
            buffer.append('0');
        }
        buffer.append(Integer.toString(value2));
    }

    @Override
    public final int getFieldId() {
        return 4;
    }

    @Override
    public final void format(Calendar calendar, StringBuffer buffer2) {
        appendPadded(buffer2, (calendar.get(calendarField)));
    }
}

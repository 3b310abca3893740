/*
 * Prints an hour from a Calendar through a wrapped number printer and delegates length and
 * plain-number printing to it, mapping the zero hour to the top of the range so that a zero hour
 * is never printed as 0.
 */
package unnamed;

import java.util.Calendar;

public final class HourFormatter implements NumberFieldRule {

    private final int mode;
    private final NumberFieldRule printer;

    public HourFormatter(NumberFieldRule printer, int mode) {
        this.mode = mode;
        this.printer = printer;
    }

    @Override
    public void appendTo(StringBuffer buf, int value) {
        this.printer.appendTo(buf, value);
    }

    @Override
    public int getMaxLength() {
        return this.printer.getMaxLength();
    }

    // mode 0 prints the 12-hour field (Calendar.HOUR), any other mode the 24-hour field (Calendar.HOUR_OF_DAY)
    @Override
    public void format(Calendar calendar, StringBuffer buf) {
        DatePrinterSwitch:
        switch (this.mode) {
            case 0: {
                int hour = calendar.get(10);
                NumberFieldRule datePrinter = this.printer;
                // For a Gregorian calendar the least maximum of HOUR is 11, so hour 0 prints as
                // 12.
                if (hour == 0) {
                    hour = calendar.getLeastMaximum(10) + 1;
                }
                datePrinter.appendTo(buf, hour);
                return;
            }
            default: {
                int hy = calendar.get(11);
                NumberFieldRule datePrinter = this.printer;
                // HOUR_OF_DAY tops out at 23 in a Gregorian calendar, so hour 0 prints as 24.
                if (hy == 0) {
                    hy = calendar.getMaximum(11) + 1;
                }
                datePrinter.appendTo(buf, hy);
                return;
            }
        }
    }
}

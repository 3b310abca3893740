/*
 * Adds to the CalendarFormatter contract a method that appends an int to a StringBuffer.
 */
package unnamed;

public interface DatePrinter extends CalendarFormatter {
    void append(StringBuffer stringBuffer, int i);
}

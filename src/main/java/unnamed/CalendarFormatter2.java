/*
 * Contract for appending a Calendar's formatted text to a StringBuffer, tagged with a field id.
 */
package unnamed;

import java.util.Calendar;

public interface CalendarFormatter2 {
    int getFieldId();

    void format(Calendar calendar, StringBuffer stringBuffer);
}

/*
 * Appends a time zone's display name to a buffer, choosing between a daylight and a standard name
 * that the constructor resolves once for the given style and locale.
 */
package unnamed;

import com.allevo.appframework.util.util.log.FastDateFormatFig;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeZoneNameRule implements CalendarFormatter2 {
	public final String standardName;
	public final String daylightName;
	public final TimeZone timeZone;
	/**
	 * Constructor
	 *
	 * @param timeZone the time zone
	 * @param locale  the locale
	 * @param style   the display style of the time zone name
	 */
	public TimeZoneNameRule(final int style, final TimeZone timeZone, final Locale locale) {
		this.timeZone = timeZone;
		this.standardName = FastDateFormatFig.getTimeZoneDisplayFig(timeZone, false, style, locale);
		this.daylightName = FastDateFormatFig.getTimeZoneDisplayFig(timeZone, true, style, locale);
	}

	@Override
	public final int getFieldId() {
		// Returns the longer of the two name lengths, so it bounds how many characters format can
		// append.
		return Math.max(standardName.length(), daylightName.length());
	}

	@Override
	public final void format(final Calendar calendar, final StringBuffer buffer) {
		// A zone without daylight rules always gets the standard name, whatever offset the
		// calendar holds.
		if (timeZone.useDaylightTime() && calendar.get(Calendar.DST_OFFSET) != 0) {
			buffer.append(daylightName);
		} else {
			buffer.append(standardName);
		}
	}


}

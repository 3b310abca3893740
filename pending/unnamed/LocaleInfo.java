/*
 * Keeps the device's language-country tag and its current UTC offset in minutes, computed in
 * doInitialize; each getter calls checkInitialized before returning the stored field.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleInfo extends Initializable {
  public String languageTag;
  public long timezoneOffsetMinutes;

  public final String getLanguageTag() {
    checkInitialized();
    return this.languageTag;
  }

  public final long getTimezoneOffsetMinutes() {
    checkInitialized();
    return this.timezoneOffsetMinutes;
  }

  @Override
  public final boolean doInitialize() {
    Calendar calendar = Calendar.getInstance();
    // Both offsets are in milliseconds, so UTC+8 with no DST gives (28800000 + 0) / 60000 = 480.
    long zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
    long dstOffset = calendar.get(Calendar.DST_OFFSET);
    this.timezoneOffsetMinutes = (zoneOffset + dstOffset) / 60000L;
    Locale locale = Locale.getDefault();
    // Lowercasing uses the English locale so the result does not depend on device case rules;
    // en_US gives "en-us", and a locale with no country gives "en-".
    String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
    String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
    this.languageTag = StringUtils2.concat(new StringBuilder(String.valueOf(language).length() + 1 + String.valueOf(country).length()), language, "-", country);
    return false;
  }

  public LocaleInfo(AppMeasurementContext context) {
    super(context);
  }
}

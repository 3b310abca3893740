/*
 * Formats a Date as an ISO-8601 UTC timestamp with milliseconds and passes the text to a
 * StructuredWriter as a name. The shared formatter is set to UTC once, when the class loads.
 */
package unnamed;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateIsoSerializer implements ExtendedMarker {
    public static final SimpleDateFormat ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
        DateIsoSerializer.ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void serialize(Object arg1, Object arg2) throws IOException {
        // Both casts throw ClassCastException unless the caller passes a Date and a
        // StructuredWriter.
        final Date date = (Date)arg1;
        final StructuredWriter writer = (StructuredWriter)arg2;
        writer.writeName(DateIsoSerializer.ISO_FORMAT.format(date));
    }
}

/*
 * Converts a value to a String with the given converter and writes it to the sink with the stored
 * flag. A null value writes nothing.
 */
package unnamed;

import retrofit2.Converter;

public final class StringValueWriter extends TextBinder {
    public final Converter converter;
    public final boolean flag;

    public StringValueWriter(Converter converter, boolean flag) {
        this.converter = converter;
        this.flag = flag;
    }

    @Override // unnamed.TextBinder
    public final void write(ValueSink sink, Object value) {
        if (value == null) {
            return;
        }
        sink.writeString((String) this.converter.convert(value), null, this.flag);
    }
}

/*
 * Writes one primitive value to a StructuredWriter, and the type chosen at construction picks the
 * value's form.
 */
package unnamed;

import java.io.IOException;

public final class PrimitiveWriter implements ExtendedMarker {

    public final int type;

    public PrimitiveWriter(final int n) {
        super();
        type = n;
    }

    @Override
    public final void write(final Object o, final Object o2) throws IOException {
        switch (type) {
            // Type 0 casts the value to String and uses writeValue. Any other type casts it to
            // Boolean and uses writeBoolean. A mismatched value or writer throws
            // ClassCastException.
            case 0: {
                final String s = (String)o;
                final StructuredWriter structuredWriter = (StructuredWriter)o2;
                structuredWriter.writeValue(s);
                return;
            }
            default: {
                final Boolean b = (Boolean)o;
                final StructuredWriter structuredWriter2 = (StructuredWriter)o2;
                structuredWriter2.writeBoolean(b);
                return;
            }
        }
    }
}

/*
 * JSON type adapter whose behaviour is chosen by the id fixed at construction, with each case
 * built on a delegate adapter. Id 0 converts an AtomicLong to and from a number. Id 1 converts an
 * AtomicLongArray to and from a JSON array of numbers. Id 2 reads and writes JSON null itself and
 * passes other values to the delegate. Any other id turns the delegate's Date into a Timestamp
 * when reading, and passes a Timestamp to the delegate when writing.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class SafeTypeAdapter extends JsonTypeAdapter {
    public final int $id;
    public final JsonTypeAdapter delegate;

    public SafeTypeAdapter(JsonTypeAdapter delegate, int id) {
        super();
        this.$id = id;
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonInput in) {
        int id = this.$id;
        Object result = null;
        JsonTypeAdapter TypeAdapter = this.delegate;

        switch (id) {
            case 0: {
                Number number = (Number) TypeAdapter.read(in);
                return new AtomicLong(number.longValue());
            }
            case 1: {
                ArrayList values = new ArrayList();
                in.beginArray();
                while (in.hasNext()) {
                    // Each element goes through the delegate and must be a Number. Values are
                    // buffered because the element count is known only at endArray; for [1,2] the
                    // list holds 1L and 2L and the array gets length 2.
                    values.add(Long.valueOf(((Number) TypeAdapter.read(in)).longValue()));
                }
                in.endArray();
                int size = values.size();
                AtomicLongArray array = new AtomicLongArray(size);
                for (int index = 0; index < size; index++) {
                    array.set(index, (Long) values.get(index));
                }
                return array;
            }
            case 2: {
                // Peeking lets a JSON null be consumed here and returned as null, so the delegate
                // is only handed non-null tokens.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else {
                    result = TypeAdapter.read(in);
                }
                return result;
            }
            default: {
                Date date = (Date) TypeAdapter.read(in);
                // A null Date from the delegate yields null; otherwise the millisecond time
                // carries over, so a Date at 0 ms becomes a Timestamp at 0 ms.
                return date != null ? new Timestamp(date.getTime()) : result;
            }
        }

    }

    @Override
    public final void write(JsonOutput out, Object value) {
        int id = this.$id;
        JsonTypeAdapter TypeAdapter = this.delegate;

        switch (id) {
            case 0: {
                // Writes the current long value, not the AtomicLong object.
                TypeAdapter.write(out, ((AtomicLong) value).get());
                break;
            }
            case 1: {
                AtomicLongArray array = (AtomicLongArray) value;
                out.beginArray();
                int index = 0;

                // Writes elements in index order, so a zero-length array becomes [].
                for (int size = array.length(); index < size; ++index) {
                    TypeAdapter.write(out, array.get(index));
                }

                out.endArray();
                break;
            }
            case 2: {
                if (value == null) {
                    out.nullValue();
                } else {
                    TypeAdapter.write(out, value);
                }
                break;
            }
            default: {
                // The value must be a Timestamp, or the cast throws ClassCastException.
                TypeAdapter.write(out, (Timestamp) value);
            }
        }

    }
}

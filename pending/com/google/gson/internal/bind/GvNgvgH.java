/*
 * A Gson type adapter with two modes, chosen by which constructor runs and stored in GvNgvgH. Mode
 * 0 turns a JSON array into a Java array of the component type held in QmvHKK, and writes it back
 * element by element, using an element adapter wrapped in an ElementTypeWrapper kept in GgG. Mode
 * 1 keeps a TypeAdapters$35 in GgG and forwards both directions to its TxgmvN adapter. On read,
 * mode 1 also rejects any non-null result that is not an instance of QmvHKK. Both read and write
 * switch on GvNgvgH and cast GgG to match the mode.
 */
package com.google.gson.internal.bind;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.lang.reflect.Array;
import java.util.ArrayList;

import unnamed.ElementTypeWrapper;
import unnamed.JsonInput;
import unnamed.JsonOutput;
import unnamed.JsonTypeAdapter;
import unnamed.KmKH;
import unnamed.Visitor;

// Kind 0 reads and writes arrays element by element; kind 1 delegates and checks the runtime class.
public final class GvNgvgH extends JsonTypeAdapter {
    public static final Visitor HgGgK = new ArrayTypeAdapter$1();

    public final Object GgG;
    public final Class QmvHKK;
    /**
     * Only the values 0 and 1 are set. read and write send any value other than 0 down the
     * delegating branch.
     */
    public final int GvNgvgH;

    public GvNgvgH(KmKH context, JsonTypeAdapter elementAdapter, Class componentType) {
        super();
        GvNgvgH = 0;
        // Element reads use the wrapper's typeAdapter field directly, while element writes call
        // the wrapper's own write method.
        GgG = new ElementTypeWrapper(context, elementAdapter, componentType);
        QmvHKK = componentType;
    }

    public GvNgvgH(TypeAdapters$35 factory, Class type) {
        GgG = factory;
        QmvHKK = type;
        GvNgvgH = 1;
    }

    @Override
    public final Object read(JsonInput reader) {
        int kind = GvNgvgH;
        Object delegate = GgG;
        Class componentType = QmvHKK;
        switch (kind) {
            case 0:
                Object result;
                // A JSON null gives a null array, not an empty one.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    result = null;
                } else {
                    // Elements are buffered in a list because the length is unknown until
                    // endArray. For example, [1,2,3] fills a list of 3 and then a 3-element array.
                    ArrayList list = new ArrayList();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        list.add(((ElementTypeWrapper)delegate).typeAdapter.read(reader));
                    }

                    reader.endArray();
                    int size = list.size();
                    // Array.newInstance builds an array of the real component type, so int gives
                    // int[]. Array.set unboxes each element and throws IllegalArgumentException
                    // when an element does not fit, such as a null element in a primitive array.
                    result = Array.newInstance(componentType, size);

                    for (int index = 0; index < size; ++index) {
                        Array.set(result, index, list.get(index));
                    }
                }

                return result;
            default:
                Object value = ((TypeAdapters$35)delegate).TxgmvN.read(reader);
                // A null result skips the check. For example, if QmvHKK is Integer and the
                // delegate returns a String, the message names java.lang.Integer and
                // java.lang.String.
                if(value != null && !componentType.isInstance(value)) {
                    throw new JsonSyntaxException("Expected a " + componentType.getName() + " but was " + value.getClass().getName());
                }
                return value;
        }
    }

	@Override
	public final void write(JsonOutput writer, Object value) {
		int kind = GvNgvgH;
		Object delegate = GgG;
		switch(kind) {
			case 0:
				if(value == null) {
					writer.nullValue();
				} else {
					writer.beginArray();
					// Array.getLength and Array.get accept primitive arrays too, and they box each
					// element before it reaches the wrapper.
					int length = Array.getLength(value);

					for(int index = 0; index < length; ++index) {
						Object element = Array.get(value, index);
						((ElementTypeWrapper)delegate).write(writer, element);
					}

					writer.endArray();
				}
				break;
			// Writes do no type check, and the value is handed over as it is.
			default:
				((TypeAdapters$35)delegate).TxgmvN.write(writer, value);
		}
	}
}

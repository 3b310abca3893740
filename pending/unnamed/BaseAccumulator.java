/*
 * Builds a value by decoding a collection into a state object that subclasses create, fill and
 * finish. load delegates to accumulate, which opens a composite reader, passes each element index
 * to addItem, then closes the reader and returns finish(state).
 */
package unnamed;

import java.util.Iterator;

public abstract class BaseAccumulator implements ResultStore {
    @Override
    public Object load(NHgT decoder) {
        return accumulate(decoder);
    }

    public final Object accumulate(NHgT decoder) {
        Object createState = createState();
        int sizeOf = sizeOfState(createState);
        xvGg composite = decoder.QTNvgvQ(createRequest());
        // read elements until the end marker (-1), offset by the existing size
        while (true) {
            int index = composite.KKmG(createRequest());
            if (index != -1) {
                // If the new state already holds 2 items, decoded index 0 lands at slot 2.
                addItem(composite, index + sizeOf, createState);
            } else {
                composite.TmHQgTN(createRequest());
                return finish(createState);
            }
        }
    }

    public abstract void addItem(xvGg compositeDecoder, int i, Object obj);

    public abstract Object copyState(Object obj);

    public abstract Object createState();

    public abstract Object finish(Object obj);

    public abstract Iterator iteratorOf(Object obj);

    public abstract int sizeOf(Object obj);

    public abstract int sizeOfState(Object obj);
}

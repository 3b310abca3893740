/*
 * Walks a Gson LinkedTreeMap: when tpe is 1, next returns the HKQ field of what QmvHKK() yields;
 * any other tpe returns the superclass's next.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

public final class TreeMapIterator extends com.google.gson.internal.HgGgK {

    public final int tpe;

    public TreeMapIterator(LinkedTreeMap linkedTreeMap, int value) {
        super(linkedTreeMap);
        tpe = value;
    }

    @Override
    public Object next() {
        switch (this.tpe) {

            case 0:
                return super.next();
            case 1:
                return QmvHKK().HKQ;
        }
        return super.next();
    }
}

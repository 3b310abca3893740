/*
 * Compares two objects in one of two ways, chosen by mode. Mode 0 treats both as map entries and
 * compares their keys with the wrapped Comparator. Any other mode passes each SimpleType through
 * the wrapped ItemFunction, turns the results into strings and compares those with
 * AdapterConfig.compareStrings.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

public final class SortComparator2 implements Comparator {
    public final int mode;
    public final Object delegate;

    public SortComparator2(Object object, int n) {
        this.mode = n;
        this.delegate = object;
    }

    public final int compare(Object aObj, Object bObj) {
        int n = this.mode;
        Object object = this.delegate;
        switch (n) {
            case 0: {
                Map.Entry a = (Map.Entry)aObj;
                Map.Entry b = (Map.Entry)bObj;
                // Null entries fail here with NullPointerException before the key comparator runs.
                Objects.requireNonNull(a);
                Objects.requireNonNull(b);
                return ((Comparator)object).compare(a.getKey(), b.getKey());
            }
            default: {
                String aString = ((ItemFunction)object).invoke((SimpleType)aObj).toString();
                SimpleType b = (SimpleType)bObj;
                // A null second item fails here with NullPointerException.
                b.getClass();
                String bString = ((ItemFunction)object).invoke(b).toString();
                return AdapterConfig.compareStrings(aString, bString);
            }
        }
    }
}

/*
 * Wraps a Map.Entry and forwards to it, with an int tag choosing the behaviour. Tag 1 compares
 * entries by key and value. Tag 0 passes new values through MutableClassToInstanceMap.cast, keyed
 * by the entry's Class key. Every other tag rejects null values.
 */
package unnamed;

import com.google.common.collect.MutableClassToInstanceMap;

import java.util.Map;

public final class ForwardingMapEntry extends MapEntryDelegate {
    public final int tag;
    public final Map.Entry delegate;

    public ForwardingMapEntry(Map.Entry entry, int i) {
        tag = i;
        delegate = entry;
    }

    @Override
    public final Map.Entry delegate() {
        // Every tag returns the same wrapped entry, because the switch has only the default path.
        switch (tag) {
            case 0:
            default:
                return delegate;
        }
    }

    @Override
    public final Object delegate_2() {
        switch (tag) {
            case 0:
            default:
                return delegate;
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (tag) {
            case 1:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    return CoroutineLauncher.objectsEqual(getKey(), entry.getKey()) && CoroutineLauncher.objectsEqual(getValue(), entry.getValue());
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final Object setValue(Object obj) {
        switch (tag) {
            case 0:
                // The key must be a Class for this cast, and the cast's result is what gets
                // stored.
                return super.setValue(MutableClassToInstanceMap.cast((Class) getKey(), obj));
            default:
                // Calling getClass() on a null value throws NullPointerException before anything
                // is stored.
                obj.getClass();
                return super.setValue(obj);
        }
    }
}

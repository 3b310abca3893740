/*
 * Adapts a Parcelable or Serializable class for Bundle storage under a string key. The class is
 * checked at construction and kept in type, which drives the put cast, the name and equality.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableNavType extends NavTypeBase {
    public final Class type;

    public ParcelableNavType(Class cls) {
        super(true);
        // Either interface is enough; any other class fails construction through ErrorThrower.
        if (Parcelable.class.isAssignableFrom(cls) || Serializable.class.isAssignableFrom(cls)) {
            this.type = cls;
            return;
        }
        ErrorThrower.throwIllegalArgumentPair(cls, " does not implement Parcelable or Serializable.");
        throw null;
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        return bundle.get(key);
    }

    @Override
    public final Object parseValue(String str) {
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        // Throws ClassCastException for a non-null value of another class; null passes and is
        // stored with putParcelable.
        this.type.cast(value);
        // Parcelable wins when a value implements both interfaces.
        if (value != null && !(value instanceof Parcelable)) {
            if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            }
            return;
        }
        bundle.putParcelable(key, (Parcelable) value);
    }

    @Override
    public final String getName() {
        return this.type.getName();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs the exact same class, and then only the wrapped type decides equality, matching
        // hashCode.
        if (obj == null || ParcelableNavType.class != obj.getClass()) {
            return false;
        }
        return ObjectsUtil.areEqual(this.type, ((ParcelableNavType) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }
}

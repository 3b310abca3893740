/*
 * Answers type-projection lookups from one of two sources, chosen by kind. With kind 0 the source
 * is a list, and a key found in it yields a star projection built from the key's own key;
 * otherwise the result is null. Any other kind treats the source as a map and returns that key's
 * entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ConditionalCollection extends SubstitutionBase
{
    public final Object source;
    public final int kind;

    public ConditionalCollection(final Object source, final int kind)
    {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final TypeProjection get(final CallSignature key)
    {
        // A null key throws NullPointerException before either lookup runs.
        key.getClass();
        switch (kind)
        {
            case 0: {
                TypeProjection get = null;
                if (((ArrayList) source).contains(key))
                {
                    final Object key2 = key.getKey();
                    key2.getClass();
                    get = TypeUtils.makeStarProjection((ComponentA)key2);
                }
                return get;
            }
            default:
                return (TypeProjection) ((Map) source).get(key);
        }
    }

    @Override
    public boolean isTrivial() {
        // Kind 1 never reports itself trivial, and only kind 1 takes its emptiness from the map;
        // other kinds defer to the base class.
        switch (this.kind)
        {
            case 1: {
                return false;
            }
            default: {
                return super.isTrivial();
            }
        }
    }
    @Override
    public boolean isEmpty() {
        switch (kind)
        {
            case 1: {
                return ((Map) this.source).isEmpty();
            }
            default: {
                return super.isEmpty();
            }
        }
    }
}

/*
 * Holds one shared FieldValueSetter that CommonUtils.findField returns for the emptySet field of
 * ImmutableSetMultimap.
 */
package unnamed;

import com.google.common.collect.ImmutableSetMultimap;

public abstract class EmptyCollections {
    public static final FieldValueSetter EMPTY_SET = CommonUtils.findField(ImmutableSetMultimap.class, "emptySet");
}

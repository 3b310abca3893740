/*
 * Holds two static handles, looked up by name through CommonUtils.findField when the class loads,
 * to ImmutableMultimap's map and size fields.
 */
package unnamed;

import com.google.common.collect.ImmutableMultimap;

public abstract class MultimapAccessors {
    public static final DispatchCallback mapField = CommonUtils.findField(ImmutableMultimap.class, "map");
    public static final DispatchCallback sizeField = CommonUtils.findField(ImmutableMultimap.class, "size");
}

/*
 * Looks up the countMap field of ConcurrentHashMultiset once, at class initialization.
 */
package unnamed;

import com.google.common.collect.ConcurrentHashMultiset;

public abstract class MultisetFields {
   public static final DispatchCallback COUNT_MAP_FIELD = FieldLookup.findField(ConcurrentHashMultiset.class, "countMap");
}

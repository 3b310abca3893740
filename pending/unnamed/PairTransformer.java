/*
 * Declares one transformer built from two element types, a list and a pair.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

public interface PairTransformer extends Descriptor {
   PairTransformer mapWithPair(ElementType first, ArrayList items, ElementType second, Pair pair);
}

package unnamed;

import kotlin.Function;

/**
 * Adds nothing to Function; it only marks implementing types.
 */
public interface MarkerInterface5 extends Function {
}

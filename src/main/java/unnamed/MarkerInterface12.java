package unnamed;

import kotlin.Function;

/**
 * Declares nothing beyond what Function already declares.
 */
public interface MarkerInterface12 extends Function {
}

/*
 * Marker interface that extends kotlin.Function and adds no methods.
 */
package unnamed;

import kotlin.Function;

public interface CoroutineResultSource extends Function {
}

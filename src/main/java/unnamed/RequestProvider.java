/*
 * Single-method interface whose implementations return a Kotlin Function from createRequest.
 */
package unnamed;

import kotlin.Function;

public interface RequestProvider {

    public abstract Function createRequest();
}

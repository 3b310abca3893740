/*
 * Completion callback whose onComplete does nothing unless an implementer overrides it.
 */
package unnamed;

public interface CompletionListener {

    default void onComplete(){

    }

}

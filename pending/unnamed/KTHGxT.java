/*
 * Extends Continuation2 with an isActive query and operations that take an object, two of them
 * together with a TriFunction.
 */
package unnamed;

public interface KTHGxT extends Continuation2 {

    boolean isActive();

    void QGgGxNmNG(Object obj);

    AnimationOwner GgG(Object obj, TriFunction triFunction);

    void resumeWith2(Object obj, TriFunction triFunction);
}

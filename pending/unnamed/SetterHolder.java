/*
 * A ScopeProperty that also exposes an ImageLoadListener through getSetter.
 */
package unnamed;

public interface SetterHolder extends ScopeProperty {

    ImageLoadListener getSetter();

}

/*
 * Empty abstract subtype of AbstractParcelable that adds no members of its own.
 */
package unnamed;

public abstract class AbstractHomeFragment extends AbstractParcelable {}

/*
 * Empty abstract subtype of AbstractBaseHolder that declares no members.
 */
package unnamed;

public abstract class AbstractBaseModel extends AbstractBaseHolder {
}

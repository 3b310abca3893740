/*
 * Abstract extension of BaseHolder4 that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBaseTask extends BaseHolder4 {
}

/*
 * Abstract subclass of BaseHolder4 with no members of its own.
 */
package unnamed;

public abstract class AbstractHolder6 extends BaseHolder4 {
}

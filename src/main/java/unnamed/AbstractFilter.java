/*
 * Abstract subclass of BaseTask that declares no fields or methods of its own.
 */
package unnamed;

public abstract class AbstractFilter extends BaseTask {
}

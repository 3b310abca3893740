/*
 * Empty abstract base that implements MarkerContract and adds no members.
 */
package unnamed;

public abstract class BaseTask2 implements MarkerContract {
}

/*
 * Empty abstract base that implements Holder and adds nothing to it.
 */
package unnamed;

public abstract class AbstractHolder implements Holder {
}

/*
 * Interface that extends BaseCallback and declares no methods of its own.
 */
package unnamed;

public interface ExtendedCallback extends BaseCallback {

}

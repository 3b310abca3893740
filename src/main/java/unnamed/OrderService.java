/*
 * Declares no members of its own; it only extends BaseView as a separate type.
 */
package unnamed;

public interface OrderService extends BaseView {
}

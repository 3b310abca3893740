/*
 * Empty interface; implementing it adds a type but no members.
 */
package unnamed;

public interface MvpView {
}

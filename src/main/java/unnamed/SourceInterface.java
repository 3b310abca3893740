/*
 * An MvpView subtype that adds no methods of its own.
 */
package unnamed;

public interface SourceInterface extends MvpView {
}

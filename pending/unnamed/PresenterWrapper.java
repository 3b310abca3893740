/*
 * Keeps the LazyPropertyGetter given at construction and returns that same instance as the
 * holder's repository.
 */
package unnamed;

public final class PresenterWrapper extends PresenterHolder {
    public final LazyPropertyGetter repository;

    public PresenterWrapper(LazyPropertyGetter getter) {
        this.repository = getter;
    }

    @Override
    public final KClassRef getRepository() {
        return this.repository;
    }
}

/*
 * Abstract BaseComponent that keeps another BaseComponent, set once in its constructor.
 */
package unnamed;

public abstract class DelegateBase extends BaseComponent {
    public final BaseComponent delegate;

    public DelegateBase(BaseComponent baseComponent) {
        this.delegate = baseComponent;
    }
}

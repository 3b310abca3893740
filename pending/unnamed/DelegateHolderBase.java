/*
 * Base state that keeps one Delegate, set once in the constructor.
 */
package unnamed;

public abstract class DelegateHolderBase extends BaseState {
    public final Delegate delegate;
    
    public DelegateHolderBase(Delegate delegate) {
        this.delegate = delegate;
    }
}

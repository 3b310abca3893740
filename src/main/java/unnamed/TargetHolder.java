/*
 * Abstract BaseHolder that keeps one object, given at construction, in target.
 */
package unnamed;

public abstract class TargetHolder extends BaseHolder {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}

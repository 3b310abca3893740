/*
 * Maps one object to another through a single call method.
 */
package unnamed;

public interface Transformer {
    public abstract Object call(Object t);
}

package unnamed;

/**
 * A FunctionBase that also reports its arity as an int.
 */
public interface Arity extends FunctionBase {
    int getArity();
}

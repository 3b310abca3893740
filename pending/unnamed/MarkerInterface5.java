package unnamed;

/**
 * Adds nothing to FunctionBase; it only marks implementing types.
 */
public interface MarkerInterface5 extends FunctionBase {
}

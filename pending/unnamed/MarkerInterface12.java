package unnamed;

/**
 * Declares nothing beyond what FunctionBase already declares.
 */
public interface MarkerInterface12 extends FunctionBase {
}

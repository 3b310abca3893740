package unnamed;

/**
 * Function with no arguments that returns an Object from invoke.
 */
public interface ValueProvider3 extends FunctionBase {
    Object invoke();
}

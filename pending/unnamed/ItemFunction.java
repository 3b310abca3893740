package unnamed;

/**
 * Single-argument invoke returning Object; inputs and results are untyped.
 */
public interface ItemFunction extends KNvv {
    Object invoke(Object obj);
}

package unnamed;

/**
 * Function interface for getting a result
 */
public interface Supplier3 {
    /**
     * Returns a result on demand; it takes no input at all.
     */
    Object get();
}

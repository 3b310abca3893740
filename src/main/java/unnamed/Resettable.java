package unnamed;

/**
 * A single-method contract for objects that can return to their starting state through reset.
 */
public interface Resettable {
    void reset();
}

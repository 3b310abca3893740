package unnamed;

/**
 * Empty final class that holds no state and defines no methods.
 */
public final class PlaceholderThree {
}

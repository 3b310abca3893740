package unnamed;

/**
 * Final class with an empty body and no behavior of its own.
 */
public final class PlaceholderTwo {
}

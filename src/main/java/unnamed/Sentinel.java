package unnamed;

/**
 * Declares an empty final class with no fields, methods or declared constructors.
 */
public final class Sentinel {}

package unnamed;

/**
 * Final class with no declared fields, constructors or methods.
 */
public final class EmptyMarker10 {}

package unnamed;

/**
 * Maps each value of a collection view to the value shown in its place.
 */
public interface MapFunction {
    Object transform(Object value);
}

package unnamed;

/**
 * Declares no members of its own; it only groups kotlin.Function implementations under this type.
 */
public interface MarkerTransformation extends kotlin.Function {
}

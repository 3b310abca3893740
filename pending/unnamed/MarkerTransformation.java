package unnamed;

/**
 * Declares no members of its own; it only groups KNvv implementations under this type.
 */
public interface MarkerTransformation extends KNvv {
}

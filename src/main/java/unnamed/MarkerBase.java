package unnamed;

/**
 * Base of the client interfaces: the names under which ServiceLocator sends events to the
 * methods that clients mark with CoreClientAnnotation.
 */
public interface MarkerBase {
}

package unnamed;

/**
 * Adds no members. It only marks a Callback7 subtype.
 */
public interface MarkerContract extends Callback7 {
}

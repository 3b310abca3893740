/*
 * Exposes FieldPaths.DEFAULT_PATH as a constant under a second name.
 */
package unnamed;

public abstract class Defaults2 {
    public static final FieldPath DEFAULT = FieldPaths.DEFAULT_PATH;
}

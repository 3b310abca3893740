/*
 * Mutable box for one String, which stays null until a caller sets it.
 */
package unnamed;

public final class StringHolder {
    public String value;
}

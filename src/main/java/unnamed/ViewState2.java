/*
 * Mutable set of view flags plus a count, starting false and zero.
 */
package unnamed;

public final class ViewState2 {
    public boolean enabled;
    public boolean hidden;
    public int count;
    public boolean selected;
}

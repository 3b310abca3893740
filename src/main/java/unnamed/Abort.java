/*
 * Checked exception with no message; the int constructor argument is never stored.
 */
package unnamed;

final class Abort extends Exception {
    public Abort(int i) {
        this();
    }

    private Abort() {}
}

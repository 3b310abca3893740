/*
 * Declares a final class that has no declared members.
 */
package unnamed;

public final class UnusedHolder {
}

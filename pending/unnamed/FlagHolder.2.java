/*
 * Mutable holder for one boolean, so it can be shared and changed by reference.
 */
package unnamed;

public final class FlagHolder {

    public boolean value;
}

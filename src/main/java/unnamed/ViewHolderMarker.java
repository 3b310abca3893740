/*
 * Abstract base that implements Task3 and adds no members.
 */
package unnamed;

public abstract class ViewHolderMarker
        implements Task3 {
}

/*
 * Lets one Attachable be linked to another object of the same kind.
 */
package unnamed;

public interface Attachable {
    void attach(Attachable other);
}

/*
 * Empty interface; implementing it only marks a class with this type.
 */
package unnamed;

public interface Marker16 {
}

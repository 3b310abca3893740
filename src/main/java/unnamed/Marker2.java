/*
 * Empty interface that declares no members and serves only as a type.
 */
package unnamed;

public interface Marker2{
}

/*
 * Empty interface that declares no methods for implementers to supply.
 */
package unnamed;

public interface PlainMarker {

}

/*
 * An abstract base class with no state and only a public no-argument constructor.
 */
package unnamed;

public abstract class Marker28 {

    public Marker28() {
    }
}

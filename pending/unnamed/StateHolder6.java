/*
 * Wraps one FieldPath, fixed at construction, as a Marker13.
 */
package unnamed;

public final class StateHolder6 implements Marker13 {

    public final FieldPath source;

    public StateHolder6(FieldPath fieldPath) {
        this.source = fieldPath;
    }
    
}

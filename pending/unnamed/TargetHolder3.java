/*
 * Mutable holder pairing a state value with an untyped target object, both public fields.
 */
package unnamed;

public final class TargetHolder3 {

    public HolderState state;
    public Object target;
}

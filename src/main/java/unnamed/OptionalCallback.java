/*
 * Base callback whose defaults report disabled and accept no state types.
 */
package unnamed;

public abstract class OptionalCallback {
    
    public boolean isEnabled() {
        return false;
    }

    public boolean acceptsStates(int[] stateTypes) {
        return false;
    }
}

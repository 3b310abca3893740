/*
 * Holds one mutable float rate field, which starts at 0.1.
 */
package unnamed;

public final class RateConfig {
    
    public float rate = 0.1f;

}

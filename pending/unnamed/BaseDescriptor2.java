/*
 * Abstract base that implements ContextAvailabilityListener and declares nothing else.
 */
package unnamed;

public abstract class BaseDescriptor2 implements ContextAvailabilityListener {
}

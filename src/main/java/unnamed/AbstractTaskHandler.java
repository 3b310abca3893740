/*
 * Abstract base that implements TaskHandler and declares nothing of its own.
 */
package unnamed;

public abstract class AbstractTaskHandler implements TaskHandler {
}

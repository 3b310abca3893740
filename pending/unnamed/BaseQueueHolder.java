/*
 * Declares an abstract, empty subclass of HQmmH that adds no members or behavior.
 */
package unnamed;

public abstract class BaseQueueHolder extends HQmmH {

}

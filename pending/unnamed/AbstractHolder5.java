/*
 * Abstract class implementing ValueCollector, leaving its abstract methods to subclasses.
 */
package unnamed;

public abstract class AbstractHolder5 implements ValueCollector {}

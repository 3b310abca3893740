/*
 * Abstract base for ValueSink implementations; it adds no members.
 */
package unnamed;

public abstract class AbstractValueSink implements ValueSink {}

/*
 * Base entity type that adds no members to Sink.
 */
package unnamed;

public abstract class AbstractEntity implements Sink {}

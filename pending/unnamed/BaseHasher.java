/*
 * Declares an abstract hashing base that adds no members to HashSink.
 */
package unnamed;

public abstract class BaseHasher implements HashSink {}

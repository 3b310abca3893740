/*
 * Abstract class that only extends CollectionUtils and adds no members.
 */
package unnamed;

public abstract class AbstractBase12 extends CollectionUtils {}

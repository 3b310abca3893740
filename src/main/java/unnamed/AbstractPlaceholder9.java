/*
 * Abstract class that declares no members or behaviour.
 */
package unnamed;

public abstract class AbstractPlaceholder9 {}

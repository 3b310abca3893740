/*
 * Empty interface declaring no members.
 */
package unnamed;

public interface Marker6 {}

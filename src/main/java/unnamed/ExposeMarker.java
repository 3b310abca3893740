/*
 * Member-less marker annotation; with no @Retention it is invisible at runtime.
 */
package unnamed;

public @interface ExposeMarker {
}

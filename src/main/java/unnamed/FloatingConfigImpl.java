/*
 * Final concrete subclass of FloatingConfigBase that adds no members or overrides.
 */
package unnamed;

public final class FloatingConfigImpl extends FloatingConfigBase {
}

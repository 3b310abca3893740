/*
 * Final class with no members; its instances carry no state or behavior.
 */
package unnamed;

public final class Placeholder7 {
}

/*
 * Final class with no members; it declares nothing and does nothing.
 */
package unnamed;

public final class PlaceholderOne {
}

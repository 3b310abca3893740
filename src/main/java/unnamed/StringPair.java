/*
 * Holds two strings; equals and hashCode are not overridden, so equality is by identity.
 */
package unnamed;

public final class StringPair {
  public final String first;
  public final String second;

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }
}

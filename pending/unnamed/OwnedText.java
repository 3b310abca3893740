/*
 * Immutable pair linking a text string to the ArgsProvider that owns it.
 */
package unnamed;

public final class OwnedText {
   public final ArgsProvider owner;
   public final String text;

   public OwnedText(ArgsProvider argsProvider, String text) {
      this.owner = argsProvider;
      this.text = text;
   }
}

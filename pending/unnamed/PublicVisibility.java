/*
 * Visibility-style state subclass whose shared PUBLIC constant passes name "public" and flag true.
 */
package unnamed;

public final class PublicVisibility extends ProcessStateBase {
   public static final PublicVisibility PUBLIC = new PublicVisibility("public", true);

   public PublicVisibility(String name, boolean isPublic) {
      super(name, isPublic);
   }
}

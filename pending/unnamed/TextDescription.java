/*
 * Base for objects that describe themselves as text; toString returns describe(), so subclasses
 * supply only that method.
 */
package unnamed;

public abstract class TextDescription extends FlagsHolder {
   
   public static final TextDescriptionCompanion Companion = new TextDescriptionCompanion();
   
   public abstract String describe();

   @Override
   public String toString() {
      return this.describe();
   }
}

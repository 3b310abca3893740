/*
 * Declares a single test over any object that returns a boolean.
 */
package unnamed;

public interface ObjectFilter {
   public boolean apply(Object input);

   @Override
   public boolean equals(Object other);
}

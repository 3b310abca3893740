/*
 * Supplies a label string and a description string for an implementer.
 */
package unnamed;

public interface LabelProvider {

   String getLabel();

   String getDescription();
}

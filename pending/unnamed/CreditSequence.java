/*
 * Adds no members to CreditSequenceBase; it only gives a separate type.
 */
package unnamed;

public interface CreditSequence extends CreditSequenceBase {
}

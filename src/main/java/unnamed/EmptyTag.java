/*
 * Interface declaring no members; implementing classes gain no methods from it.
 */
package unnamed;

public interface EmptyTag {
}

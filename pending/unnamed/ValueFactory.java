/*
 * Declares a factory that produces a TypeVisitor for a class id and its annotations.
 */
package unnamed;

public interface ValueFactory {
    TypeVisitor create(ClassId classId, Annotations annotations);
}

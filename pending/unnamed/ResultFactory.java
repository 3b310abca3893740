/*
 * Single-method factory that produces a ClassData for a given ClassId.
 */
package unnamed;

public interface ResultFactory {
    ClassData create(ClassId classId);
}

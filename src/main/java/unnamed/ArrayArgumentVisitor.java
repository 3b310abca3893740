package unnamed;

/**
 * Visits the elements of an array argument of an annotation, then its end.
 */
public interface ArrayArgumentVisitor {
    void visitValue(Object value);

    void visitEnd();
}

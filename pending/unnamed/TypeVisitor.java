package unnamed;

/**
 * Visitor callbacks. visitChild returns the visitor to use for the nested descriptor.
 */
public interface TypeVisitor {
    TypeVisitor visitChild(ClassDescriptor descriptor, ClassLoaderHolder name);
    ClassVisitorDelegate visitAnnotation(ClassLoaderHolder name);
    void visitConstant(ClassLoaderHolder name, Object value);
    void visitAttribute(ClassLoaderHolder name, AttributeValue value);
    void visitNestedType(ClassLoaderHolder name, ClassDescriptor descriptor, ClassLoaderHolder outer);
    void visitEnd();

}

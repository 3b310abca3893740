/*
 * Callback contract that takes field, inner-class, method and raw value visits and then visitEnd;
 * visitMethod returns a TypeVisitor for the method's contents.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface ClassVisitorDelegate {
    void visitEnd();

    void visitField(ClassId classId, Name classLoaderHolder);

    void visitInnerClass(AttributeValue attributeValue);

    TypeVisitor visitMethod(ClassId classId);

    void visitValue(Object obj);
}

/*
 * Declares callbacks for walking a type's contents by Name; visitChild and visitAnnotation return
 * further visitors for nested parts.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface TypeVisitor {
    TypeVisitor visitChild(ClassDescriptor descriptor, Name name);
    ClassVisitorDelegate visitAnnotation(Name name);
    void visitConstant(Name name, Object value);
    void visitAttribute(Name name, AttributeValue value);
    void visitNestedType(Name name, ClassDescriptor descriptor, Name outer);
    void visitEnd();

}

/*
 * Describes a primitive serializable type by its serial name and a kind, and has no elements. The
 * element count is 0, the annotations list is empty, and every element accessor throws
 * IllegalStateException. The kind is also what getMetadata returns. Equality and hashing both use
 * the name and the kind, so two instances built from the same name and equal kinds behave as the
 * same map key.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PrimitiveDescriptor implements TypeDescriptor {
    public final String serialName;

    public final PrimitiveTypeKind kind;

    public PrimitiveDescriptor(String str, PrimitiveTypeKind primitiveTypeKind) {
        this.serialName = str;
        this.kind = primitiveTypeKind;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final List getElementAnnotations(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean getIsNullable() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final int getElementIndex(String str) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final String getElementName(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean isElementOptional(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final ParamMapFactory getMetadata() {
        // The kind doubles as the metadata, which requires PrimitiveTypeKind to be assignable to
        // ParamMapFactory.
        return this.kind;
    }

    @Override
    public final String getFqName() {
        return this.serialName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimitiveDescriptor)) {
            return false;
        }
        PrimitiveDescriptor primitiveDescriptor = (PrimitiveDescriptor) obj;
        // Both the name and the kind must match; the same name with a different kind is not equal.
        if (this.serialName.equals(primitiveDescriptor.serialName) && CommonUtils.areEqual(this.kind, primitiveDescriptor.kind)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the kind's hash plus the name's hash. For example, a name hash of
        // 5 and a kind hash of 2 give 67. It uses the same two fields as equals, so equal
        // descriptors hash alike.
        int hashCode = getFqName().hashCode();
        return (this.kind.hashCode() * 31) + hashCode;
    }

    @Override
    public final String toString() {
        // Only the serial name is printed, so descriptors that differ only in kind look the same
        // in logs.
        StringBuilder sb = new StringBuilder("PrimitiveDescriptor(");
        sb.append(getFqName());
        sb.append(')');
        return sb.toString();
    }
}

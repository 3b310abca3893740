/*
 * Wraps another type descriptor to present the same type as nullable. isNullable always returns
 * true and the name gets a trailing "?", while size, element names, parameters, annotations,
 * metadata and inline status all come straight from the delegate. The name and member set are
 * fixed at construction. Equality and hashing depend only on the delegate, so two wrappers around
 * equal delegates are equal. Example: a delegate named "a.B" yields getFqName() "a.B?".
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class NullableTypeWrapper implements TypeDescriptor2, EntrySetSource {
    public final TypeDescriptor2 delegate;
    public final String nullableName;
    public final Set memberSet;

    public NullableTypeWrapper(TypeDescriptor2 delegate) {
        super();
        this.delegate = delegate;
        // Built once at construction and returned as is by getFqName.
        this.nullableName = delegate.getFqName() + "?";
        // Computed once from the delegate and returned unchanged by entries().
        this.memberSet = AtomicReferenceOps.nameSetOf(this.delegate);
    }

    @Override
    public final int findIndexByName(String string) {
        return this.delegate.findIndexByName(string);
    }


    @Override
    public final boolean isNullable() {
        // Always true whatever the delegate says, while isNullableAt still reports the delegate's
        // per-element flags.
        return true;
    }

    @Override
    public final Set entries() {
        return this.memberSet;
    }

    @Override
    public final List getTypeArguments(int index) {
        return this.delegate.getTypeArguments(index);
    }

    @Override
    public final int getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final String getNameAt(int index) {
        return this.delegate.getNameAt(index);
    }

    @Override
    public final boolean isNullableAt(int index) {
        return this.delegate.isNullableAt(index);
    }

    @Override
    public final TypeDescriptor2 getParameter(int index) {
        return this.delegate.getParameter(index);
    }

    @Override
    public final ParamMapFactory getMetadata() {
        return this.delegate.getMetadata();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof NullableTypeWrapper)) {
            return false;
        } else {
            TypeDescriptor2 other = ((NullableTypeWrapper) object).delegate;
            return ObjectsUtil.areEqual(this.delegate, other);
        }
    }

    @Override
    public final String getFqName() {
        return this.nullableName;
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 keeps the hash consistent with equals, which also looks only at the
        // delegate.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final String toString() {
        // Uses the delegate's toString rather than getFqName, so this text can differ from
        // nullableName.
        return this.delegate + "?";
    }
}

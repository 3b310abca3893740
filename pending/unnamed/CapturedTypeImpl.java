/*
 * Represents a captured type built around a type projection. Supertypes come from a list computed
 * lazily in PUBLICATION mode, so threads racing on first access may each compute it but all read
 * the first published result. Equality and hashing go by the outermost capture, and a capture
 * without an outer counts as its own outermost. Parameters are always empty and HgGgK always
 * returns null.
 */
package unnamed;

import kotlin.Lazy;

import java.util.Collection;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class CapturedTypeImpl implements gvQgGN {
    public final KmgHNx projection;
    public final CapturedTypeImpl outerCapture;
    public ValueProvider3 lowerBound;
    public final ParameterModel typeParameter;
    public final Lazy supertypesLazy;

    public CapturedTypeImpl(KmgHNx typeProjection, ValueProvider3 supplier, CapturedTypeImpl outer, ParameterModel parameterModel) {
        // Rejects a null projection by throwing NullPointerException.
        typeProjection.getClass();
        this.projection = typeProjection;
        this.lowerBound = supplier;
        this.outerCapture = outer;
        this.typeParameter = parameterModel;
        this.supertypesLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModuleComputation(this, 25));
    }

    @Override
    public final KmgHNx GgG() {
        return this.projection;
    }

    // Supertypes, or an empty list when none were computed
    @Override
    public final Collection GvNgvgH() {
        List list = (List) this.supertypesLazy.getValue();
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final SignatureKey HgGgK() {
        return null;
    }

    @Override
    public final boolean HgvQg() {
        return false;
    }

    @Override
    public final QgmHNHQK QmvHKK() {
        KQHTxNgmG type = this.projection.QmvHKK();
        // Null check on the projection's type before its built-ins are looked up.
        type.getClass();
        return ViewFinder.builtInsOf(type);
    }

    // Captured types are equal when they share the same outermost capture
    @Override
    public final boolean equals(Object obj) {
        Object other;
        if (this == obj) {
            return true;
        }
        // Requires an exact class match; null fails here, so the later getClass cannot throw.
        if (!CapturedTypeImpl.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        obj.getClass();
        CapturedTypeImpl outer = this.outerCapture;
        // Each side falls back to itself when it has no outer capture, then the two are compared
        // by identity, so captures sharing one outer are equal.
        if (outer == null) {
            outer = this;
        }
        CapturedTypeImpl otherOuter = ((CapturedTypeImpl) obj).outerCapture;
        if (otherOuter != null) {
            other = otherOuter;
        } else {
            other = obj;
        }
        return outer == other;
    }

    @Override
    public final int hashCode() {
        CapturedTypeImpl outer = this.outerCapture;
        // Agrees with equals: a capture with no outer uses its identity hash, which is also what
        // its inner captures return.
        return outer != null ? outer.hashCode() : super.hashCode();
    }

    @Override
    public final String toString() {
        return "CapturedType(" + this.projection + ")";
    }

    public CapturedTypeImpl(KmgHNx typeProjection, ListSupplier listSupplier, ParameterModel parameterModel, int i) {
        // Bit 2 of i drops the supplier and bit 8 drops the parameter model; the outer capture is
        // always null here.
        this(typeProjection, (i & 2) != 0 ? null : listSupplier, (CapturedTypeImpl) null, (i & 8) != 0 ? null : parameterModel);
    }
}

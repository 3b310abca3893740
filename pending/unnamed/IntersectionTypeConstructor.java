/*
 * Type constructor for an intersection of types. The member types are kept in an insertion-ordered
 * set whose hash is cached at construction, and equality compares the members as sets. It is never
 * denotable and has no classifier or parameters. Built-ins come from its first member. Its text
 * form is the sorted members joined as "{A & B}". GxQxmxv builds a type over a member scope
 * computed from the same members.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.EmptyList;

public final class IntersectionTypeConstructor implements CallSignature, EmptyMarker26 {
    public final LinkedHashSet QmvHKK;
    public final int GgG;
    public SimpleType GvNgvgH_2;

    public IntersectionTypeConstructor(AbstractCollection collection) {
        // The result is discarded, so an empty collection is accepted here.
        collection.isEmpty();
        LinkedHashSet types = new LinkedHashSet(collection);
        this.QmvHKK = types;
        // The hash is taken once; this class never changes the set afterwards, so hashCode stays
        // consistent with equals.
        this.GgG = types.hashCode();
    }

    @Override
    public final Collection GvNgvgH() {
        return this.QmvHKK;
    }

    @Override
    public final ClassifierDescriptor HgGgK() {
        return null;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final JvmBuiltIns getBuiltIns() {
        // Needs at least one member: next() on an empty set throws NoSuchElementException.
        JvmBuiltIns builtIns = ((SimpleType) this.QmvHKK.iterator().next()).getConstructor().getBuiltIns();
        return builtIns;
    }

    public final String TmHQgTN(Function1 function1) {
        FunctionComparator comparator = new FunctionComparator(function1, 1);
        // Members are ordered by a FunctionComparator built from function1 and then joined between
        // braces with " & ". A limit of -1 means the list is never cut short with "...".
        return kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.sortedWith(this.QmvHKK, comparator), " & ", "{", "}", -1, "...", new ActionSheetCallback(function1, 12));
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    public final AnnotatedType GxQxmxv() {
        return CommonUtils3.createTypeWithScope(Options.scope, this, EmptyList.INSTANCE, false, MemberComparator.computeTypeForColorDefinition("member scope for intersection type", this.QmvHKK), new ActionSheetCallback(this, 13));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntersectionTypeConstructor)) {
            return false;
        }
        LinkedHashSet others = ((IntersectionTypeConstructor) other).QmvHKK;
        // Order does not matter: two constructors holding the same types in a different insertion
        // order are equal.
        return ObjectsUtil.equalSets(this.QmvHKK, others);
    }

    @Override
    public final int hashCode() {
        return this.GgG;
    }

    @Override
    public final String toString() {
        Function1 function1 = MultiFunction.IDENTITY;
        // Renders each member with the identity function, so the members' own text is used.
        return this.TmHQgTN(function1);
    }
}

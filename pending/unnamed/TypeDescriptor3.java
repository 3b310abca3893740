/*
 * Immutable descriptor of a named type with indexed parameters, built once from a
 * TypeDescriptorBuilder plus a list of type arguments. The constructor copies the builder's names,
 * types, annotations and nullability flags into parallel arrays that share one index. It also
 * derives a name set and a name-to-index map for lookups by name. Getters read these fields
 * directly, and the hash code is computed lazily and then cached.
 */
package unnamed;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class TypeDescriptor3 implements TypeDescriptor2, EntrySetSource {
    public final EmptyList annotations;
    public final ParamMapFactory container;
    public final String fqName;
    public final Lazy hashLazy;
    public final Map parameterIndexMap;
    public final List[] parameterAnnotations;
    public final HashSet parameterNameSet;
    public final String[] parameterNames;
    public final TypeDescriptor2[] parameterTypes;
    public final boolean[] isNullableArray;
    public final TypeDescriptor2[] typeArguments;
    public final int parameterCount;

    /**
     * getSize reports i as given, while the array lengths come from the builder's lists, so
     * indexing up to getSize relies on the two agreeing.
     */
    public TypeDescriptor3(String str, ParamMapFactory container, int i, List list, TypeDescriptorBuilder typeDescriptorBuilder) {
        // getClass() acts as a null check: a null list throws NullPointerException before any
        // field is assigned.
        list.getClass();
        this.fqName = str;
        this.container = container;
        this.parameterCount = i;
        this.annotations = typeDescriptorBuilder.annotations;
        ArrayList<String> arrayList = typeDescriptorBuilder.parameterNames;
        arrayList.getClass();
        // The set is filled from the builder's names by the helper on the next line; because it is
        // a HashSet, a repeated name appears in it once.
        HashSet<String> hashSet = new HashSet<>(kotlin.collections.QmvHKK.GGmNg(CollectionUtils.collectionSizeOrDefault(arrayList, 12)));
        kotlin.collections.GvNgvgH.mmvgNTNT(arrayList, hashSet);
        this.parameterNameSet = hashSet;
        this.parameterNames = (String[]) arrayList.toArray(new String[0]);
        this.parameterTypes = AtomicReferenceOps.toTypedArray(typeDescriptorBuilder.types);
        this.parameterAnnotations = (List[]) typeDescriptorBuilder.parameterAnnotations.toArray(new List[0]);
        ArrayList<Boolean> arrayList2 = typeDescriptorBuilder.nullableFlags;
        arrayList2.getClass();
        // Unboxes the Boolean flags into a primitive array of the same length; a null element
        // throws NullPointerException during unboxing.
        boolean[] flags = new boolean[arrayList2.size()];
        Iterator<Boolean> it = arrayList2.iterator();
        int index = 0;
        while (it.hasNext()) {
            flags[index] = it.next();
            index++;
        }
        this.isNullableArray = flags;
        String[] strArr = this.parameterNames;
        strArr.getClass();
        // Pairs each name with its position to build parameterIndexMap; the loop tests the wrapped
        // iterator directly before each next().
        IterableAdapter indexedNames = new IterableAdapter(new EnteryLazyFactory(strArr, 11), 1);
        ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(indexedNames, 10));
        Iterator it2 = indexedNames.iterator();
        while (true) {
            IndexedIterator indexedIterator = (IndexedIterator) it2;
            if (!indexedIterator.delegate.hasNext()) {
                break;
            }
            IndexedItem item = (IndexedItem) indexedIterator.next();
            arrayList3.add(new Pair(item.value, item.index));
        }
        this.parameterIndexMap = kotlin.collections.QmvHKK.NKNNN(arrayList3);
        this.typeArguments = AtomicReferenceOps.toTypedArray(list);
        // HashCodeInitializer runs only on the first hashCode() call, and later calls reuse the
        // stored value.
        this.hashLazy = kotlin.LazyKt.lazy(new HashCodeInitializer(this, 0));
    }

    @Override
    public final int findIndexByName(String str) {
        str.getClass();
        Integer num = (Integer) this.parameterIndexMap.get(str);
        // A name missing from the map yields -3 instead of throwing, while a null name throws.
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final Set getParameterNameSet() {
        return this.parameterNameSet;
    }

    @Override
    public final List getParameterAnnotations(int i) {
        // Index getters read the arrays directly, so an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        return this.parameterAnnotations[i];
    }

    @Override
    public final int getSize() {
        return this.parameterCount;
    }

    @Override
    public final String getParameterName(int i) {
        return this.parameterNames[i];
    }

    @Override
    public final boolean isParameterNullable(int i) {
        return this.isNullableArray[i];
    }

    @Override
    public final boolean isNullable() {
        // Fixed answer: this descriptor never reports itself nullable, and isInline below likewise
        // always returns false.
        return false;
    }

    @Override
    public final TypeDescriptor2 getParameterType(int i) {
        return this.parameterTypes[i];
    }

    @Override
    public final ParamMapFactory getMetadata() {
        return this.container;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality first requires another TypeDescriptor3 with the same fqName, element-wise equal
        // typeArguments and an equal size.
        if (!(obj instanceof TypeDescriptor3) || !this.fqName.equals(((TypeDescriptor2) obj).getFqName())) {
            return false;
        }
        TypeDescriptor2 other = (TypeDescriptor2) obj;
        if (!Arrays.equals(this.typeArguments, ((TypeDescriptor3) obj).typeArguments) || other.getSize() != this.parameterCount) {
            return false;
        }
        for (int i = 0; i < this.parameterCount; i++) {
            TypeDescriptor2[] types = this.parameterTypes;
            // Parameters match on their types' fqName and metadata only; parameter names,
            // annotations and nullability flags are not compared.
            if (!ObjectsUtil.equals(types[i].getFqName(), other.getParameterType(i).getFqName()) || !ObjectsUtil.equals(types[i].getMetadata(), other.getParameterType(i).getMetadata())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getFqName() {
        return this.fqName;
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    public final int hashCode() {
        return ((Number) this.hashLazy.getValue()).intValue();
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    public final String toString() {
        // Joins the range from 0 to parameterCount, with each index rendered by CallbackHandler,
        // ", " between entries, fqName + "(" before and ")" after; a limit of -1 means no
        // truncation, so the "..." marker is not added.
        return kotlin.collections.CollectionsKt.joinToString(CommonUtils.createIntRange(0, this.parameterCount), ", ", this.fqName.concat("("), ")", -1, "...", new CallbackHandler(this, 7));
    }
}

/*
 * Describes a named type with a fixed number of elements, whose names, optional flags and
 * annotation slots addElement fills one at a time in index order. Filling the last slot builds the
 * name-to-index map that findIndexByName and entries read. Element descriptors, type parameters
 * and the hash code are computed lazily on first use in PUBLICATION mode: concurrent first calls
 * may each compute a value, but only one is kept. equals reads the lazy type parameters and
 * element descriptors, so both must be resolvable when it runs.
 */
package unnamed;

import kotlin.Lazy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public class ParametersDescriptor implements TypeDescriptor2, EntrySetSource {
    public final ChildSerializerSource kind;
    public final int elementCount;
    public final String[] elementNames;
    public final String name;
    public final Lazy typeParameters;
    public final Lazy elementDescriptors;
    public final List[] elementAnnotations;
    public final Lazy hashValue;
    public final boolean[] elementOptional;
    public Map indexByName;
    public int elementIndex;

    /**
     * elementIndex starts at -1 so that the first addElement call writes slot 0, and every name
     * holds the placeholder until its slot is filled.
     */
    public ParametersDescriptor(String name, ChildSerializerSource generator, int count) {
        this.name = name;
        this.kind = generator;
        this.elementCount = count;
        this.elementIndex = -1;
        String[] names = new String[count];
        for(int index = 0; index < count; ++index) {
            names[index] = "[UNINITIALIZED]";
        }
        this.elementNames = names;
        this.elementAnnotations = new List[count];
        this.elementOptional = new boolean[count];
        this.indexByName = kotlin.collections.QmvHKK.GHNQxmNGG();
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.elementDescriptors = kotlin.LazyKt.lazy(mode, new ResolverSupplier(this, 0));
        this.typeParameters = kotlin.LazyKt.lazy(mode, new ProviderFactory2(this, 8));
        this.hashValue = kotlin.LazyKt.lazy(mode, new ResolverSupplier(this, 1));
    }

    /**
     * Returns -3 for any name missing from the map, which holds only what the constructor set
     * until the last element has been added.
     */
    @Override
    public final int findIndexByName(String elementName) {
        // A null name throws NullPointerException here, before the lookup.
        elementName.getClass();
        Integer index = (Integer)this.indexByName.get(elementName);
        if(index != null) {
            return index;
        }
        return -3;
    }

    @Override
    public final Set entries() {
        return this.indexByName.keySet();
    }

    @Override
    public final List getTypeArguments(int index) {
        // A slot left null, as addElement leaves it, reads as the empty list.
        return this.elementAnnotations[index] == null ? EmptyList.INSTANCE : this.elementAnnotations[index];
    }

    @Override
    public final int getSize() {
        return this.elementCount;
    }

    @Override
    public final String getNameAt(int index) {
        return this.elementNames[index];
    }

    /**
     * Each call takes the next slot, so it may run at most elementCount times; one call more
     * overflows the arrays with ArrayIndexOutOfBoundsException.
     */
    public final void addElement(String elementName, boolean optional) {
        int index = this.elementIndex + 1;
        this.elementIndex = index;
        String[] names = this.elementNames;
        names[index] = elementName;
        this.elementOptional[index] = optional;
        this.elementAnnotations[index] = null;
        // With elementCount 3 and names a, b, c, the third call sees index 2 and builds {a=0, b=1,
        // c=2}. A repeated name keeps its last position, and with a count of zero the map is never
        // built.
        if(index == this.elementCount - 1) {
            HashMap hashMap = new HashMap();
            int length = names.length;
            for(int position = 0; position < length; ++position) {
                Integer boxed = position;
                hashMap.put(names[position], boxed);
            }
            this.indexByName = hashMap;
        }
    }

    @Override
    public final boolean isNullableAt(int index) {
        return this.elementOptional[index];
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        // The other object must be a ParametersDescriptor whose qualified name equals this name.
        // Elements are then matched by descriptor name and metadata only, so element names and
        // optional flags play no part.
        if(this != other) {
            if(other instanceof ParametersDescriptor) {
                TypeDescriptor2 descriptor = (TypeDescriptor2)other;
                if(this.name.equals(descriptor.getFqName())) {
                    ParametersDescriptor otherDescriptor = (ParametersDescriptor)other;
                    if(Arrays.equals(((TypeDescriptor2[])this.typeParameters.getValue()), ((TypeDescriptor2[])otherDescriptor.typeParameters.getValue()))) {
                        int otherSize = descriptor.getSize();
                        int size = this.elementCount;
                        if(size == otherSize) {
                            for(int index = 0; index < size; ++index) {
                                if(!ObjectsUtil.equal(this.getParameter(index).getFqName(), descriptor.getParameter(index).getFqName()) || !ObjectsUtil.equal(this.getParameter(index).getMetadata(), descriptor.getParameter(index).getMetadata())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getFqName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // The hash comes from the lazy value, so it is worked out once and then reused.
        return ((Number)this.hashValue.getValue()).intValue();
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final TypeDescriptor2 getParameter(int index) {
        // The first call resolves every element descriptor, and an index outside 0 to elementCount
        // - 1 throws.
        return ((DescriptorProvider[])this.elementDescriptors.getValue())[index].getDescriptor();
    }

    @Override
    public final ParamMapFactory getMetadata() {
        return DescriptorKinds.CLASS;
    }

    @Override
    public final String toString() {
        // Joins indices 0 up to elementCount - 1, each rendered by the RoomUpdateTask, between
        // "name(" and ")" with ", " separators. A limit of -1 means no element is cut off.
        return kotlin.collections.CollectionsKt.joinToString(RangeUtils.until(0, this.elementCount), ", ", this.name.concat("("), ")", -1, "...", new RoomUpdateTask(this, 19));
    }
}

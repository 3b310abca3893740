/*
 * Reflection container for a file facade class, backed by a lazily built LoaderHolder that all
 * lookups share. Function and property lookups by name go through the holder's member scope.
 * getProperty reads the holder's triple of name resolver, package proto and version, then
 * deserializes one property extension picked by index. There are no nested class names, and
 * equality and hashing rest on the wrapped Java class alone.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import java.util.Collection;
import java.util.Objects;

import kotlin.LazyThreadSafetyMode;
import kotlin.Triple;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
public final class FileFacadeClass extends ModuleContext {
    public static final int DEFAULT_DEPTH = 0;
    public final Class jClass;
    public final LazyValue lazyData$delegate;

    public FileFacadeClass(Class jClass) {
        this.jClass = jClass;
        // Under PUBLICATION, several threads may run the ProviderSupplier2 initializer at once.
        // Only the first value to finish is kept and returned to every caller.
        this.lazyData$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderSupplier2(this, 0));
    }

    @Override // unnamed.ModuleContext
    public Collection getFunctions(LocationRequest name) {
        Object value;
        LazyModuleStore lazyModuleStore = ((LoaderHolder) this.lazyData$delegate.getValue()).memberScope;
        ScopeProperty scopeProperty = LoaderHolder.scopeProperties[1];
        // The resolved scope answers by name, and each lookup is tagged
        // NoLookupLocation.FROM_REFLECTION.
        value = lazyModuleStore.invoke();
        return ((ResolvedMemberScope) value).getContributedFunctions(name, NoLookupLocation.FROM_REFLECTION);
    }

    @Override // unnamed.ModuleContext
    public Class getJClass() {
        return this.jClass;
    }

    @Override // unnamed.ModuleContext
    public Collection getNestedClassNames() {
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.ModuleContext
    public PropertyRef getProperty(int proto) {
        Triple value = (Triple) ((LoaderHolder) this.lazyData$delegate.getValue()).packageData.getValue();
        // A null triple means the holder has no package data, so no property can be returned.
        if (value != null) {
            NameResolver nameResolver = (NameResolver) value.component1();
            ProtoBuf.Package packageProto = (ProtoBuf.Package) value.component2();
            ApiVersion apiVersion = (ApiVersion) value.component3();
            ExtensionDescriptor propertyExtension = ProtoExtensions.propertyExtension;
            // proto is an index into the package's property extensions. An index at or past their
            // count gives null rather than a failed read.
            ProtoBuf.Property property = (ProtoBuf.Property) (proto < packageProto.getExtensionCount(propertyExtension) ? packageProto.getExtension(propertyExtension, proto) : null);
            if (property != null) {
                // Objects.requireNonNull throws if the package has no type table instead of
                // passing null on to the adapter.
                return (PropertyRef) PropertyDeserializer.deserializeProperty(this.jClass, property, nameResolver, new CallbackAdapter(Objects.requireNonNull(packageProto.getTypeTable())), apiVersion, StringUtil.INSTANCE);
            }
            return null;
        }
        return null;
    }

    @Override // unnamed.ModuleContext
    public Collection getProperties(LocationRequest name) {
        Object value;
        LazyModuleStore lazyModuleStore = ((LoaderHolder) this.lazyData$delegate.getValue()).memberScope;
        ScopeProperty scopeProperty = LoaderHolder.scopeProperties[1];
        value = lazyModuleStore.invoke();
        return ((ResolvedMemberScope) value).getContributedVariables(name, NoLookupLocation.FROM_REFLECTION);
    }

    @Override // unnamed.ModuleContext
    public final Class getFacadeClass() {
        Class<?> fc;
        fc = (Class) ((LoaderHolder) this.lazyData$delegate.getValue()).facadeClass.getValue();
        // Falls back to the file class itself when the holder has no separate facade class.
        return fc == null ? getJClass() : fc;
    }

    public boolean equals(Object other) {
        if (other instanceof FileFacadeClass) {
            Class otherJClass = ((FileFacadeClass) other).jClass;
            Class cls = this.jClass;
            return ObjectsUtil.areEqual(cls, otherJClass);
        }
        return false;
    }

    public int hashCode() {
        return this.jClass.hashCode();
    }

    public String toString() {
        return "file class " + TypeSignatureMapper.mapClass(getJClass()).asString();
    }
}

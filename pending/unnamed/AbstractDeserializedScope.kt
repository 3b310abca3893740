/*
 * Answers by-name lookups of classes, type aliases, variables and functions for a deserialized
 * scope, and lists every contributed descriptor that passes a kind filter and a name filter.
 * Construction builds a DeclarationIndex from the three declaration lists, plus two holders tied
 * to the components' storage manager: ClassifierCache over the classNames provider and
 * classifierNamesLazy over a ModuleComputation of this scope. Variable and function lookups first
 * read a name set through StorageValues.getValue with a property reference, and only then call the
 * index's lookup. Subclasses supply classIdOf, addExtraDescriptors and the compute methods, and
 * may replace isClassAvailable.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name
import java.util.ArrayList

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

/**
 * Scope over deserialized functions, properties and type aliases. Name sets and lookups are
 * computed through the components' storage manager.
 */
abstract class AbstractDeserializedScope(
    val components: ExploreRankViews,
    functionList: List<*>,
    propertyList: List<*>,
    typeAliasList: List<*>,
    classNames: ValueProvider3?,
) : BaseDeserializedScope() {

    /**
     * Holds the per-name lookups (functions, variables, typeAliases), the name-set holders and the
     * type-alias protos; it is assigned first in init, so every lookup below can rely on it.
     */
    val declarations: DeclarationIndex
    val classifierCache: ClassifierCache
    val classifierNamesLazy: kotlin.reflect.jvm.internal.impl.storage.GvNgvgH

    init {
        // The holder is cast to ComponentsHolder and its storage manager to NodeParams, so a
        // holder of another type makes construction throw ClassCastException.
        val hcp = components.componentsHolder as ComponentsHolder
        declarations = DeclarationIndex(this, functionList, propertyList, typeAliasList)
        val storageManager = hcp.storageManager as NodeParams
        // The class-name set comes from the classNames provider and is read through the classNames
        // property via delegates[0].
        classifierCache = ClassifierCache(storageManager, ProviderLambda(classNames, 0))
        // Built last, once declarations and classifierCache are assigned; the computation receives
        // this scope while construction is still running.
        classifierNamesLazy = kotlin.reflect.jvm.internal.impl.storage.GvNgvgH(storageManager, ModuleComputation(this, 8))
    }

    override fun getContributedClassifier(
        name: Name,
        location: NoLookupLocation,
    ): SignatureKey? {
        // A class with this name wins; a type alias is looked up only when no class is available,
        // and an unknown name gives null.
        return if (isClassAvailable(name)) {
            // Once a name counts as available, the deserializer's result is returned even when it
            // is null; the type aliases are not tried as a fallback. The location argument is not
            // used on either branch.
            val hcp = components.componentsHolder as ComponentsHolder
            (hcp.classDeserializer as ClassFactory).deserializeClass(classIdOf(name), null)
        } else {
            declarations.let { d ->
                if (name in d.typeAliasProtos.keys) d.typeAliases.invoke(name) else null
            }
        }
    }

    /**
     * The stored value is cast to Set<Name> unchecked, so a holder producing another type fails
     * only when the set is used.
     */
    val classNames: Set<Name>
        get() = StorageValues.getValue(classifierCache, delegates[0]) as Set<Name>

    override fun getClassifierNames(): Set<Name> = classifierNamesLazy.invoke() as Set<Name>

    abstract fun addExtraDescriptors(
        result: ArrayList<SignatureKey>,
        nameFilter: Function1<Any?, Any?>,
    )

    /**
     * Function names use DeclarationIndex.delegates[0] and variable names use delegates[1]; these
     * indices must stay paired with the index's functionNames and variableNames holders.
     */
    override fun getFunctionNames(): Set<Name> =
        StorageValues.getValue(declarations.functionNames, DeclarationIndex.delegates[0]) as Set<Name>

    override fun getVariableNames(): Set<Name> =
        StorageValues.getValue(declarations.variableNames, DeclarationIndex.delegates[1]) as Set<Name>

    open fun addVariablesTo(name: Name, variables: ArrayList<ModuleCapability>) = Unit

    open fun addFunctionsTo(name: Name, functions: ArrayList<ModuleCapability>) = Unit

    override fun getContributedVariables(
        name: Name,
        location: NoLookupLocation,
    ): Collection<ModuleCapability> {
        val d = declarations
        // Names missing from the set return an empty list without invoking the lookup.
        return if (name !in (StorageValues.getValue(d.variableNames, DeclarationIndex.delegates[1]) as Set<Name>)) emptyList()
        else d.variables.invoke(name)
    }

    open fun isFunctionAvailable(function: DeserializedFunctionDescriptor): Boolean = true

    override fun getContributedFunctions(
        name: Name,
        location: NoLookupLocation,
    ): Collection<ModuleCapability> {
        val d = declarations
        // Same guard as getContributedVariables: a name outside the function-name set yields an
        // empty list, and d.functions is never called for it.
        return if (name !in (StorageValues.getValue(d.functionNames, DeclarationIndex.delegates[0]) as Set<Name>)) emptyList()
        else d.functions.invoke(name)
    }

    abstract fun computeClassNames(): Set<Name>

    abstract fun computeFunctionNames(): Set<Name>

    abstract fun computeVariableNames(): Set<Name>

    /**
     * Membership in classNames is the default test; subclasses may override it.
     */
    open fun isClassAvailable(name: Name): Boolean = name in classNames

    abstract fun classIdOf(name: Name): ClassId

    /**
     * The result follows a fixed order: extras, then variables, functions, classes and type
     * aliases. For example, a filter that accepts only foo, with a variable foo and a function
     * foo, gives the variable descriptors before the function descriptors. The location argument
     * is ignored.
     */
    fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: Function1<Any?, Any?>,
        location: NoLookupLocation,
    ): List<SignatureKey> {
        val result = ArrayList<SignatureKey>(0)

        // Extra descriptors are added first, so they come before every member kind.
        if (kindFilter.GvNgvgH(DescriptorKindFilter.GxQxmxv)) {
            addExtraDescriptors(result, nameFilter)
        }

        val d = declarations
        val functionNames = d.functionNames
        val variableNames = d.variableNames
        val comparator = DescriptorComparators.standard

        // Matching members of each kind are collected, sorted, then appended
        if (kindFilter.GvNgvgH(DescriptorKindFilter.QTNvgvQ)) {
            val names = StorageValues.getValue(variableNames, DeclarationIndex.delegates[1]) as Set<Name>
            val sorted = ArrayList<ModuleCapability>()
            for (n in names) {
                // The filter's result is cast to Boolean, so a filter returning anything else
                // throws here.
                if (nameFilter.invoke(n) as Boolean) {
                    // The set is read again for each accepted name, the same guard that
                    // getContributedVariables applies.
                    sorted.addAll(
                        if (n !in (StorageValues.getValue(variableNames, DeclarationIndex.delegates[1]) as Set<Name>)) emptyList()
                        else d.variables.invoke(n)
                    )
                }
            }
            // Sorting happens within one kind only, so variables never mix with functions. Classes
            // and type aliases are appended unsorted, in the iteration order of their sets.
            CollectionUtils.sortWith(sorted, comparator)
            result.addAll(sorted)
        }

        if (kindFilter.GvNgvgH(DescriptorKindFilter.gNmgNGxHv)) {
            val names = StorageValues.getValue(functionNames, DeclarationIndex.delegates[0]) as Set<Name>
            val sorted = ArrayList<ModuleCapability>()
            for (n in names) {
                if (nameFilter.invoke(n) as Boolean) {
                    sorted.addAll(
                        if (n !in (StorageValues.getValue(functionNames, DeclarationIndex.delegates[0]) as Set<Name>)) emptyList()
                        else d.functions.invoke(n)
                    )
                }
            }
            CollectionUtils.sortWith(sorted, comparator)
            result.addAll(sorted)
        }

        if (kindFilter.GvNgvgH(DescriptorKindFilter.HKQ)) {
            // This loop walks classNames directly and does not call isClassAvailable, so an
            // override of that method does not change this listing. Names for which
            // deserializeClass returns null are dropped.
            for (n in classNames) {
                if (nameFilter.invoke(n) as Boolean) {
                    val hcp = components.componentsHolder as ComponentsHolder
                    (hcp.classDeserializer as ClassFactory).deserializeClass(classIdOf(n), null)?.let { result.add(it) }
                }
            }
        }

        if (kindFilter.GvNgvgH(DescriptorKindFilter.TmHQgTN)) {
            // Only names that have a type-alias proto are tried, and a null lookup result is
            // skipped.
            for (n in d.typeAliasProtos.keys) {
                if (nameFilter.invoke(n) as Boolean) {
                    d.typeAliases.invoke(n)?.let { result.add(it) }
                }
            }
        }

        return ReflectionFactoryHolder.compact(result)
    }

    /**
     * Index 1 refers to classifierNamesLazy, with a getter signature that returns a Set.
     */
    companion object {
        /**
         * Property references for the delegated properties; index 0 backs the classNames getter.
         */
        @JvmField
        val delegates = arrayOf(
            ClassRegistry.factory.property1(
                PropertyReference1Impl(
                    AbstractDeserializedScope::class.java,
                    "classNames",
                    "getClassNames\$deserialization()Ljava/util/Set;",
                    0,
                )
            ),
            Checks.createPropertyReference(
                AbstractDeserializedScope::class.java,
                "classifierNamesLazy",
                "getClassifierNamesLazy()Ljava/util/Set;",
                0,
                ClassRegistry.factory,
            ),
        )
    }
}

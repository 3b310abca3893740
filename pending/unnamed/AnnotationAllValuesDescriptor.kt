/*
 * Exposes an annotation's full argument map. The init block wraps a ModuleComputation in Checks
 * over the LazyValueStorage taken from the shared holder's primary component. getAnnotations then
 * reads that value through LazyValueAccess, using the companion's single property handle.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl

class AnnotationAllValuesDescriptor(
    annotation: AnnotationSource,
    c: SharedStateHolder
) : TypeParameterHolder2(c, annotation, AnnotationOrigin.DEFAULT) {

    // Backs allValueArguments; computed on first access
    val allValueArgumentsLazy: Checks<Map<*, *>>

    override fun getAnnotations(): Map<*, *> {
        return LazyValueAccess.getValue(allValueArgumentsLazy, delegatedProperties[0]) as Map<*, *>
    }

    companion object {
        private val delegatedProperties = arrayOf<PropertyHandle>(
            ClassRegistry.factory.property(
                PropertyReference1Impl(
                    AnnotationAllValuesDescriptor::class.java,
                    "allValueArguments",
                    "getAllValueArguments()Ljava/util/Map;",
                    0
                )
            )
        )
    }

    init {
        // Both casts throw ClassCastException if the holder's components are of other types, so
        // construction fails at once.
        val storage = (c.primary as ComponentsHolder).constraintLayout as LazyValueStorage
        allValueArgumentsLazy = Checks(storage, ModuleComputation(this, 13))
    }
}

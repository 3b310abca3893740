/*
 * Exposes an annotation's value arguments as a name-to-value map, read through a ClassifierCache
 * keyed by the single allValueArguments property in ALL_PROPERTIES.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl

class AnnotationValueArguments(annotationValue: AnnotationValue, binding: SelectAgentBinding) : AnnotationDescriptorBase(binding, annotationValue, AnnotationNames.DEFAULT_NAME) {
    /**
     * Built once per instance; the cast throws if binding.primary is not a NodeParamsHolder.
     */
    val valueArguments: ClassifierCache = ClassifierCache((binding.primary as NodeParamsHolder).nodeParams as NodeParams, ValueArgumentsFactory.DEFAULT)


    override val annotations: Map<String, Any?>
        get() = ClassifierCaches.getValue(valueArguments, ALL_PROPERTIES[0]) as Map<String, Any?>

    companion object {
        @JvmField
        val ALL_PROPERTIES: Array<ScopeProperty<*>> = arrayOf(ClassRegistry.wrapProperty(PropertyReference1Impl(AnnotationValueArguments::class.java, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0)))
    }
}

/*
 * Exposes the arguments of an annotation value as a map, which getFields returns from a property
 * delegated to argumentsCache.
 */
package unnamed

class AnnotationValueArgs(
    annotationValue: AnnotationValue,
    stateHolder: SharedStateHolder
) : TypeParameterHolder2(stateHolder, annotationValue, AnnotationUseSite.DEFAULT) {

    val argumentsCache = ClassifierCache(stateHolder.primary.constraintLayout, ModuleComputation(this, 14))

    private val allValueArguments: Map<*, *> by argumentsCache

    override fun getFields(): Map<*, *> = allValueArguments
}

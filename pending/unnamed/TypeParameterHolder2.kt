/*
 * Models an annotation attached to a field path, taking its collaborators from the primary
 * LayoutBindings of the shared resolver context. The scope is built once in init by that context's
 * source factory, the type is supplied by a LazyValue delegate, and the value-argument map is
 * always empty.
 */
package unnamed

open class TypeParameterHolder2(
    resolverContext: SharedStateHolder,
    annotation: AnnotationValue?,
    val container: FieldPath
) : AnnotationModel {

    private val scope: AnnotationWrapper

    init {
        val components = resolverContext.primary as LayoutBindings
        // A null annotation yields AnnotationWrapper.NONE instead of a null scope, so scope()
        // never returns null.
        scope = if (annotation != null) {
            (components.sourceFactory as SourceFactory).createSource(annotation)
        } else {
            AnnotationWrapper.NONE
        }
    }

    final override val type: AnnotatedType by LazyValue(
        (resolverContext.primary as LayoutBindings).constraintLayout as NodeParams,
        ResolverLambda(6, resolverContext, this)
    )

    /**
     * Stays null when there is no annotation; otherwise it is derived from the annotation's
     * arguments.
     */
    val context: ContextProvider? =
        annotation?.let { kotlin.collections.GvNgvgH.GvgvGN(it.arguments) as ContextProvider? }

    final override fun scope(): AnnotationWrapper {
        return scope
    }

    override fun valueArguments(): Map<*, *> {
        return emptyMap<Any, Any>()
    }

    final override fun fieldPath(): FieldPath {
        return container
    }
}

/*
 * Serves as an ItemCollection whose Annotation list is read through a property delegated to a
 * ClassifierCache built from the constructor arguments. Emptiness and iteration use that list, and
 * FieldPath lookups go to AnnotationLookup with this collection passed in.
 */
package unnamed

open class AnnotationList(storageManager: NodeParams, computation: ValueProvider3) : ItemCollection {

    val annotationsHolder = ClassifierCache(storageManager, computation)
    private val annotations: List<Annotation> by annotationsHolder

    override fun isEmpty(): Boolean {
        return annotations.isEmpty()
    }

    final override fun iterator(): Iterator<Annotation> {
        return annotations.iterator()
    }

    final override fun findAnnotation(path: FieldPath): TypedDescriptor {
        return AnnotationLookup.findAnnotation(this, path)
    }

    final override fun hasAnnotation(toCheck: FieldPath): Boolean {
        return AnnotationLookup.hasAnnotation(this, toCheck)
    }
}

/*
 * Represents a named element for one path key, whose fragment list, emptiness flag and pages are
 * all obtained from the same storage through one loader class, picked by index. Two views are
 * equal when key and factory match, and the source is resolved from the parent key except at the
 * root.
 */
package unnamed

class LazyFragmentsView(
    val factory: ElementFactory,
    val key: PathKey,
    qxm: LazyValueStorage,
) : NamedElementBase(
    ElementAttributesDefaults.DEFAULT,
    if (key.pathNode.isRoot()) PathNode.ROOT else key.pathNode.shortName()
) {

    // Loader indices: 0 -> fragments, 1 -> empty, 2 -> pages
    val fragments: List<*> by LazyValue(qxm, LazyFragmentsViewLoader(this, 0))

    /**
     * Read through the LazyValue delegate from the same storage as fragments; loader index 1
     * selects the emptiness result.
     */
    val empty: Boolean by LazyValue(qxm, LazyFragmentsViewLoader(this, 1))

    /**
     * Unlike the two delegated properties, pages is a plain LazyPages object built at construction
     * with loader index 2.
     */
    val pages: LazyPages = LazyPages(qxm, LazyFragmentsViewLoader(this, 2))

    override fun resolveSource(): SourceElement? {
        // A root key has no parent, so no source is reported; any other key asks the factory to
        // resolve its parent key.
        return if (key.pathNode.isRoot()) {
            null
        } else {
            factory.resolve(key.getParent())
        }
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal views give equal hashes.
        var result = factory.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        val otherView = other as? LazyFragmentsView ?: return false
        return key == otherView.key && factory == otherView.factory
    }

    override fun <D, R> accept(visitor: NodeVisitor<D, R?>, data: D): R? {
        return visitor.visitTwelfth(this, data)
    }

}

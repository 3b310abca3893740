/*
 * Resolves exactly one built-in class, the one named by cloneableClassId, and answers nothing for
 * any other id or package. Its descriptor comes lazily from the ClassifierCache delegate, so it is
 * only built when resolve or listItems first reads it.
 */
package unnamed

class BuiltInsClassFactory(
    nodeParams: NodeParams,
    val storageManager: StorageManager
) : ItemResolver {
    val module = MultiFunction.instance
    val classDescriptors = ClassifierCache(nodeParams, ClassDescriptorFactory(7, this, nodeParams))

    private val cloneable by classDescriptors

    override fun matches(packageName: FieldPath, name: ClassLoaderHolder): Boolean =
        name == cloneableName && packageName == cloneablePackage

    override fun resolve(classId: ClassId): AbstractClassDescriptor? =
        if (classId == cloneableClassId) cloneable else null

    override fun listItems(packageName: FieldPath): Collection<AbstractClassDescriptor> =
        if (packageName == cloneablePackage) AdapterConfig.singletonSet(cloneable) else setOf()

    companion object {
        val cloneablePackage = BuiltInsPackages.cloneable
        val cloneableName = BuiltInsSource.cloneable.shortName()
        // The id splits the full path into its parent package and its last segment as the short
        // name.
        val cloneableClassId = BuiltInsSource.cloneable.toFieldPath().let { path ->
            ClassId(path.parent(), path.path.shortName())
        }
    }
}

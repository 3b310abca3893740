/*
 * Exposes scopeForOwnerModule lazily through scopeLazy, a ClassifierCache built from nodeParams
 * and a ModuleComputation bound to this holder.
 */
package unnamed

class ModuleScopeHolder(
    @JvmField
    val owner: NodeSource,
    nodeParams: NodeParams,
    @JvmField
    val moduleDescriptor: OwnerModuleInfo
) {
    @JvmField
    val scopeLazy = ClassifierCache(nodeParams, ModuleComputation(this, 26))

    val scopeForOwnerModule: ModuleMemberScope by scopeLazy

    companion object {
        @JvmField
        val instance = HolderFactory(17)
    }
}

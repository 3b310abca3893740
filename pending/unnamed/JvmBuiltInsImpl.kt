/*
 * Sets up the built-ins and adds JVM-specific behaviour through one lazily created customizer,
 * which serves as both filter and matcher. It also adds one factory to the inherited class
 * descriptors. The constructor's kind decides whether initialize runs and with which flag.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns.Kind
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer

class JvmBuiltInsImpl(
    storageManager: NodeParams,
    fallback: Kind
) : QgmHNHQK(storageManager) {

    @JvmField
    var settings: BuiltInsSettings? = null

    val customizerLazyValue = ClassifierCache(storageManager) {
        JvmBuiltInsCustomizer(platformModule, storageManager)
    }


    val customizer: JvmBuiltInsCustomizer by customizerLazyValue

    init {
        // FROM_DEPENDENCIES leaves initialization to the caller, FROM_CLASS_LOADER initializes
        // without additional built-ins, and FALLBACK initializes with them.
        when (fallback) {
            Kind.FROM_DEPENDENCIES -> {
            }

            Kind.FROM_CLASS_LOADER ->
                initialize(isAdditionalBuiltInsFeatureSupported = false)

            Kind.FALLBACK -> initialize(isAdditionalBuiltInsFeatureSupported = true)
        }
    }

    override val filter: ClassDescriptorFilter get() = customizer
    override val matcher: ItemMatcher get() = customizer

    override val builtInClassDescriptors: Iterable<Any?>
        get() {
            val descriptors = super.builtInClassDescriptors
            // The inherited descriptors come first, followed by one BuiltInClassFactory built from
            // the same storage manager and the platform module.
            return descriptors + BuiltInClassFactory(storageManager, platformModule)
        }

}

/*
 * Maps compiler-generated callable references and Java classes to reflection objects. Each
 * reference is resolved to its owning container, falling back to EmptyContainer. Package and class
 * objects are stored in shared caches, so repeated lookups return one instance. Lambdas are shown
 * in a function-type form when their metadata can be read.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.reflect.KParameter

open class ReflectionFactoryImpl : ReflectionFactory() {
    companion object {
        @JvmStatic
        fun HKQ(reference: CallableReference): ModuleContext =
            reference.owner as? ModuleContext ?: EmptyContainer
    }

    override fun getOrCreateKotlinPackage(jClass: Class<*>, moduleName: String): Marker2 {
        val cache = CacheRegistry.PACKAGE_CACHE
        val map = cache.map as ConcurrentHashMap<Class<*>, Any?>
        // This is a lock-free get-or-create. Two threads may both run the factory, but putIfAbsent
        // keeps only the first stored value, and the loser adopts it. Callers therefore share one
        // instance per class even though the factory can run more than once.
        var result = map[jClass]
        if (result == null) {
            result = (cache.factory as ValueFactory).invoke(jClass)
            val previous = map.putIfAbsent(jClass, result)
            if (previous != null) {
                result = previous
            }
        }
        return result as Marker2
    }

    override fun function(reference: FunctionReference): FunctionTraits =
        FunctionImpl(HKQ(reference), reference.name, reference.signature, null, reference.boundReceiver)

    override fun mutableProperty2(reference: MutablePropertyReference2): MutableProperty2 =
        MutableProperty2Impl(HKQ(reference), reference.name, reference.signature)

    override fun mutableProperty0(reference: MutablePropertyReference0): MutableProperty0 =
        LazySetterProperty(HKQ(reference), reference.name, reference.signature, reference.boundReceiver)

    override fun mutableProperty1(reference: MutablePropertyReference1): ClassifierPrinter =
        LazyFieldAccessor(HKQ(reference), reference.name, reference.signature, reference.boundReceiver)

    override fun renderLambdaToString(lambda: Lambda): String = QTNvgvQ(lambda)

    override fun QTNvgvQ(lambda: Arity): String {
        // When no function metadata can be read or unwrapped, the superclass rendering is used
        // instead.
        val fi = kotlin.reflect.jvm.GvNgvgH.GvNgvgH(lambda)?.let(FunctionUnwrapper::unwrap)
            ?: return super.QTNvgvQ(lambda)
        return buildString {
            // Only a single extension receiver is rendered as "Receiver."
            val extensionReceiver = fi.parameters.singleOrNull { it.kind == KParameter.Kind.EXTENSION_RECEIVER }
            if (extensionReceiver != null) {
                append(extensionReceiver.type.renderType()).append(".")
            }
            // Only value parameters are listed, so the extension receiver is not repeated inside
            // the parentheses.
            fi.valueParameters().joinTo(this, ", ", "(", ")", transform = LookupName::renderParameter)
            append(" -> ")
            append(fi.returnType.renderType())
        }
    }

    override fun getOrCreateKotlinClass(jClass: Class<*>): DeclarationContainer {
        val cache = CacheRegistry.CLASS_CACHE
        val map = cache.map as ConcurrentHashMap<Class<*>, Any?>
        // This uses the same get-or-create scheme on the class cache. The stored value is cast to
        // ReflectedClass before it is returned as a DeclarationContainer.
        var result = map[jClass]
        if (result == null) {
            result = (cache.factory as ValueFactory).invoke(jClass)
            val previous = map.putIfAbsent(jClass, result)
            if (previous != null) {
                result = previous
            }
        }
        return result as ReflectedClass
    }

    override fun property0(reference: PropertyReference0): Property0 =
        LazyDelegatedProperty(HKQ(reference), reference.name, reference.signature, reference.boundReceiver)

    override fun property1(reference: PropertyReference1): PropertyAccessor2 =
        ReflectiveProperty(HKQ(reference), reference.name, reference.signature, reference.boundReceiver)

    override fun property2(reference: PropertyReference2): DelegateAccessor =
        ReflectedPropertyGetter(HKQ(reference), reference.name, reference.signature)
}

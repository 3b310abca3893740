/*
 * Packs three untyped values and a case number into one callable, whose invoke casts the values
 * back to the types that case expects and builds a result from them. Case 0 wraps them in a
 * ResolvedScope, and case 1 parses a stream with a registry taken from a parser context. Case 2
 * finds the Java generic supertype that matches a reflected supertype, and any other case hands a
 * ScopeComputation to storage. The secondary constructor fixes case 0.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

/**
 * Supplies the value selected by [caseIndex] from the three captured values.
 */
class ReflectionSupplier(
    val first: Any?,
    val caseIndex: Int,
    val second: Any?,
    val third: Any?,
) : ActionCallable {
    /**
     * Stores storage as first, source as second and resolver as third, so case 0 reads them back
     * in the order ResolvedScope takes: resolver, storage, source.
     */
    constructor(resolver: ResolverComponent, storage: StorageProvider, source: LookupSource) : this(
        storage,
        0,
        source,
        resolver
    )

    /**
     * A captured value that does not match the type the selected case expects fails with
     * ClassCastException.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> ResolvedScope(third as ResolverComponent, first as StorageProvider, second as LookupSource)
            1 -> {
                val parser = first as StreamParser
                // The cast is to a nullable type, so a null stream is passed on to parse as it is.
                val stream = second as ByteArrayInputStream?
                val registry = ((third as ParserContext).holder.value as ParserConfig).registry as ParserRegistry
                (parser as BaseStreamParser).parse(stream, registry)
            }

            2 -> {
                val type = first as ReflectType
                val owner = second as ReflectClass
                val context = third as DeclarationContext
                // Only a class declaration can be matched against the Java class's superclass or
                // interfaces.
                val classifier = type.typeConstructor().declaration()
                val genericSuperclass: Type?
                if (classifier is ClassNode) {
                    val superClass = ReflectJavaClasses.toJavaClass(classifier)
                    if (superClass == null) {
                        throw KotlinReflectionInternalError("Unsupported superclass of $owner: $classifier")
                    }
                    val ownerClass = context.jClass
                    // Java lists getInterfaces and getGenericInterfaces in the same order, so the
                    // interface's index selects its generic form.
                    if (ownerClass.superclass == superClass) {
                        genericSuperclass = ownerClass.genericSuperclass
                    } else {
                        val interfaces = ownerClass.interfaces
                        val index = ArrayOpsKt.indexOfElement(superClass, interfaces)
                        if (index < 0) {
                            throw KotlinReflectionInternalError("No superclass of $owner in Java reflection for $classifier")
                        }
                        genericSuperclass = ownerClass.genericInterfaces[index]
                    }
                } else {
                    // For a classifier that is not a class, ErrorThrower gets the message prefix;
                    // if it returns, the result is null.
                    ErrorThrower.throwReflectionMessage(classifier, "Supertype not a class: ")
                    genericSuperclass = null
                }
                genericSuperclass
            }


            else -> {
                val scopeOwner = first as LazyScopeOwner
                val request = second as ScopeRequest
                val ref = third as Ref.ObjectRef<*>
                // The storage comes from the scope owner's components, while request and ref pass
                // unchanged into the computation.
                val storage = (scopeOwner.components.context as ComponentContext).storage as StorageProvider
                val computation = ScopeComputation(scopeOwner, request, ref)
                kotlin.reflect.jvm.internal.impl.storage.GvNgvgH(storage, computation)
            }
        }
    }
}

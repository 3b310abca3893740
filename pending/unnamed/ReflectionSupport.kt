/*
 * Adapts Kotlin's JVM-internal reference objects to this project's reflected-type interfaces. Each
 * function and property hook returns its argument unchanged, so every internal reference type
 * passed in must already implement the matching interface. Only class and package requests build
 * new wrapper objects around the given Java class. Lambdas are rendered from the name of their
 * first generic interface.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2

open class ReflectionSupport {
    /**
     * A new wrapper is made on each call and nothing is cached, so two calls for the same Java
     * class give two distinct objects.
     */
    open fun createKotlinClass(jClass: Class<*>): ReflectedClass<*> {
        return ReflectedClassImpl(jClass)
    }

    open fun function(f: FunctionReference): ReflectedFunction<*> {
        return f
    }

    open fun mutableProperty2(p: MutablePropertyReference2): ReflectedMutableProperty2<*, *, *> {
        return p
    }

    open fun mutableProperty1(p: MutablePropertyReference1): ReflectedMutableProperty1<*, *> {
        return p
    }

    open fun createPackage(jClass: Class<*>, name: String): ReflectedPackage {
        return ReflectedPackageRef(jClass, name)
    }

    open fun property2(p: PropertyReference2): ReflectedProperty2<*, *, *> {
        return p
    }

    open fun property0(p: PropertyReference0): ReflectedProperty0<*> {
        return p
    }

    open fun mutableProperty0(p: MutablePropertyReference0): ReflectedMutableProperty0<*> {
        return p
    }

    open fun property1(p: PropertyReference1): ReflectedProperty1<*, *> {
        return p
    }

    /**
     * The lambda itself is passed, since lambdaClassName takes any Arity and a Lambda is accepted
     * there.
     */
    open fun renderLambdaToString(lambda: Lambda<*>): String {
        return lambdaClassName(lambda)
    }

    open fun lambdaClassName(lambda: Arity): String {
        // The first entry is read without a check, so a lambda class with no generic interface
        // would throw here.
        val interfaces = lambda::class.java.genericInterfaces[0].toString()
        val kFunctionPrefix = "kotlin.jvm.functions."
        // For example, "kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>" becomes
        // "Function1<java.lang.String, kotlin.Unit>". A name without the prefix is returned as it
        // is.
        return if (interfaces.startsWith(kFunctionPrefix)) interfaces.substring(kFunctionPrefix.length) else interfaces
    }
}

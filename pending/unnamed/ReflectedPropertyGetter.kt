/*
 * Represents a property reference read with two receivers. Its getter object and delegate member
 * are each resolved lazily on first use, then reused by invoke, the getter accessors and
 * getDelegate.
 */
package unnamed

import java.lang.reflect.Member
import kotlin.jvm.internal.CallableReference

open class ReflectedPropertyGetter : KClassRef, TwoReceiverProperty {

    @JvmField
    val getterLazy: Lazy<Any?>

    @JvmField
    val delegateMember: Lazy<Any?>

    constructor(container: ModuleContext, name: String, signature: String) :
        super(container, name, signature, null, CallableReference.NO_RECEIVER) {
        // PUBLICATION mode lets concurrent first callers each run the initializer, but all of them
        // then see the single value that was published first.
        val mode = LazyThreadSafetyMode.PUBLICATION
        getterLazy = lazy(mode, PropertyLazyInit(this, 0))
        delegateMember = lazy(mode, PropertyLazyInit(this, 1))
    }

    constructor(container: ModuleContext, descriptor: PropertyRef) : super(container, descriptor) {
        val mode = LazyThreadSafetyMode.PUBLICATION
        getterLazy = lazy(mode, PropertyLazyInit(this, 0))
        delegateMember = lazy(mode, PropertyLazyInit(this, 1))
    }

    override fun propertyGetter(): PresenterHolder = getterLazy.value as PropertyGetter

    /**
     * The lazily resolved member must be a java.lang.reflect.Member, or the cast throws
     * ClassCastException.
     */
    override fun getDelegate(receiver1: Any?, receiver2: Any?): Any? =
        delegateFor(delegateMember.value as Member, receiver1, receiver2)

    override fun invoke(receiver1: Any?, receiver2: Any?): Any? =
        (getterLazy.value as PropertyGetter).call(receiver1, receiver2)

    override fun getGetter(): CompositeListener = getterLazy.value as PropertyGetter
}

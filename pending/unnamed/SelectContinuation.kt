/*
 * Bundles a select object, a state, three TriFunction blocks, a parameter and a SuspendLambda with
 * a result handle and label that cancel releases.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

class SelectContinuation(
    val select: kotlinx.coroutines.selects.QmvHKK,
    val state: Any?,
    val block1: TriFunction,
    val block2: TriFunction,
    param: AnimationOwner,
    val block: SuspendLambda,
    val block3: TriFunction
) {
    val param: Any? = param
    var result: Any? = null
    var label: Int = -1

    /**
     * A RefCountedLink result is cleaned up with label and select.TmHQgTN, a Disposable2 is
     * disposed, and anything else, null included, is ignored.
     */
    fun cancel() {
        val handle = this.result
        if (handle is RefCountedLink) {
            handle.onCleanup(this.label, this.select.TmHQgTN)
            return
        }
        (handle as? Disposable2)?.dispose()
    }
}

/*
 * Wraps an item predicate in one of two modes that share one state field. Mode 0 records in a
 * one-element boolean array whether any item matched. Mode 1 keeps the first matching item in an
 * object ref. Items pass through test and accept, and getResult returns the flag or the captured
 * item.
 */
package unnamed

import kotlin.jvm.internal.Ref

class PredicateFilter : ItemPredicate {
    // mode: 0 -> any, 1 -> first
    val mode: Int

    val state: Any

    val predicate: ItemFunction

    constructor(predicate: ItemFunction, found: BooleanArray) : super() {
        mode = 0
        this.predicate = predicate
        state = found
    }

    constructor(ref: Ref.ObjectRef<Item?>, predicate: ItemFunction) : super() {
        mode = 1
        state = ref
        this.predicate = predicate
    }

    override fun test(t: Any?): Boolean {
        return when (mode) {
            0 -> {
                val found = state as BooleanArray
                // Once an item matches, found[0] stays true and test returns false from then on;
                // for example, items a then b where only b matches give true, then false.
                if (predicate.invoke(t) as Boolean) found[0] = true
                !found[0]
            }
            else -> {
                t as Item
                // Keeps returning true only until accept has captured a match; the cast throws if
                // t is not an Item.
                if ((state as Ref.ObjectRef<Item?>).element != null) {
                    false
                } else {
                    true
                }
            }
        }
    }

    override fun accept(t: Any?) {
        when (mode) {
            1 -> {
                val item = t as Item
                val ref = state as Ref.ObjectRef<Item?>
                // Only the first match is stored; later matches are ignored because element is no
                // longer null.
                if (ref.element == null && predicate.invoke(item) as Boolean) {
                    ref.element = item
                }
            }
        }
    }

    override fun getResult(): Any? {
        return when (mode) {
            0 -> (state as BooleanArray)[0]
            else -> (state as Ref.ObjectRef<Item?>).element
        }
    }
}

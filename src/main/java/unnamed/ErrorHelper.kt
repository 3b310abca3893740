package unnamed

/**
 * Throws the failures that the app's code reports in one call: a missing view of a layout binding
 * (a NullPointerException with its message), a rejected argument, or a state that cannot go on.
 * None of these returns.
 */
object ErrorHelper {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException()

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(message: String, cause: Throwable): Nothing = throw IllegalStateException(message, cause)

    /** Fails with [prefix] followed by [value]. */
    @JvmStatic
    fun fail(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    @JvmStatic
    fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** Rejects [value] with a message of [prefix], the value and [suffix]. */
    @JvmStatic
    fun throwIllegalArgument(value: Any?, prefix: String, suffix: String): Nothing =
        throw IllegalArgumentException(prefix + value + suffix)

    /** An event or component that was not declared as a dependency. */
    @JvmStatic
    fun throwDependencyError(value: Any?, prefix: String, suffix: String): Nothing =
        throw IllegalArgumentException(prefix + value + suffix)

    /** A binding variable was given a value it does not take. */
    @JvmStatic
    fun onUnexpectedValue(): Nothing = throw IllegalArgumentException("Unexpected value for this variable")
}

package unnamed

/**
 * Fails a required value that is missing, naming it.
 */
object CheckHelper {
    @JvmStatic
    fun reportNull(name: String): Nothing = throw NullPointerException("$name must not be null")
}

package unnamed

/** A request's state as a screen shows it: running, done with its result, or failed with its message. */
sealed class ViewState<out T> {
    object Loading : ViewState<Nothing>()

    class Success<T>(@JvmField val data: T) : ViewState<T>()

    class Error(@JvmField val exceptionMsg: String?) : ViewState<Nothing>()
}

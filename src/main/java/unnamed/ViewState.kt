package unnamed

/** A request's state as a screen shows it: running, done with its result, or failed with its message. */
sealed class ViewState {
    object Loading : ViewState()

    class Success(@JvmField val data: Any?) : ViewState()

    class Error(@JvmField val exceptionMsg: String?) : ViewState()
}

package unnamed

import androidx.lifecycle.Observer

/** An Observer that hands each non-null value to [onEvent]. */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        if (value != null) onEvent(value)
    }
}

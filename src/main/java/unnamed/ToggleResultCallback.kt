package unnamed

import android.widget.CompoundButton

/**
 * Hears the answer to the gift panel's "favourites first" switch (CheckedChangeListener mode 0
 * disables the switch before the request): the switch is enabled again, and a failure puts it
 * back to the state it had before the tap, with the listener detached meanwhile so the reset
 * sends no second request.
 */
class ToggleResultCallback(
    @JvmField val binder: GiftCategoryBinder,
    @JvmField val button: CompoundButton,
    @JvmField val checked: Boolean
) : ItemFunction {
    override fun invoke(obj: Any?): Any? {
        button.isEnabled = true
        if ((obj as Result<*>).isFailure) {
            button.setOnCheckedChangeListener(null)
            button.isChecked = !checked
            button.setOnCheckedChangeListener(CheckedChangeListener(0, binder.store, binder))
        }
        return Unit
    }
}

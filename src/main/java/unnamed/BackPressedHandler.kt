package unnamed

import androidx.activity.OnBackPressedCallback

/** While BillFragment's date picker shows (the callback is enabled then), the back key closes it. */
class BackPressedHandler(private val fragment: BillFragment, private val kind: Int) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        fragment.timePicker?.dismiss()
    }
}

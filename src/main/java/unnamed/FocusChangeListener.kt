package unnamed

import android.view.View

/**
 * The salary input's focus on the coin-withdrawal page (PlatformWithdrawalFragment): the clear
 * icon (the binding's fourth view) shows only while the input has focus.
 */
class FocusChangeListener(val kind: Int, val task: SalaryWithdrawTask, val binding: FocusPair) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        (binding.fourth as View).visibility = if (hasFocus) View.VISIBLE else View.GONE
    }
}

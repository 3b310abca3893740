package unnamed

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils

/**
 * A touch on the coin-withdrawal page (PlatformWithdrawalFragment) outside its inputs: the
 * salary input (the binding's third view) and the WhatsApp input (held by the fifth) lose their
 * focus and the keyboard closes. The touch is never consumed.
 */
class TouchListener(val binding: FocusPair, val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val salaryInput = binding.third as EditText
            KeyboardUtils.hideSoftInput(salaryInput)
            salaryInput.clearFocus()
            ((binding.fifth as HomeDataController).primary as EditText).clearFocus()
        }
        return false
    }
}

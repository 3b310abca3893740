package unnamed

import android.view.View
import android.widget.EditText

/** The clear icon of the WhatsApp id input (a HomeDataController.bind holder): empties the input. */
class SalaryClickListener(val holder: HomeDataController, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (holder.primary as EditText).setText("")
    }
}

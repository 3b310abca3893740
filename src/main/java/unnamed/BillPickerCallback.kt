package unnamed

import android.view.View
import java.util.Date

/** The day picked in BillFragment's picker becomes the view model's start date, which reloads the bills. */
class BillPickerCallback(private val fragment: BillFragment, private val kind: Int) : DateClickCallback {
    override fun onDateClick(date: Date, view: View?) {
        fragment.getViewModel().startDate.value = date.time
    }
}

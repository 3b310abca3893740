package unnamed

import androidx.lifecycle.ViewModelProvider
import com.dorranix.live.library.ui.me.guild.model.SalaryModel

/**
 * Supplies a screen's view model on first use; [index] tells which screen [owner] is. The country
 * picker shares the salary model of the activity that shows it, so both see the chosen country.
 */
class ViewModelProducer(@JvmField val owner: Any?, @JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        21 -> ViewModelProvider((owner as CountrySelectDialogFragment).requireActivity())[SalaryModel::class.java]
        else -> throw IllegalArgumentException("No view model for index $index")
    }
}

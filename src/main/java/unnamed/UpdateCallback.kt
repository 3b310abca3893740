package unnamed

import androidx.lifecycle.ViewModelProvider
import com.dorranix.live.library.ui.me.guild.model.SalaryModel

/**
 * Supplies a screen's view model on first use; [index] tells which screen [owner] is. The agent
 * picker shares the salary model of the activity that shows it.
 */
class UpdateCallback(@JvmField val owner: Any?, @JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        28 -> ViewModelProvider((owner as SelectAgentDialog).requireActivity())[SalaryModel::class.java]
        else -> throw IllegalArgumentException("No view model for index $index")
    }
}

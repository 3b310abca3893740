package unnamed

import androidx.lifecycle.ViewModelProvider
import com.dorranix.live.ui.page.home.find.activity.ActivityViewModelBase
import com.dorranix.live.ui.page.home.find.activity.CreateActivityActivityBlackberry

/** Supplies a screen's view model on first use; [index] tells which screen [owner] is. */
class ViewModelCreator(@JvmField val owner: Any?, @JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        22 -> ViewModelProvider(owner as CreateActivityActivityBlackberry)[ActivityViewModelBase::class.java]
        else -> throw IllegalArgumentException("No view model for index $index")
    }
}

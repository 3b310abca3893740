/*
 * Runs one of three callback bodies by index: open a web page for a DefaultHolder item, report a
 * room-entry error, or copy a field's text into a map. The casts on first, second, p1 and p2 throw
 * ClassCastException when index and values don't match.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import android.view.View
import android.widget.TextView
import com.dorranix.live.library.ui.me.guild.model.SalaryModel
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple
import java.util.HashMap

/**
 * One callable that serves several two-argument lambdas: index picks the body, and first and
 * second are the values it closed over. Every branch returns Unit.
 */
class MultiLambda(val index: Int, val first: Any?,val second: Any?) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any index other than 1 or 2 takes the salary-form branch.
        when (index) {
            1 -> {
                val fragment: HomeFragment = first as HomeFragment
                val s: String = second as String
                val item: AbstractPlaceholder16? = p1 as AbstractPlaceholder16?
                val view: View? = p2 as View?
                if (item is DefaultHolder) {
                    // Context is null once the fragment is detached; then the click does nothing.
                    if (fragment.context != null) {
                        WebCommonWebViewActivityMango.start(fragment.context!!, s)
                    }
                }
            }
            2 -> {
                val activity: RoomMainActivityApple = first as RoomMainActivityApple
                val request: RoomEntryRequest = second as RoomEntryRequest
                val code: Int = p1 as Int
                val message: String = p2 as String
                // Errors from an older entry request are dropped so they can't fail a newer one.
                if (activity.isCurrentGeneration(request.generation)) {
                    activity.failWithError(message)
                }
            }
            else -> {
                val model: SalaryModel = first as SalaryModel
                val map = second as HashMap<String, String>
                val key: String = p1 as String
                val view: TextView = p2 as TextView
                // Unmapped keys are stored as they are; if bankFieldMapping maps key "a" to "b",
                // the text goes under "b".
                val mappedKey = model.bankFieldMapping.get(key) as String?
                map[mappedKey ?: key] = view.getText().toString()
            }
        }
        return Unit
    }
}

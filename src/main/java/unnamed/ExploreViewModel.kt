package unnamed

import androidx.lifecycle.ViewModel
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.ui.page.home.find.ExploreActivityFragment
import com.dorranix.live.ui.page.home.find.loadDataSuspend

/**
 * The Explore tab's view model: its loaders (fetchActivity, fetchHotEvents,
 * fetchRankTopAvatar4Home) are extensions in ui.page.home.find.
 */
class ExploreViewModel : ViewModel() {

    /** A reply that is not a success becomes an ErrorResult carrying the server's message. */
    fun handleFailure(result: ServiceResultOrange<*>): Result2 = ErrorResult(Exception(result.message))

    /** Loads the hot events into the fragment's list. */
    suspend fun loadHotEvents(fragment: ExploreActivityFragment) = fragment.loadDataSuspend()
}

package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import com.dorranix.live.library.ApplicationApp
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The online music page's downloads: one MusicDownloadTask per music id, run one after another on
 * [executor]. ClickDispatcher3 (kind 5) queues them; the page cancels them when it is destroyed.
 */
class DownloadRegistry(@JvmField val context: Context) : ViewModel() {

    constructor() : this(ApplicationApp.appContext)

    /** The queued or running task of each music id. */
    @JvmField
    val downloading = ConcurrentHashMap<Long, MusicDownloadTask>()

    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /** The same tasks, for the page that cancels them. */
    val tasks: MutableMap<Long, MusicDownloadTask> get() = downloading
}

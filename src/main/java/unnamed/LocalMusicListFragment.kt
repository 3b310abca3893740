/*
 * Shows the local music list, or an empty background when there is none. onCreateView inflates the
 * layout and builds the binding, and throws NullPointerException if a required child is missing.
 * onViewCreated gets the local tracks from the MusicPlaylistView found through ServiceLocator,
 * installs a SourceTag adapter and chooses whether the list or the empty background is visible.
 * After that, the AudioEventListener callbacks marked with CoreClientAnnotation keep it current: a
 * refreshed player list replaces the adapter's data, a playing track redraws every row, and pause,
 * track update and stop do nothing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed

class LocalMusicListFragment : BaseFragment() {

    private var binding: FragmentAudioLocalMusicListMangoBinding? = null
    private var adapter: SourceTag? = null

    override fun getLayoutId(): Int {
        // Returns 0 because the view is inflated in onCreateView instead.
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, the callbacks find a null binding, and their view updates do nothing.
        binding = null;
    }

    @CoreClientAnnotation(coreClientClass = AudioEventListener::class)
    fun onRefreshPlayerListMango(playerListMusicInfoList: List<LocalMusicInfoSeed?>?) {
        // A null list and an empty list are handled the same way: the list view is hidden, the
        // empty background is shown and the adapter's list is cleared.
        if (playerListMusicInfoList == null || playerListMusicInfoList.isEmpty()) {
            (binding?.recyclerView as RecyclerView?)?.visibility = View.GONE
            (binding?.emptyBg as LinearLayout?)?.visibility = View.VISIBLE
            adapter?.musicList = null
            adapter?.notifyDataSetChanged()
        } else {
            (binding?.recyclerView as RecyclerView?)?.visibility = View.VISIBLE
            (binding?.emptyBg as LinearLayout?)?.visibility = View.GONE
            // The adapter takes the received list object itself; the cast does not copy it.
            adapter?.musicList = playerListMusicInfoList as MutableList<LocalMusicInfoSeed?>?
            adapter?.notifyDataSetChanged()
        }
    }

    @CoreClientAnnotation(coreClientClass = AudioEventListener::class)
    fun onMusicPlayingMango(localMusicInfo: LocalMusicInfoSeed?) {
        // Rebinds all rows when a track starts playing; the track argument is not used.
        adapter?.notifyDataSetChanged()
    }

    @CoreClientAnnotation(coreClientClass = AudioEventListener::class)
    fun onMusicPauseMango(localMusicInfo: LocalMusicInfoSeed?) {
    }

    @CoreClientAnnotation(coreClientClass = AudioEventListener::class)
    fun onCurrentMusicUpdate(localMusicInfo: LocalMusicInfoSeed?) {

    }

    @CoreClientAnnotation(coreClientClass = AudioEventListener::class)
    fun onMusicStopMango() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding?.emptyLayoutMusicAdd as ShadowLayout?)?.setOnClickListener(ClickDispatcher5(this, 12))

        val musicManagerLichee = ServiceLocator.get(
            MusicPlaylistView::class.java
        ) as MusicPlaylistView
        val playerListMusicInfos = musicManagerLichee.getLocalMusics()
        val adapter2 = SourceTag(
            requireContext()
        )
        // Kept in the field so the event callbacks update this same adapter.
        adapter = adapter2
        adapter2.musicList = playerListMusicInfos
        (binding?.recyclerView as RecyclerView?)?.layoutManager = LinearLayoutManager(requireContext())
        (binding?.recyclerView as RecyclerView?)?.adapter = adapter
        adapter?.notifyDataSetChanged()
        // Follows the same visibility rule as onRefreshPlayerListMango: an empty list shows only
        // the empty background.
        if (playerListMusicInfos.size == 0) {
            (binding?.recyclerView as RecyclerView?)?.visibility = View.GONE
            (binding?.emptyBg as LinearLayout?)?.visibility = View.VISIBLE
        } else {
            (binding?.recyclerView as RecyclerView?)?.visibility = View.VISIBLE
            (binding?.emptyBg as LinearLayout?)?.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_audio_local_music_list_mango, container, false)
            .also { view ->
                binding = FragmentAudioLocalMusicListMangoBinding(
                    view as FrameLayout,
                    ViewFinder.findChildViewById(R.id.empty_bg, view) as LinearLayout?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.empty_bg)}"),
                    ViewFinder.findChildViewById(R.id.empty_layout_music_add, view) as ShadowLayout?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.empty_layout_music_add)}"),
                    ViewFinder.findChildViewById(R.id.recycler_view, view) as RecyclerView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.recycler_view)}")
                )
            }
    }
}

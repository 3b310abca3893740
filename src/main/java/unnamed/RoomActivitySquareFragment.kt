/*
 * Shows a refreshable, paged list of activities for the current room. On view creation it wires
 * refresh, load-more and item clicks to RoomActivityListener. It then asks the view model to load
 * activities for the current room's uid. Three LiveData streams are each handled by a
 * RoomActivityObserver given a different index, 0, 1 or 2.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.R
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.dorranix.live.ui.page.home.find.adapter.RoomActivitySquareItemAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class RoomActivitySquareFragment : BaseFragment() {
    /**
     * Scoped to the activity, so fragments in the same activity share this view model and its
     * data.
     */
    val viewModel: RoomActivitySquareViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RoomActivitySquareViewModel::class.java)
    }
    lateinit var refreshLayoutBilberry: SmartRefreshLayout
    lateinit var recyclerViewBilberry: RecyclerView
    @JvmField
    var adapter: RoomActivitySquareItemAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_activity_bilberry
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayoutBilberry = rootView.requireViewById<SmartRefreshLayout>(R.id.srl_base_refresh)
        recyclerViewBilberry = rootView.requireViewById<RecyclerView>(R.id.rv_base_list)

        refreshLayoutBilberry.setOnRefreshListener(RoomActivityListener(this))

        refreshLayoutBilberry.setOnLoadMoreListener(RoomActivityListener(this))
        // With no current room, activities load for uid 0.
        viewModel.loadActivities(RoomChatState.instance.currentRoom?.uid ?: 0L)
        // The starting bottom padding is captured once, so each insets pass adds the navigation
        // bar height to it instead of stacking. With 16 px padding and a 48 px bar, the result is
        // 64 px every time.
        val paddingBottom = recyclerViewBilberry.paddingBottom
        recyclerViewBilberry.clipToPadding = false
        ViewCompat.setOnApplyWindowInsetsListener(recyclerViewBilberry) { v, insets ->
            v.updatePadding(bottom = paddingBottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        // Requests a pass so the padding is applied even if insets were already dispatched.
        ViewCompat.requestApplyInsets(recyclerViewBilberry)

        adapter = RoomActivitySquareItemAdapter(R.layout.item_room_activity_square_fig)
        recyclerViewBilberry.adapter = adapter
        recyclerViewBilberry.layoutManager = LinearLayoutManager(this.activity)
        adapter?.setOnItemClickListener(RoomActivityListener(this))

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.activityData.observe(
            viewLifecycleOwner,
            LiveDataObserver(RoomActivityObserver(this, 0), 23)
        )

        viewModel.pageData.observe(
            viewLifecycleOwner,
            LiveDataObserver(RoomActivityObserver(this, 1), 23)
        )

        viewModel.emptyData.observe(
            viewLifecycleOwner,
            LiveDataObserver(RoomActivityObserver(this, 2), 23)
        )
    }
}

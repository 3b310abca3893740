/*
 * Shows the room kick list as a full-width dialog at the bottom of the screen, with no dim.
 * onCreateView binds the required views into binding. onViewCreated then wires the adapter, the
 * refresh and load-more listeners and four view-model observers, and starts the first load for
 * RoomChatState's current room. Each observer gets its own PageLoadCallback index from 0 to 3, and
 * with no current room the dialog closes before any request.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.R
import com.dorranix.live.ui.page.room.RoomKickListAdapter
import com.dorranix.live.ui.page.room.RoomKickListListener
import com.dorranix.live.ui.page.room.RoomKickListViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 踢人管理列表
 */
class RoomKickListDialog : DialogFragment() {

    @JvmField
    var binding: ResourceCoordinator? = null
    /**
     * Built directly on first access, so each dialog instance holds its own model.
     */
    val viewModel: RoomKickListViewModel by lazy { RoomKickListViewModel() }
    @JvmField
    var adapter: RoomKickListAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Closes at once when the host activity is missing, finishing or destroyed; the state-loss
        // variant avoids throwing if state was already saved.
        if (activity == null || activity!!.isFinishing || activity!!.isDestroyed) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_room_kick_list_grape, container, false)
        // 记录缺失的控件ID，用于报错信息
        var missingId = R.id.fl_empty
        val emptyLayout = ViewFinder.findChildViewById(R.id.fl_empty, view) as FrameLayout?
        if (emptyLayout != null) {
            // Each lookup runs only after the previous one succeeded, and missingId is advanced
            // first, so on failure it names the first view not found.
            missingId = R.id.img_back
            val backView = ViewFinder.findChildViewById(R.id.img_back, view) as ImageView?
            if (backView != null) {
                missingId = R.id.rcv_kick_list
                val kickListView = ViewFinder.findChildViewById(R.id.rcv_kick_list, view) as RecyclerView?
                if (kickListView != null) {
                    missingId = R.id.swipe_refresh
                    val refreshLayout = ViewFinder.findChildViewById(R.id.swipe_refresh, view) as SmartRefreshLayout?
                    if (refreshLayout != null) {
                        val root = view as RelativeLayout
                        binding = ResourceCoordinator(root, emptyLayout, backView, kickListView, refreshLayout, 8)
                        return root
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names missingId's resource.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        try {
            super.onStart()
            // Sizing runs after super.onStart() and is skipped entirely when the dialog, window or
            // attributes are null.
            dialog?.window?.run {
                val params = attributes
                params ?: return
                //设置弹窗大小
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog?.window?.setWindowAnimations(R.style.PineappleMyMedalStyle)
                dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                params.dimAmount = 0f//取消黑色遮罩层
                dialog?.window?.setGravity(Gravity.BOTTOM)//弹窗出现位置
            }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = RoomKickListAdapter(R.layout.item_room_kick_list_grape)
        // KickListItemHandler handles item clicks and, below, refresh; RoomKickListListener
        // handles child clicks and load-more, each as a new instance bound to this dialog.
        adapter?.setOnItemClickListener(KickListItemHandler(this))
        adapter?.setOnItemChildClickListener(RoomKickListListener(this))

        (binding?.secondary as RecyclerView?)?.layoutManager = LinearLayoutManager(requireContext())
        (binding?.secondary as RecyclerView?)?.adapter = adapter

        // Observers use viewLifecycleOwner, so they stop once this view is destroyed.
        viewModel.errorReporter.observe(viewLifecycleOwner, LiveDataObserver(PageLoadCallback(this, 0),29))

        viewModel.refreshState.observe(viewLifecycleOwner, LiveDataObserver(PageLoadCallback(this,1),29))

        (binding?.quaternary as SmartRefreshLayout?)?.setOnRefreshListener(KickListItemHandler(this))
        (binding?.quaternary as SmartRefreshLayout?)?.setOnLoadMoreListener(RoomKickListListener(this))

        viewModel.kickList.observe(viewLifecycleOwner, LiveDataObserver(PageLoadCallback(this,2),29))

        viewModel.loadState.observe(viewLifecycleOwner, LiveDataObserver(PageLoadCallback(this,3),29))

        val chatRoomInfoResponse = RoomChatState.getInstance().currentRoom
        // The room's uid and roomId key the first refresh; without a room the dialog closes and
        // the click listener on binding.primary is never set.
        if(chatRoomInfoResponse==null){
            dismiss()
            return
        }
        viewModel.refreshKickList(chatRoomInfoResponse.uid,chatRoomInfoResponse.roomId)
        (binding?.primary as View?)?.setOnClickListener (ClickActionListener(this,26))
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing it after the host saved state
     * does not throw; any other exception is only printed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

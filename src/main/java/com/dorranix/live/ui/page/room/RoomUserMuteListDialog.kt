/*
 * Shows the current room's mute list as a bottom-anchored dialog backed by a DualStateViewModel.
 * onCreateView checks the four required child views and builds the binding. onViewCreated then
 * sets up the list, its adapter and pull-to-refresh, and observes the view model's three states.
 * refreshList finally signs the list request and launches it in the view model's scope. The
 * binding exists only between onCreateView and onDestroy, so it must be read inside that window.
 */
package com.dorranix.live.ui.page.room

import unnamed.ErrorHelper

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
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch
import unnamed.ClickHandler2
import unnamed.putBuilderCombined
import unnamed.DialogRoomUserMuteListPearBinding
import unnamed.DualStateViewModel
import unnamed.MiscUtils
import unnamed.MiscUtils2
import unnamed.MuteListCallback
import unnamed.MuteListRefreshListener
import unnamed.LiveDataObserver
import unnamed.ParamMapFactory
import unnamed.RoomChatState
import unnamed.SwitchingSupplier
import unnamed.CrashReportContinuation
import unnamed.ViewFinder

class RoomUserMuteListDialog : DialogFragment() {

    var _binding: DialogRoomUserMuteListPearBinding? = null
    val viewModel: DualStateViewModel by lazy { SwitchingSupplier(this, 16).invoke() as DualStateViewModel }

    /**
     * Throws IllegalStateException through error() if read before onCreateView has built the
     * binding or after onDestroy has cleared it.
     */
    val binding get() = _binding ?: error("Binding not initialized")

    @JvmField
    var adapter: RoomUserMuteListAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
        // The dialog is kept only when the host activity exists and is neither finishing nor
        // destroyed. In every other case it is dismissed with state loss allowed, so a saved-state
        // check cannot block the dismissal.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            return
        }
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_room_user_mute_list_pear, container, false)
        // Id of the child being looked up, reported if it is missing
        var missingId = R.id.fl_empty
        // Children are checked in a fixed order: empty frame, back image, list, refresh layout.
        // missingId moves to each id just before its lookup, so it names the first one not found.
        // For example, with fl_empty and img_back present and rcv_mute_list absent, it holds
        // rcv_mute_list.
        val flEmpty = ViewFinder.findChild(R.id.fl_empty, view) as FrameLayout?
        if (flEmpty != null) {
            missingId = R.id.img_back
            val imgBack = ViewFinder.findChild(R.id.img_back, view) as ImageView?
            if (imgBack != null) {
                missingId = R.id.rcv_mute_list
                val rcvMuteList = ViewFinder.findChild(R.id.rcv_mute_list, view) as RecyclerView?
                if (rcvMuteList != null) {
                    missingId = R.id.swipe_refresh
                    val swipeRefresh = ViewFinder.findChild(R.id.swipe_refresh, view) as SmartRefreshLayout?
                    if (swipeRefresh != null) {
                        _binding = DialogRoomUserMuteListPearBinding(view as RelativeLayout, flEmpty, imgBack, rcvMuteList, swipeRefresh)
                        return binding.root
                    }
                }
            }
        }
        // Reached when any lookup returns null. The resource name of missingId goes into the
        // message and no view is returned.
        ErrorHelper.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onStart() {
        try {
            super.onStart()
            val window = dialog?.window
            if (window != null) {
                // Sets full width, content height, bottom gravity, a transparent background and a
                // dim amount of 0 on the dialog window, so the dialog sits at the bottom without
                // shading the screen behind it.
                val attributes = window.attributes
                if (attributes != null) {
                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    dialog?.window?.setWindowAnimations(R.style.PineappleMyMedalStyle)
                    dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    attributes.dimAmount = 0.0f
                    dialog?.window?.setGravity(Gravity.BOTTOM)
                }
            }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding

        val smartRefresh = binding.swipeRefresh

        binding.imgBack.setOnClickListener(ClickHandler2(this, 5))

        val rvMuteList = binding.rcvMuteList
        rvMuteList.layoutManager = LinearLayoutManager(requireContext())
        adapter = RoomUserMuteListAdapter(R.layout.item_room_user_mute_list_pear).also {
            it.setOnItemClickListener(MuteListRefreshListener(this))
        }
        adapter?.setOnItemChildClickListener(RoomUnbanClickListener(this, 1))
        rvMuteList.adapter = adapter


        smartRefresh.setEnableAutoLoadMore(false)
        smartRefresh.setOnRefreshListener(MuteListRefreshListener(this))

        // Each of the three view model states gets its own MuteListCallback, told apart by the
        // indexes 0, 1 and 2. All are bound to the view lifecycle, so they stop together with the
        // view.
        viewModel.leftState.observe(viewLifecycleOwner, LiveDataObserver(MuteListCallback(this, 0), 1))

        viewModel.rightState.observe(viewLifecycleOwner, LiveDataObserver(MuteListCallback(this, 1), 1))

        viewModel.thirdState.observe(viewLifecycleOwner, LiveDataObserver(MuteListCallback(this, 2), 1))

        refreshList()
    }

    /**
     * Adds the dialog with a transaction committed with state loss allowed, so showing it after
     * the host saved its state does not throw. Any other exception is only printed.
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

    fun refreshList() {
        val currentRoom = RoomChatState.getInstance().currentRoom
        if (currentRoom == null) {
            dismiss()
            return
        }

        val roomUid = currentRoom.uid
        val roomId = currentRoom.roomId
        val httpParameters = ParamMapFactory.createParamMap()
        httpParameters["roomUid"] = roomUid.toString()
        // roomUid goes into the map directly, while roomId goes in through putBuilderCombined. The
        // result, rData, is then signed together with the map for the /room/userMute/list path.
        val rData = putBuilderCombined(roomId, httpParameters, "roomId")

        val headers = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/userMute/list", rData, null, httpParameters)
        viewModel.viewModelScope.launch {
            refreshRoomUserMuteList(viewModel, httpParameters, headers)
        }
    }
}

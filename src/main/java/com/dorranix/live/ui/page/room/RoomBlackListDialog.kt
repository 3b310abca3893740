/*
 * Shows a bottom-anchored dialog that lists users blocked in the current room and lets each one be
 * unblocked. onCreateView inflates the layout and builds the binding. onViewCreated wires the back
 * button, the list adapter, pull-to-refresh and the view-model observers, then calls
 * loadBlackList. loadBlackList asks the view model for the list of the room held by RoomChatState.
 * When an unblock completes, the mUnBlack observer calls loadBlackList again, so the whole list is
 * fetched anew.
 */
package com.dorranix.live.ui.page.room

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
import com.dorranix.live.data.bean.RoomBlackItem
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import unnamed.BlackListClickHandler
import unnamed.CrashReportContinuation
import unnamed.DialogRoomBlackListGrapeBinding
import unnamed.RoomBlackListViewModel
import unnamed.RoomChatState
import unnamed.ViewFinder

class RoomBlackListDialog : DialogFragment() {

    private var _binding: DialogRoomBlackListGrapeBinding? = null

    /**
     * Throws IllegalStateException if read before onCreateView sets _binding or after onDestroy
     * clears it.
     */
    private val binding
        get() = _binding ?: error("Binding not initialized")


    @JvmField
    var adapter: RoomBlackListAdapter? = null

    /**
     * Built directly on first access rather than through a ViewModelProvider, so each new fragment
     * instance gets its own view model.
     */
    val viewModel: RoomBlackListViewModel by lazy {
        RoomBlackListViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = this.activity
        // A dialog attached to a missing, finishing or destroyed activity is dismissed at once;
        // state loss is allowed because the state may already be saved.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate and look up the views; the first one that is missing gets reported by its id
        val view = inflater.inflate(R.layout.dialog_room_black_list_grape, container, false)
        // missingId is moved forward before each lookup, so a null result reports that view; for
        // example, if img_back is absent, the reported name is R.id.img_back.
        var missingId = R.id.fl_empty
        val flEmpty = ViewFinder.findChildViewById(R.id.fl_empty, view) as FrameLayout?
        if (flEmpty != null) {
            missingId = R.id.img_back
            val imgBack = ViewFinder.findChildViewById(R.id.img_back, view) as ImageView?
            if (imgBack != null) {
                missingId = R.id.rcv_black_list
                val rcvBlackList = ViewFinder.findChildViewById(R.id.rcv_black_list, view) as RecyclerView?
                if (rcvBlackList != null) {
                    missingId = R.id.swipe_refresh
                    val swipeRefresh = ViewFinder.findChildViewById(R.id.swipe_refresh, view) as SmartRefreshLayout?
                    if (swipeRefresh != null) {
                        // The layout root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        _binding = DialogRoomBlackListGrapeBinding(view as RelativeLayout, flEmpty, imgBack, rcvBlackList, swipeRefresh)
                        return binding.rootView
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy rather than onDestroyView, so the binding stays set until the
        // fragment itself is destroyed.
        _binding = null
    }

    override fun onStart() {
        try {
            super.onStart()
            // The window is set to full width and content height, pinned to the bottom, given a
            // transparent background and no dimming.
            dialog?.window?.apply {
                val layoutParams = attributes
                if (layoutParams != null) {
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                    dialog?.window?.setWindowAnimations(R.style.PineappleMyMedalStyle)
                    dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

                    // Cancel the black background
                    layoutParams.dimAmount = 0f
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
        binding.apply {
            val mSmartRefresh = swipeRefresh
            imgBack.setOnClickListener{
                dismissAllowingStateLoss()
            }
            rcvBlackList.layoutManager = LinearLayoutManager(requireContext())
            adapter = RoomBlackListAdapter(R.layout.item_room_kick_list_grape).apply {
                onItemClickListener = BlackListClickHandler(this@RoomBlackListDialog)
            }
            // Taps on a row's child views send its RoomBlackItem and position to reqRoomUnBlack;
            // rows holding any other type are ignored.
            adapter?.setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.data[position]
                if (data is RoomBlackItem) {
                    viewModel.reqRoomUnBlack(data, position)
                }
            }
            rcvBlackList.adapter = adapter
            mSmartRefresh.setEnableAutoLoadMore(false)
            // Pull-to-refresh uses the same handler class as item clicks; loading more is turned
            // off.
            mSmartRefresh.setOnRefreshListener(BlackListClickHandler(this@RoomBlackListDialog))
            viewModel.run {
                mblackList.observe(viewLifecycleOwner) {
                    // Each emission replaces the adapter's whole data set with viewItemList.
                    adapter?.setNewData(it.viewItemList)
                }

                mUnBlack.observe(viewLifecycleOwner) {
                    loadBlackList()
                }

                // Errors are observed, but nothing is done with them.
                mBlackError.observe(viewLifecycleOwner) {

                }
            }

            loadBlackList()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Commits with state loss allowed and swallows any exception, so a late show does not
        // crash the app.
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadBlackList(){
        val currentRoom = RoomChatState.getInstance().currentRoom
        // With no current room there is nothing to list, so the dialog closes and no request is
        // sent.
        if (currentRoom == null) {
            dismiss()
            return
        }
        viewModel.refreshRoomBlackListGrape(currentRoom.uid,currentRoom.roomId)
    }
}

/*
 * Shows a bottom-anchored dialog that lists the pending room's medals in a three-column grid and
 * lets the user choose which to wear. onCreateView checks each required child view and builds the
 * binding from them. onViewCreated asks the view model for the medals of the room held by
 * RoomChatState and observes three LiveData states. Those states feed the adapter, close the
 * dialog after a successful request or show a toast on failure. The edit, save and remove-all
 * buttons switch the adapter's selection mode and send either the selected medals or an empty
 * list.
 */
package com.dorranix.live.ui.page.room.roominfo

import unnamed.ErrorHelper

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.core.room.bean.RoomMedalBeanSeed
import com.dorranix.live.core.room.bean.RoomMedalInfoV2Seed
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import unnamed.CrashReportContinuation
import unnamed.ViewFinder
import unnamed.DialogRoomMedalPeachBinding
import unnamed.MiscUtils
import unnamed.MiscUtils2
import unnamed.RoomChatState
import unnamed.ViewStateHolder2

class RoomMedalDialog : DialogFragment() {

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this).
     */
    val viewModel: ViewStateHolder2 by lazy { ViewModelProvider(this)[ViewStateHolder2::class.java] }

    /**
     * Set only when every required view was found; it is nulled in onDestroy, so every use goes
     * through a safe call.
     */
    var binding: DialogRoomMedalPeachBinding? = null
    /**
     * Assigned in onViewCreated after the observers are registered. LiveData delivers values only
     * once the owner is started, so the adapter already exists when medalsState first reaches it.
     */
    @JvmField var medalAdapter: RoomMedalAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity

        // The host is gone or finishing, so the dialog closes at once. The allowing-state-loss
        // variant avoids an exception if state was already saved.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_room_medal_peach, container, false)
        // Looks up each required view in turn; the id of the first missing one is reported
        var missingId = R.id.img_close
        val imgClose = ViewFinder.findChildViewById(R.id.img_close, view) as ImageView?
        if (imgClose != null) {
            missingId = R.id.rcv_medal
            val rcvMedal = ViewFinder.findChildViewById(R.id.rcv_medal, view) as RecyclerView?
            if (rcvMedal != null) {
                missingId = R.id.sd_edit
                val sdEdit = ViewFinder.findChildViewById(R.id.sd_edit, view) as ShadowLayout?
                if (sdEdit != null) {
                    missingId = R.id.sd_remove_all
                    val sdRemoveAll = ViewFinder.findChildViewById(R.id.sd_remove_all, view) as ShadowLayout?
                    if (sdRemoveAll != null) {
                        missingId = R.id.sd_save
                        val sdSave = ViewFinder.findChildViewById(R.id.sd_save, view) as ShadowLayout?
                        if (sdSave != null) {
                            missingId = R.id.tv_title
                            // The title view is checked for presence only and is not kept in the
                            // binding.
                            if ((ViewFinder.findChildViewById(R.id.tv_title, view) as TextView?) != null) {
                                // Assumes the layout root is a RelativeLayout; any other root type
                                // makes this cast throw.
                                val root = view as RelativeLayout
                                binding = DialogRoomMedalPeachBinding(root, imgClose, rcvMedal, sdEdit, sdRemoveAll, sdSave)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. missingId was set just before that lookup,
        // so if rcv_medal is absent the message names rcv_medal.
        ErrorHelper.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases its references to the dialog's views.
        binding = null
    }

    override fun onStart() {
        try {
            super.onStart()
            // Makes the window full width and content height, anchored at the bottom, with a
            // transparent background and no dimming.
            dialog?.window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog?.window?.setWindowAnimations(R.style.PineappleMyMedalStyle)
                dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dimAmount = 0f
                dialog?.window?.setGravity(Gravity.BOTTOM)
            }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Medals are requested only when a pending room exists; otherwise nothing is loaded.
        RoomChatState.getInstance().pendingRoom?.let { room ->
            viewModel.getRoomMedalsPeach(room.uid.toString())
        }

        // A value that is not a RoomMedalInfoV2Seed passes null to setNewData.
        viewModel.medalsState.observe(viewLifecycleOwner) { medalAdapter?.setNewData((it as? RoomMedalInfoV2Seed)?.roomMedal) }
        viewModel.secondState.observe(viewLifecycleOwner, { success ->
            if (success == true) {
                dismiss()
            }
        })

        viewModel.firstState.observe(viewLifecycleOwner, { success ->
            if (success == false) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.durian_failed_to_save_medal_please_try_again),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
        medalAdapter = RoomMedalAdapter()
        val emptyView = CommonEmptyView(requireContext()).apply {
            setEmptyText(getString(R.string.durian_you_haven_received_any_room_medal_yet))
            setEmptyTextColor(Color.parseColor("#665C94"))
        }
        medalAdapter?.setEmptyView(emptyView)
        // Three medals per row.
        binding?.rcvMedal?.layoutManager = GridLayoutManager(requireContext(), 3)
        binding?.rcvMedal?.adapter = medalAdapter

        binding?.sdEdit?.setOnClickListener {
            // Editing only turns on selection in the adapter; nothing is sent until save or
            // remove-all is tapped.
            medalAdapter?.selectionEnabled = true
        }

        binding?.sdRemoveAll?.setOnClickListener {
            // Selection is switched off and an empty list is sent, whatever medals were selected.
            medalAdapter?.selectionEnabled = false
            RoomChatState.getInstance().pendingRoom?.let { room ->
                viewModel.wearRoomMedalsPeach(room.uid.toString(), emptyList<RoomMedalBeanSeed>())
            }
        }

        binding?.sdSave?.setOnClickListener {
            // If the adapter is null, an empty list is sent, which matches remove-all.
            medalAdapter?.selectionEnabled = false
            RoomChatState.getInstance().pendingRoom?.let { room ->
                viewModel.wearRoomMedalsPeach(
                    room.uid.toString(), medalAdapter?.selectedMedals ?: emptyList<RoomMedalBeanSeed>()
                )
            }
        }

        binding?.imgClose?.setOnClickListener {
            dismiss()
        }

        binding?.imgClose?.isVisible = true
        // Only the room owner sees the save button; edit and remove-all keep their layout
        // visibility.
        binding?.sdSave?.isVisible = RoomChatState.getInstance().isSelfRoomOwner
    }

    /**
     * Adds the fragment with commitAllowingStateLoss so showing it after state is saved does not
     * throw. Any other exception is printed and swallowed, so the dialog then does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

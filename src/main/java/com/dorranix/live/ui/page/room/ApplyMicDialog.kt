/*
 * A bottom dialog listing the users applying for the mic in the current room. onCreateView
 * inflates the layout, checks that seven children exist and wraps them in a binding. If one is
 * missing, it reports the first missing id instead. onViewCreated records the bottom padding and
 * registers with EventBus. It then wires pull-to-refresh, the list adapter and the apply and clear
 * controls, attaches observers to the view model's LiveData, and requests the list. The list is
 * requested again on each ApplyMicUpdateEvent. The binding is dropped and the EventBus
 * registration undone in onDestroy.
 */
package com.dorranix.live.ui.page.room

import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus

import org.greenrobot.eventbus.Subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.ThreadMode

import unnamed.ApplyMicListListener
import unnamed.ApplyMicUpdateEvent
import unnamed.BaseBottomDialogFragment
import unnamed.CoroutineLauncher
import unnamed.EnteryLazyFactory
import unnamed.ErrorHelper
import unnamed.FragmentDialogLauncher
import unnamed.LiveDataObserver
import unnamed.ListViewModel
import unnamed.RoomChatState
import unnamed.RoomMicCallback
import unnamed.DialogApplyMicUserKiwiBinding
import unnamed.ValueConsumer
import unnamed.ViewFinder
import unnamed.ViewModelScopeProvider

class ApplyMicDialog : BaseBottomDialogFragment() {

    /**
     * Null until onCreateView succeeds and again after onDestroy, so every use goes through a null
     * check.
     */
    var mDataBinding: DialogApplyMicUserKiwiBinding? = null
    @JvmField var adapter: ApplyMicAdapter? = null
    /**
     * Scoped to this fragment and created on first access.
     */
    val viewModel by lazy { ViewModelProvider(this)[ApplyMicViewModel::class.java] }
    @JvmField var dialogConfig: FragmentDialogLauncher?=null
    /**
     * Bottom padding captured in onViewCreated. Insets are added to this base value rather than to
     * the current padding, so repeated calls do not pile up.
     */
    var mOriginalBottomPadding = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Touching outside the dialog dismisses it.
        dialog?.setCanceledOnTouchOutside(true)
        val view = inflater.inflate(R.layout.dialog_apply_mic_user_kiwi, container, false)
        // Id of the child currently looked up, reported if it is missing
        var missingId = R.id.img_clear_apply_mic
        val imgClearApplyMic = ViewFinder.findChildViewById(R.id.img_clear_apply_mic, view) as LinearLayout?
        if (imgClearApplyMic != null) {
            missingId = R.id.recyclerView
            val recyclerView = ViewFinder.findChildViewById(R.id.recyclerView, view) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.sl_apply
                val slApply = ViewFinder.findChildViewById(R.id.sl_apply, view) as ShadowLayout?
                if (slApply != null) {
                    missingId = R.id.swipe_refresh
                    val swipeRefresh = ViewFinder.findChildViewById(R.id.swipe_refresh, view) as SmartRefreshLayout?
                    if (swipeRefresh != null) {
                        missingId = R.id.tv_apply
                        val tvApply = ViewFinder.findChildViewById(R.id.tv_apply, view) as TextView?
                        if (tvApply != null) {
                            missingId = R.id.tv_no_data_tips
                            val tvNoDataTips = ViewFinder.findChildViewById(R.id.tv_no_data_tips, view) as TextView?
                            if (tvNoDataTips != null) {
                                missingId = R.id.tv_title
                                val tvTitle = ViewFinder.findChildViewById(R.id.tv_title, view) as TextView?
                                if (tvTitle != null) {
                                    val root = view as RelativeLayout
                                    // Binding arguments follow the lookup order; onViewCreated
                                    // reads them back through clearView, listView, refreshView,
                                    // countView and applyView.
                                    mDataBinding = DialogApplyMicUserKiwiBinding(root, imgClearApplyMic, recyclerView, slApply,
                                        swipeRefresh, tvApply, tvNoDataTips, tvTitle)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the name comes from the id stored in missingId
        // just before that lookup.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the register call in onViewCreated, so update events stop reaching this dialog.
        EventBus.getDefault().unregister(this)
        mDataBinding=null
    }
    /**
     * Example: base padding 16 and insets 48 give 64; later insets of 0 bring the padding back to
     * 16.
     */
    override fun onDialogStateChanged(bottomInsets: Int) {
        mDataBinding?.let {
            (it.root as RelativeLayout?)?.updatePadding(bottom = mOriginalBottomPadding + bottomInsets)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured before any insets are applied, as the base for onDialogStateChanged.
        mOriginalBottomPadding = view.paddingBottom
        // Registration is needed for onApplyMicUpdateEvent to receive events.
        EventBus.getDefault().register(this)
        mDataBinding?.let {
            with(it){
                val imgClearApplyMic = clearView as LinearLayout
                val recyclerView = listView as RecyclerView
                val swipeRefresh = refreshView as SmartRefreshLayout
                // Only pull-to-refresh is enabled; the list loads in a single request, not page by
                // page.
                swipeRefresh.setEnableLoadMore(false)
                swipeRefresh.also {
                    it.setOnRefreshListener(ApplyMicListListener(this@ApplyMicDialog))
                }
                adapter = ApplyMicAdapter(R.layout.item_apply_mic_user_kiwi).apply {
                    this.setOnItemChildClickListener(
                        ApplyMicListListener(this@ApplyMicDialog)
                    )
                    // Read once here. When canApplyMic() is true, the invite buttons are hidden;
                    // two lines below, the clear row is hidden for the same flag.
                    hideInvite = RoomChatState.getInstance().canApplyMic()
                }
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                recyclerView.adapter = adapter
                imgClearApplyMic.isVisible=!RoomChatState.getInstance().canApplyMic()
                (countView as TextView).text = String.format(getString(R.string.durian_users_applying_for_mic), "0")
                (applyView as ShadowLayout).setOnClickListener(ApplyMicClickListener(this@ApplyMicDialog, 0))
                // The apply button and the clear row share ApplyMicClickListener and are told
                // apart by its second argument, 0 for apply and 1 for clear.
                imgClearApplyMic.setOnClickListener(ApplyMicClickListener(this@ApplyMicDialog, 1))
            }

        }

        // Observers are tied to viewLifecycleOwner, so they detach when the dialog's view is
        // destroyed.
        with(viewModel){
            errorReporter.observe(viewLifecycleOwner, LiveDataObserver(RoomMicCallback(this@ApplyMicDialog,0), 4
            ))
            loadState.observe(viewLifecycleOwner, LiveDataObserver(RoomMicCallback(this@ApplyMicDialog,1), 4
            ))
            operateResultData.observe(viewLifecycleOwner, LiveDataObserver(ValueConsumer(6), 4
            ))
            operateMessageData.observe(viewLifecycleOwner, LiveDataObserver(ValueConsumer(7), 4
            ))
            dataState.observe(viewLifecycleOwner, LiveDataObserver(RoomMicCallback(this@ApplyMicDialog,2), 4
            ))

        }
        // The first request is made only after the observers are attached.
        loadApplyList()
    }
    // Requests the apply list of the current room in the view model's scope
    fun loadApplyList(){
        // Without a current room, nothing is requested; otherwise room id and uid are passed as
        // strings.
        RoomChatState.getInstance().currentRoom?.let { info->
            viewModel.getApplyList(info.getRoomId().toString(), info.getUid().toString())
        }
    }
    /**
     * Delivered on the main thread whatever thread posts the event; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplyMicUpdateEvent(event: ApplyMicUpdateEvent?) {
        event?.let {
            loadApplyList()
        }
    }

    override val dimEnabled = false
}

/*
 * Runs the in-room PK screen. It shows a list of pending invitations held in giftSubject and a
 * list of ongoing PKs held in seatSubject or micSubject of the shared LiveRoomViewModel. The view
 * setup registers the fragment with EventBus, refreshes the view model, starts a 10-minute poll
 * and attaches observers tied to the view lifecycle. onDestroyView unregisters the fragment and
 * disposes the subscriptions. Incoming PK attachments change those lists by pkStatus: 0 adds an
 * invitation, 1 moves a record into the ongoing list, and 3, 4 and 5 drop it. initData must assign
 * pkVM before getBindingConfig or onViewCreated reads it.
 */
package com.dorranix.live.ui.page.room.pk

import org.greenrobot.eventbus.Subscribe

import android.os.Bundle
import android.view.View

import com.dorranix.live.R
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed

import io.reactivex.Observable
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

import java.util.concurrent.TimeUnit

import unnamed.BaseBindingFragment
import unnamed.BindingListAdapter
import unnamed.ClickDispatcher9
import unnamed.ItemDiffCallback
import unnamed.LiveDataObserver
import unnamed.LiveRoomViewModel
import unnamed.PkFragmentHolder
import unnamed.PkInfoAttachmentWrapper
import unnamed.PkInfoChangeListener
import unnamed.PkMainCallback
import unnamed.PkEndEvent
import unnamed.RoomChatState
import unnamed.RoomItemAdapter
import unnamed.RoomMoreAdapter
import unnamed.RoomPkMainBinding
import unnamed.RoomPkTask
import unnamed.ServiceLocator
import unnamed.StateHolder8
import unnamed.PkGiftShareViewModel
import unnamed.ToastHelper
import unnamed.UserSession
import unnamed.PkGiftDialog

/**
 * 在房间内发起PK
 */
class PkMainFragmentOlive : BaseBindingFragment<RoomPkMainBinding>() {

    override fun getVariableId(): Int {
        return 0
    }

    /**
     * Exposes the getter to Java callers as getPkVm.
     */
    @get:JvmName("getPkVm")
    lateinit var pkVM: LiveRoomViewModel

    lateinit var shareVm: PkGiftShareViewModel

    /**
     * Disposed in onDestroyView, but only if it is set and not already disposed.
     */
    var timerDisposable: LambdaObserver<*>? = null

    /**
     * Holds the interval subscription started in onViewCreated, which onDestroyView disposes so
     * polling stops with the view.
     */
    var pollDisposable: LambdaObserver<*>? = null

    /**
     * Created once by showBottomSheet and reused on later calls.
     */
    var bottomSheet: PkGiftDialog? = null

    /**
     * Adapter for the invitation list, built in getBindingConfig. It is null when the fragment has
     * no context.
     */
    var headerAdapter: RoomItemAdapter? = null

    /**
     * Size of roomSubject's list at the last invitation change, or 0 when that value is null.
     */
    var pkCount = 0

    /**
     * pk状态事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EarlyTerminationPkEvent(messageEvent: PkEndEvent) {
        // Any PkEndEvent triggers a full refresh on the main thread, whatever its contents.
        pkVM.refresh()
    }

    @JvmField var pendingIndex = -1

    @JvmField var selectedIndex = -1

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun showBottomSheet(fragment: PkMainFragmentOlive) {
            // The dialog is built only on the first call that has a context, and later calls reuse
            // the same instance.
            if (fragment.bottomSheet == null && fragment.context != null) {
                val context = fragment.requireContext()
                fragment.bottomSheet = PkGiftDialog(
                    context, R.style.LemonGiftBottomSheetDialog
                ).apply {
                    mode = 5
                    hostContext = context
                    owner = fragment
                }
            }
            // Calling show again while the dialog is already visible is skipped.
            if (!fragment.bottomSheet!!.isShowing) {
                fragment.bottomSheet!!.show()
            }
        }
    }

    /**
     * Marks the given bean with pkStatus 0 and removes the first invitation whose creatorUid and
     * pkRecordId both match it. Example: for the list [A(uid 7, record 3), B(uid 7, record 4)] and
     * a bean with uid 7 and record 4, index 1 is removed. The status is not part of the match.
     */
    fun removePkRecord(pkInfoBean: RoomPkInfoBeanSeed) {
        var list = pkVM.roomSubject.value as List<*>?
        pkCount = list?.size ?: 0
        var arrayList = pkVM.giftSubject.value as MutableList<RoomPkInfoBeanSeed>?
        pkInfoBean.pkStatus = 0
        val removeIndex = arrayList?.indexOfFirst {
            (pkInfoBean.creatorUid == it.creatorUid)
                    && (pkInfoBean.pkRecordId == it.pkRecordId)
        } ?: -1
        if (removeIndex != -1) {
            arrayList?.removeAt(removeIndex)
        }
        // The same list object is republished even when nothing was removed, so giftSubject
        // observers still fire. A null list stays null.
        pkVM.giftSubject.setValue(arrayList)
    }

    /**
     * 应答PK参赛
     * An offer (pkType 0, the start button) has no record yet; taking one up (1) names it.
     */
    fun requestJoinPk(pkType: Int, pkRecordBean: RoomPkInfoBeanSeed?) {
        val room = RoomChatState.getInstance().currentRoom
        // A null current room skips this check and goes straight to the confirmation.
        if (room?.getApplyMicType() == 2 && RoomChatState.getInstance().canApplyMic()) {
            ToastHelper.show(getString(R.string.durian_must_be_on_the_mic_to_join_pk))
            return
        }
        // With no router, nothing is shown and no task is created.
        getRouter()?.showConfirm(
            getString(R.string.longan_pk_on_mic),
            true,
            1,
            RoomPkTask(pkType, pkRecordBean, this@PkMainFragmentOlive)
        )
    }

    /**
     * Both list adapters get a PkInfoChangeListener, tagged 0 for invitations and 1 for ongoing
     * PKs. Both need a context, and pkVM must already be set.
     */
    override fun getBindingConfig(): StateHolder8 {
        // 邀请列表
        headerAdapter = context?.run { RoomItemAdapter(this, 0) }
        headerAdapter?.itemClickCallback = PkInfoChangeListener(this@PkMainFragmentOlive, 0)
        val onGoAdapter: BindingListAdapter? = context?.run {
            RoomMoreAdapter(this, R.layout.adapter_room_pk_ongo_item_olive, ItemDiffCallback(11), 4).apply {
                itemClickCallback = PkInfoChangeListener(this@PkMainFragmentOlive, 1)
            }
        }
        return StateHolder8(R.layout.fragment_pk_main_olive, pkVM).apply {
            putIfAbsent(31, headerAdapter)
            putIfAbsent(18, onGoAdapter)
            putIfAbsent(7, PkFragmentHolder(this@PkMainFragmentOlive))
        }
    }

    /**
     * Unregistering here pairs with the register call in onViewCreated. EventBus refuses a second
     * registration of the same subscriber, so recreating the view would fail without this.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 解注册EventBus
        EventBus.getDefault().unregister(this)
        // 注销定时器
        timerDisposable?.takeUnless { it.isDisposed }?.dispose()
        // 主动取消轮询机制
        pollDisposable?.takeUnless { it.isDisposed }?.dispose()
    }

    /**
     * PK邀请操作事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPkInfoAttachmentEvent(pkInfoAttachmentEvent: PkInfoAttachmentWrapper) {
        val pkAttachment = pkInfoAttachmentEvent.attachment
        // Only attachments with first 65 and second 653 are handled, and every other attachment is
        // ignored.
        if (pkAttachment.getFirst() != 65 || pkAttachment.getSecond() != 653) {
            return
        }
        // Positional fields that the attachment does not carry are filled with 0, 0F and 0L.
        val pkInfoBean = RoomPkInfoBeanSeed(
            pkAttachment.getCreateTimeMill(),
            pkAttachment.getCreatorAvatar(),
            pkAttachment.getCreatorErBanNo(),
            pkAttachment.getCreatorNick(),
            pkAttachment.getCreatorRoomUid(),
            pkAttachment.getCreatorUid(),
            0,
            pkAttachment.getPkRecordId(),
            pkAttachment.getPkStatus(),
            pkAttachment.getReceiverAvatar(),
            pkAttachment.getReceiverErBanNo(),
            pkAttachment.getReceiverNick(),
            pkAttachment.getReceiverRoomUid(),
            pkAttachment.getReceiverUid(),
            0F,
            0F,
            0L,
            pkAttachment.getEndTime()
        )
        when (pkInfoBean.pkStatus) {
            // 发起PK邀请
            0 -> {
                val list = pkVM.roomSubject.value as List<*>?
                pkCount = list?.size ?: 0
                // A null giftSubject value starts a new list. Inserting at DEFAULT_INDEX (0) puts
                // the newest invitation first.
                val pkList = pkVM.giftSubject.value as MutableList<RoomPkInfoBeanSeed>? ?: mutableListOf()
                pkList.add(DEFAULT_INDEX, pkInfoBean)
                pkVM.giftSubject.setValue(pkList)
            }
            // 同意PK邀请
            1 -> {
                // A record is identified by creatorUid and pkRecordId. A duplicate accept event
                // changes nothing, and the record is not removed from the invitations either.
                val seatArray = pkVM.seatSubject.value as MutableList<RoomPkInfoBeanSeed>? ?: mutableListOf()
                var addedIndex = seatArray.indexOfFirst { (pkInfoBean.creatorUid == it.creatorUid) && (pkInfoBean.pkRecordId == it.pkRecordId) }
                if (addedIndex == -1) {
                    seatArray.add(DEFAULT_INDEX, pkInfoBean)
                    // If micSubject already holds a non-empty list, the updated list goes to
                    // seatSubject. Otherwise, for example when micSubject is null or empty, the
                    // same list is published to micSubject.
                    if (pkVM.micSubject.value != null && (pkVM.micSubject.value as List<*>).isNotEmpty()) {
                        pkVM.seatSubject.setValue(seatArray)
                    } else {
                        pkVM.micSubject.setValue(seatArray)
                    }
                    // 从邀请列表中将记录移除
                    removePkRecord(pkInfoBean)
                    // Only the user who created the invitation sees the acceptance toast, which is
                    // prefixed with the receiver's nickname.
                    if (pkInfoBean.creatorUid == ServiceLocator.get(UserSession::class.java).getUserId()) {
                        // 我发起的邀请
                        ToastHelper.show(pkInfoBean.receiverNick + getString(R.string.bell_toast_accept_pk))
                    }
                }
            }
            // Status 3 removes the record without showing any toast.
            3 -> removePkRecord(pkInfoBean)
            // PK提前结束
            4 -> {
                removePkRecord(pkInfoBean)
                // The success toast is shown only to the PK's creator, and status 5 follows the
                // same rule.
                if (ServiceLocator.get(UserSession::class.java).getUserId() == pkInfoBean.creatorUid) {
                    ToastHelper.show(R.string.cucumber_advance_close_pk_success)
                }
            }
            // PK取消
            5 -> {
                removePkRecord(pkInfoBean)
                if (ServiceLocator.get(UserSession::class.java).getUserId() == pkInfoBean.creatorUid) {
                    ToastHelper.show(R.string.cucumber_cancel_pk_success)
                }
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 注册EventBus
        EventBus.getDefault().register(this)
        // Registration comes before the refresh, so events that arrive during loading are not
        // missed.
        pkVM.refresh()
        // 使用RxJava轮询机制（每隔10分钟轮询一次）
        pollDisposable = Observable.interval(
            10L,
            10L,
            TimeUnit.MINUTES
        ).subscribeOn(Schedulers.io())
            .subscribe(ClickDispatcher9(PkMainCallback(this@PkMainFragmentOlive, 0), 11)) as LambdaObserver<*>
        // 加载状态
        showLoading()
        // 观察视图模型中的数据变化
        pkVM.notifySubject.observe(
            viewLifecycleOwner,
            LiveDataObserver(PkMainCallback(this@PkMainFragmentOlive, 6), 16)
        )
        pkVM.bannerSubject.observe(
            viewLifecycleOwner,
            LiveDataObserver(PkMainCallback(this@PkMainFragmentOlive, 7), 16)
        )
        pkVM.giftSubject.observe(
            viewLifecycleOwner,
            LiveDataObserver(PkMainCallback(this@PkMainFragmentOlive, 8), 16)
        )
        pkVM.sessionSubject.observe(
            viewLifecycleOwner,
            LiveDataObserver(PkMainCallback(this@PkMainFragmentOlive, 9), 16)
        )
        pkVM.micSubject.observe(
            viewLifecycleOwner,
            LiveDataObserver(PkMainCallback(this@PkMainFragmentOlive, 10), 16)
        )
        pkVM.toastSubject.observe(
            viewLifecycleOwner,
            LiveDataObserver(PkMainCallback(this@PkMainFragmentOlive, 11), 16)
        )
        pkVM.stageSubject.observe(
            viewLifecycleOwner,
            LiveDataObserver(PkMainCallback(this@PkMainFragmentOlive, 1), 16)
        )
        pkVM.pkSubject.observe(
            viewLifecycleOwner,
            LiveDataObserver(PkMainCallback(this@PkMainFragmentOlive, 2), 16)
        )
        pkVM.userSubject.observe(
            viewLifecycleOwner,
            LiveDataObserver(PkMainCallback(this@PkMainFragmentOlive, 3), 16)
        )
        // This one is also observed with viewLifecycleOwner, so it stops receiving while the view
        // is destroyed.
        pkVM.eventBus.observe(
            viewLifecycleOwner,
            LiveDataObserver(PkMainCallback(this@PkMainFragmentOlive, 4), 16)
        )
    }

    /**
     * 初始化视图模型
     */
    override fun initData() {
        // Both view models are assigned here because getBindingConfig and onViewCreated read pkVM
        // without checking it.
        pkVM = obtainViewModel(LiveRoomViewModel::class.java)
        shareVm = getViewModelOf(PkGiftShareViewModel::class.java)
    }
}

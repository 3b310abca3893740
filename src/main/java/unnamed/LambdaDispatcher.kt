package unnamed

import android.view.View


import com.luck.picture.lib.utils.ToastUtils
import com.dorranix.live.R
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed
import com.dorranix.live.data.bean.FootPrintBeanRspSeed
import com.dorranix.live.library.ApplicationApp
import com.dorranix.live.library.bean.response.DownloadState
import com.dorranix.live.library.room.audio.fragment.AudioOnlineMusicFragment
import com.dorranix.live.library.room.avroom.event.IReportEventSeed
import com.dorranix.live.library.ui.me.guild.activity.CreateAgencyProgressActivityLongan
import com.dorranix.live.library.ui.me.guild.bean.UnionAssessmentStatusRespSeed
import com.dorranix.live.ui.page.home.find.bean.RoomActivitySubBeanSeed
import com.dorranix.live.ui.page.home.find.fragment.ActivitySquareItemFragment
import com.dorranix.live.ui.page.home.find.view.ActivityListTypeEnum
import com.dorranix.live.ui.page.room.happybag.widget.HappyBagOptionSelector
import com.dorranix.live.ui.page.room.main.FishingWebViewActivityPear
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * Runs one of several lambda bodies, chosen by [switchIndex], against the object held in [capture].
 */
class LambdaDispatcher(@JvmField val capture: Any?, @JvmField val switchIndex: Int) : unnamed.ItemFunction {

    /**
     * Generic casts such as List<Nothing> or Pair<Int, ...> are not checked at runtime. A wrong
     * element type only fails later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch casts this local to the type its index expects, and the cast smart-casts it
        // for the rest of the branch. If switchIndex and capture don't match, the cast throws
        // ClassCastException.
        val capture = capture
        // Most branches return Unit. Branch 22 returns a Boolean the caller uses. Any other index,
        // 29 and negatives included, falls to the last branch.
        return when (switchIndex) {
            1 -> run {
                capture as AchievementDialogFragment
                capture.adapter?.setNewData(p1 as List<Nothing>?)
                Unit
            }
            2 -> run {
                capture as AchievementFragment
                capture.adapter?.setNewData(p1 as List<Nothing>?)
                Unit
            }
            3 -> run {
                capture as ActivitySquareItemFragment
                val pair = p1 as Pair<Int, RoomActivitySubBeanSeed?>?
                capture.loadingDialog.hide()
                // The loading dialog is hidden above, before this check, so it closes even when
                // the result is null.
                if (pair != null) {
                    val num = pair.first as Int
                    val subSeed = pair.second
                    if (subSeed != null) {
                        val typeLive = capture.dataHelper
                        if (typeLive != null) {
                            val typeRaw = capture.activityListType
                            val squareType = ActivityListTypeEnum.SQUARE.type
                            // In the square list the selected row is updated in place. In the
                            // subscribed list that row is removed instead. Each case posts a
                            // refresh for the other list type.
                            if (typeRaw == squareType) {
                                capture.dataHelper?.setSubStatus(num)
                                capture.dataHelper?.setSNum(subSeed.sNum)
                                // This relies on selectedPosition still pointing at selectedItem.
                                capture.adapter?.notifyItemChanged(capture.currentPage)
                                EventBus.getDefault().post(RefreshActivityListEvent(
                                    ActivityListTypeEnum.SUBSCRIBED.type, false))
                            } else if (capture.activityListType ==
                                ActivityListTypeEnum.SUBSCRIBED.type) {
                                capture.adapter?.remove(capture.currentPage)
                                capture.updateEmptyState()
                                EventBus.getDefault().post(RefreshActivityListEvent(
                                    ActivityListTypeEnum.SQUARE.type, false))
                                // Leaves run early with the same Unit as falling through.
                                return@run Unit
                            }
                        }
                    }
                }
                Unit
            }
            // Download status is checked before the downloadState test below, so that test sees
            // the refreshed state.
            5 -> run {
                capture as AudioOnlineMusicFragment
                val list = p1 as List<LocalMusicInfoSeed?>?
                if (list != null) {
                    for (item in list) {
                        if (item != null) {
                            item.songName = item.musicName
                            item.albumName = item.musicAuthor
                            item.localId = item.id
                            item.checkDownloadStatus(capture.requireContext())
                        }
                        if (item != null && item.downloadState == DownloadState.DOWNLOADED.type) {
                            // The file lives under filesDir. For example, id 42 maps to
                            // files/music/music_42.mp3. localUri is only set when the file exists.
                            val file = java.io.File(capture.requireContext().filesDir, "music/music_${item.id}.mp3")
                            if (file.exists()) {
                                item.localUri = file.absolutePath
                            }
                        }
                    }
                }
                // A null list is passed on to the adapter unchanged.
                capture.mAdapter.setNewData(list)
                Unit
            }
            10 -> run {
                capture as BannerFragment
                val state = p1 as GameUrlState
                // The state is reset for every loaded result, success or not. Other states are
                // left untouched.
                if (state is GameUrlLoaded) {
                    val net = state.result
                    if (net is SuccessResult) {
                        FishingWebViewActivityPear.start(
                            ApplicationApp.instance,
                            net.data as String)
                    }
                    capture.gameViewModel.resetState()
                }
                Unit
            }
            11 -> run {
                val self = capture as GenderDialogFragment
                val ok = p1 as Boolean
                // When false, the dialog stays open and the callback is not run.
                if (ok) {
                    self.callbackHolder?.invoke(self.gender)
                    self.dismiss()
                }
                Unit
            }
            12 -> run {
                capture as unnamed.ItemFunction
                // p1 must be a View, or the cast throws before forwarding.
                capture.invoke(p1 as View)
                Unit
            }
            13 -> run {
                capture as CountrySelectDialogFragment
                val payload = p1 as AbstractTask
                // A loaded result with no data changes nothing.
                if (payload is ReceiveChannelsHolder) {
                    val select = payload.seed
                    if (select != null) {
                        capture.bindCountries(select.countries)
                    }
                } else if (payload is TextPayload) {
                    if (payload.text.isNotEmpty()) {
                        ToastUtils.showToast(capture.requireActivity(), payload.text)
                    }
                }
                Unit
            }
            14 -> run {
                capture as CreateAgencyProgressActivityLongan
                val bean = p1 as UnionAssessmentStatusRespSeed?
                if (bean != null) {
                    val viewGroup = capture.progressBinding
                    if (viewGroup != null) {
                        val linearRvg = viewGroup.thirdProgressBar
                        val linearRvg2 = viewGroup.secondProgressBar
                        val linearRvg3 = viewGroup.firstProgressBar
                        viewGroup.topLayout.visibility = View.VISIBLE
                        viewGroup.statusView.text = bean.unionName
                        viewGroup.messageView.text = "ID:" + bean.guildId.toString()
                        ImageLoader.loadImage(
                            capture, bean.unionImage, viewGroup.avatarView)
                        // Statuses 1 and 55 show the countdown and the three progress bars. Status
                        // 101 shows only the result layout. Any other status shows just the name,
                        // ID and avatar set above.
                        if (bean.unionAssessmentStatus == 1 || bean.unionAssessmentStatus == 55) {
                            val endTime = bean.assessmentEndTime
                            val now = bean.now
                            val handler = capture.mainHandler
                            val remaining = Ref.LongRef()
                            // Both the end time and now come from the bean, so the device clock
                            // never enters the countdown. For example, end 1000 and now 400 give
                            // 600. The LongRef boxes the value, so the runnable built below holds
                            // a mutable cell rather than a copied long.
                            remaining.element = endTime - now
                            // A zero or negative remainder shows all zeros, and no countdown is
                            // posted.
                            if (remaining.element <= 0) {
                                capture.progressBinding?.titleView?.text = "0"
                                capture.progressBinding?.subtitleView?.text = "0"
                                capture.progressBinding?.countView?.text = "0"
                                capture.progressBinding?.actionView?.text = "0"
                            } else {
                                // The earlier countdown is removed before the new one is posted.
                                // Otherwise two runnables would both update the same countdown
                                // views.
                                val previous = capture.pendingRunnable
                                if (previous != null) {
                                    handler.removeCallbacks(previous)
                                }
                                val runnable = DispatchRunnable3(remaining, 8, capture, false)
                                capture.pendingRunnable = runnable
                                handler.post(runnable)
                            }
                            viewGroup.shadowLayout.visibility = View.VISIBLE
                            viewGroup.bottomLayout.visibility = View.VISIBLE
                            // Each bar's max is set before its progress.
                            linearRvg3.max = bean.memberCountThreshold.toFloat()
                            linearRvg3.setProgress(bean.memberCount.toFloat())
                            viewGroup.nameView.text = bean.memberCount.toString() + "/" + bean.memberCountThreshold
                            linearRvg2.max = bean.chargeAmountThreshold.toFloat()
                            val chargeAmount = bean.chargeAmount
                            // A null charge amount counts as 0 for the bar.
                            val defaultValue = if (chargeAmount != null) chargeAmount.toFloat() else 0.0f
                            // A positive charge below 60 is drawn as 60, so a small amount still
                            // shows a visible bar. For example, 12.5 shows as 60, while 0 stays 0
                            // and 75 stays 75.
                            val chargeProgress = if (defaultValue > 0.0f && defaultValue < 60.0f) 60.0f else defaultValue
                            linearRvg2.setProgress(chargeProgress)
                            viewGroup.timeView.text = "$${bean.chargeAmount}/$${bean.chargeAmountThreshold}"
                            linearRvg.max = bean.agentSalaryAmountThreshold.toFloat()
                            val salary = bean.agentSalaryAmount.toFloat()
                            // Same floor as the charge bar, at 30. For example, 5 shows as 30,
                            // while 0 and 45 are drawn unchanged.
                            val salaryProgress = if (salary > 0.0f && salary < 30.0f) 30.0f else salary
                            linearRvg.setProgress(salaryProgress)
                            viewGroup.priceView.text = "$${bean.agentSalaryAmount}/$${bean.agentSalaryAmountThreshold}"
                        } else if (bean.unionAssessmentStatus == 101) {
                            viewGroup.middleLayout.visibility = View.VISIBLE
                        }
                    }
                }
                Unit
            }
            22 -> run {
                // True only when the footprint's uid equals the reported uid.
                val reportId = capture as IReportEventSeed
                (p1 as FootPrintBeanRspSeed).uid == reportId.reportedUid
            }
            23 -> run {
                capture as FootprintListFragment
                val adapter = capture.adapter
                val state = p1 as UiResult
                // A refresh replaces the data and an append adds to it. A failure finishes both
                // the refresh and the load-more, so whichever one is running stops. A null binding
                // throws here.
                when (state) {
                    is PageRefreshed -> {
                        val data = state.data
                        (capture.binding!!.refreshLayout as SmartRefreshLayout).finishRefresh()
                        adapter.setNewData(data)
                    }
                    is PageAppended -> {
                        val data = state.data
                        (capture.binding!!.refreshLayout as SmartRefreshLayout).finishLoadMore(true)
                        adapter.addData(data)
                    }
                    is ErrorState -> {
                        val data = state.message
                        (capture.binding!!.refreshLayout as SmartRefreshLayout).finishRefresh()
                        (capture.binding!!.refreshLayout as SmartRefreshLayout).finishLoadMore(true)
                        if (data.isNotEmpty()) {
                            ToastHelper.show(data)
                        }
                    }
                }
                Unit
            }
            else -> {
                // Selects the option, then closes the popup if one is showing.
                val option = capture as HappyBagOptionSelector
                val payload = p1 as Int
                option.selectOption(payload, true)
                option.popupWindow?.dismiss()
                Unit
            }
        }
    }
}

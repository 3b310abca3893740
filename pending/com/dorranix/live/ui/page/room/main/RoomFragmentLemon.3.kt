/*
 * Runs a room page fragment that plays one queued member's entry effect at a time and shows the
 * turntable, apply-mic and turntable-settings dialogs. It also resets countdown-game state when
 * the room changes and animates an expandable scroll area. playRoomEntryEffect polls at most one
 * member per call, and entryPlaying blocks further calls while an effect is handed off. The
 * early-exit paths clear entryPlaying so the next call can poll again. lastAdmissionFee is read
 * once by the settings dialog and then cleared, and animator is kept so a running expansion can be
 * cancelled.
 */
package com.dorranix.live.ui.page.room.main

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ScrollView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.dorranix.live.R
import com.dorranix.live.core.bean.IMChatRoomMemberSeed
import com.dorranix.live.library.bean.response.TurntableBeanRepSeed
import com.dorranix.live.library.room.game.Turntable.TurntableSettingDialog
import com.dorranix.live.ui.page.room.ApplyMicDialog
import com.dorranix.live.ui.page.room.countdowngame.RoomCountdownGameViewModel
import com.dorranix.live.ui.page.room.countdowngame.widget.RoomCountdownGameEntranceView
import java.net.MalformedURLException
import java.net.URL
import unnamed.ApplyMicCallback
import unnamed.BillingManager
import unnamed.CarEntryTarget
import unnamed.CommonHelper
import unnamed.CommonUtils3
import unnamed.EntryEffectCallback
import unnamed.FilterSpec
import unnamed.GiftCarProvider
import unnamed.ImageOptions
import unnamed.ImageRequestManager
import unnamed.RoomChatState
import unnamed.RoomInfo
import unnamed.RoomLazyFactory
import unnamed.RoomMainBinding2
import unnamed.RoomViewProvider
import unnamed.ScrollHeightUpdater
import unnamed.ServiceLocator
import unnamed.SpUtils
import unnamed.StringUtils2
import unnamed.SvgaLoader
import unnamed.SvgaParseCallback
import unnamed.TurntableDialogFragment
import unnamed.TurntableTimer
import unnamed.UrlHelper
import unnamed.UserInfoProvider
import unnamed.VipLevelRegistry

//房间主页
class RoomFragmentLemon : RoomBaseFragment<RoomMainBinding2>() {
    /**
     * Kept so animateScrollViewExpand can cancel a running expansion before starting a new one.
     */
    @JvmField
    var animator: ValueAnimator? = null
    /**
     * While true, playRoomEntryEffect returns at once without polling the queue. Paths that hand
     * work to an effect or callback leave it true.
     */
    @JvmField
    var entryPlaying = false
    /**
     * Reset to 0 together with the other countdown fields whenever setRoomId switches rooms.
     */
    @JvmField
    var countdownElapsed: Long = 0
    @JvmField
    var entryCount = 0
    /**
     * May be null, so the room-change reset stops its countdown only if it exists.
     */
    @JvmField
    var countdownEntranceView: RoomCountdownGameEntranceView? = null
    @JvmField
    var countdownStartTime: Long = 0
    @JvmField
    var countdownEventId: Long = 0
    /**
     * Holds the turntable dialog most recently created by showTurntableResult; each new result
     * replaces it.
     */
    @JvmField
    var liveRoomHelper: TurntableDialogFragment? = null
    /**
     * Starts at 0, so setRoomId(0) on a fresh fragment is a no-op.
     */
    @JvmField
    var roomId: Long = 0
    /**
     * Unlike the other countdown fields, this resets to -1 rather than 0 on a room change.
     */
    @JvmField
    var countdownGameId: Long = -1L
    /**
     * The factory runs only on first access to value; getRoomViewProvider casts the result.
     */
    @JvmField
    val roomViewProviderLazy = lazy(RoomLazyFactory(this, 15))
    @JvmField
    val countdownGameViewModelLazy = lazy(RoomLazyFactory(this, 6))
    /**
     * Passed to the turntable settings dialog, then cleared to "" after that dialog is offered.
     */
    @JvmField
    var lastAdmissionFee = ""

    /**
     * Repeating the current id keeps countdown state: setRoomId(5) twice resets only on the first
     * call.
     */
    fun setRoomId(roomId: Long) {
        if (this.roomId == roomId) return
        this.roomId = roomId
        countdownEventId = 0L
        countdownGameId = -1L
        countdownStartTime = 0L
        countdownElapsed = 0L
        countdownEntranceView?.stopCountdown()
    }

    /**
     * The cast throws ClassCastException if the lazy factory yields another type.
     */
    fun getCountdownGameViewModel(): RoomCountdownGameViewModel =
        countdownGameViewModelLazy.value as RoomCountdownGameViewModel

    fun getRoomViewProvider(): RoomViewProvider =
        roomViewProviderLazy.value as RoomViewProvider

    /**
     * 播放进房特效
     */
    fun playRoomEntryEffect() {
        // No effect may start while one is running or the fragment is detached, because
        // requireActivity below would throw.
        if (entryPlaying || activity == null || !isAdded) return
        // Created on every call, but used only by the festival branch.
        val controller = BillingManager.create(requireActivity())

        // poll removes the head member and yields null when the queue is empty.
        val member = RoomChatState.getInstance().entryQueue.poll() as IMChatRoomMemberSeed?
        getTurntableController().svgaView.clearsAfterStop = true
        // Nothing is queued, so the flag stays clear.
        if (member == null) {
            entryPlaying = false
            return
        }

        // Set before any branch so a reentrant call during loading is rejected.
        entryPlaying = true

        val currentRoomInfo: RoomInfo? = RoomChatState.getInstance().currentRoom
        // Both this switch and isEntryEffects default to true when never stored.
        val isNotifyJoinMedal = SpUtils.getInstance("").preferences.getBoolean("isCarEffects", true)
        val bean =
            ServiceLocator.get(GiftCarProvider::class.java).getGiftCarBeanFromCache(member.carId)
        // Records whether the car path handed off work, which decides below whether an effect is
        // still pending.
        var carEffectStarted = false

        // 播放座驾特效
        if (currentRoomInfo != null && currentRoomInfo.giftCardSwitch == 0 && bean != null && isNotifyJoinMedal) {

            // && binds tighter than ||, so this skips when the avatar is empty, or when both the
            // MP4 and vgg URLs are empty. Returning here also skips the entry effect below and
            // clears entryPlaying.
            if (TextUtils.isEmpty(member.avatar) || TextUtils.isEmpty(bean.carMp4Url) && TextUtils.isEmpty(
                    bean.vggUrl
                )
            ) {
                entryPlaying = false
                return
            }

            // 加载图片的尺寸
            val targetSize: Int = 300
            // The avatar is requested at 300×300 with default cache options.
            val cacheOptions = ImageOptions.DEFAULT
            val filter = FilterSpec.getInstance()
                .size(targetSize, targetSize)
                .withOptions(cacheOptions)

            val request = (Glide.with(requireActivity()) as ImageRequestManager)
                .asDefaultTyped()
                .load(UrlHelper.fullUrl(member.avatar))
                .withCacheOptions(cacheOptions)
                .applyOptions(filter)
            // The car effect is handed to CarEntryTarget with the car bean, and this method does
            // not wait for the image.
            request
                .into(CarEntryTarget(this, bean), null, request, CommonUtils3.DISPATCHER_TWO)
            // The car and entry effects are not exclusive: with both switches on, the entry branch
            // below still runs.
            carEffectStarted = true
        }

        // 从配置管理器获取开关状态
        val isNotifyJoin = SpUtils.getInstance("").preferences
            .getBoolean("isEntryEffects", true)
        // Clearing the flag here is only right when nothing started. If the car effect is running,
        // the flag stays set for its target.
        if (!isNotifyJoin && !carEffectStarted) {
            entryPlaying = false
        }
        if (isNotifyJoin) {
            var level = member.experLevel
            val charmLevel = member.charmLevel
            // The higher of the two levels picks the effect, e.g. experLevel 12 and charmLevel 35
            // give 35, which maps to room_come_in_4.
            level = maxOf(level, charmLevel)

            // 检查专属是否过期
            var isVip = false
            val expireTime = member.bannerExpireTime
            val systemTime = System.currentTimeMillis()
            // A positive gap means the exclusive banner has not expired yet; the expiry is
            // compared against epoch milliseconds.
            val differenceValue = expireTime - systemTime
            if (differenceValue > 0)
                isVip = true

            // 无等级、无专属且无节日特效时跳过特效播放
            if (level < 0 && !isVip && member.eidApproachLevel <= 0) {
                // Also clears the flag that a started car effect relies on.
                entryPlaying = false
                return
            }

            // The festival effect takes precedence over the vgg and level effects. Its URL is the
            // prefix, then eidApproachLevel, then ".svga", e.g. level 3 gives …festival_top3.svga.
            if (member.eidApproachLevel > 0) {
                // 播放节日进场特效
                controller.play(
                    getTurntableController().svgaView,
                    CommonHelper.buildIntString(
                        "https://img.example/assets/room_come_festival_top",
                        member.eidApproachLevel,
                        ".svga"
                    ),
                    9999
                )
                startSlideInAnimation()
            } else if (!TextUtils.isEmpty(member.vgg_approach_url) && getTurntableController().svgaView.context != null) {
                // 播放进房vgg特效
                var nickname = member.nick
                // Nicknames over 8 characters are cut, e.g. "ABCDEFGHIJ" becomes "ABCDEFGH...".
                if (nickname.length > 8) {
                    nickname = nickname.substring(0, 8) + "..."
                }
                val svgaView = getTurntableController().svgaView
                val approachUrl = member.vgg_approach_url
                val avatar = member.avatar
                val callback = EntryEffectCallback(this, member)
                val tipView = getTurntableController().tipView
                val tip = StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                // The downloader may be null, which sends control to the fallback onEffectEnd
                // below.
                val downloader = SvgaLoader.downloader
                if (!TextUtils.isEmpty(approachUrl) && downloader != null) {
                    try {
                        val url = URL(UrlHelper.fullUrl(approachUrl))
                        // Returns right away; ending the effect is left to the callback handed to
                        // the parser, so entryPlaying stays true here.
                        downloader.decodeFromUrl(url, SvgaParseCallback(avatar, tipView, tip, svgaView, callback, 17))
                        return
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                        // A malformed URL ends the effect through the same callback the parser
                        // would use, so the queue step still finishes.
                        callback.onEffectEnd()
                        return
                    }
                }
                // Reached when the URL is empty or no downloader exists. The vgg path never calls
                // startSlideInAnimation.
                callback.onEffectEnd()
            } else {
                // 播放SVG进房特效
                var nickname = member.nick
                if (nickname.length > 8) {
                    nickname = nickname.substring(0, 8) + "..."
                }
                val vipLevel = member.memberLevel
                // Member levels 2 through 6 use their exclusive SVGA from VipLevelRegistry
                // regardless of the experience or charm level.
                if (vipLevel in 2..6) {
                    // 播放专属进房特效
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        VipLevelRegistry.forLevel(member.memberLevel)
                            .exclusiveEntryRoomSVGA,
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level < 10) {
                    // Also takes negative levels. Those reach this branch only when the banner is
                    // unexpired, since the early return catches the rest.
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_1.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level in 10..19) {
                    // Each band of ten picks the next file, e.g. level 47 falls in 40..49 and
                    // loads room_come_in_5.
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_2.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level in 20..29) {
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_3.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level in 30..39) {
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_4.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level in 40..49) {
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_5.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level in 50..59) {
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_6.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level in 60..69) {
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_7.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level in 70..79) {
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_8.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level in 80..89) {
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_9.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else if (level in 90..99) {
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_10.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                } else {
                    // Levels of 100 and above all share the last file.
                    SvgaLoader.loadSvgaIntoText(
                        getTurntableController().svgaView,
                        "https://img.example/assets/room_come_in_11.svga",
                        member.avatar,
                        getTurntableController().tipView,
                        StringUtils2.concat(nickname, " ", getString(R.string.apple_room_entry_tip_not_car))
                    )
                }

                // Runs after every branch of this SVGA block, including the exclusive VIP one.
                startSlideInAnimation()
            }
        }
    }

    fun showRoomDialog(){
        // The dialog is shown in the child fragment manager, tagged with its class's simple name.
        val callback = ApplyMicCallback(this, 0)
        val dialog = ApplyMicDialog()
        dialog.listener = callback
        dialog.show(childFragmentManager, ApplyMicDialog::class.java.simpleName)
    }

    /**
     * Status -1, 0 or 2 sets TurntableTimer.nullMarker; any other status leaves the marker from
     * the previous call. A null listMembers or a "null" marker skips the result dialog, and the
     * settings dialog is then tried for an owner.
     */
    fun showTurntableResult(
        listMembers: MutableList<TurntableBeanRepSeed>?,
        turntableStatus: Int,
        isOwner: Boolean,
        reducePrice: Long,
        reducePriceDesc: String?
    ) {
        // 处理转盘状态
        when (turntableStatus) {
            -1 -> {
                // 记录空状态
                TurntableTimer.nullMarker = "null"
            }

            0 -> {
                // 创建转盘
                TurntableTimer.nullMarker = "create"
            }

            2 -> {
                // 开始转盘
                TurntableTimer.nullMarker = "go"
            }
        }

        // Activity 安全检查
        val activity = activity
        // A finishing activity stops the method after the marker update. A null activity passes
        // this check, though the later checks still block showing.
        if (activity != null && activity.isFinishing) {
            return
        }

        // 如果不是空状态，更新转盘数据并显示对话框
        if (listMembers != null && TurntableTimer.nullMarker != "null") {
            // 保存转盘数据
            TurntableTimer.seeds = listMembers

            // 当前用户在列表中，且状态不为 0 或其不是发起人时为 false
            val uid = ServiceLocator.get(UserInfoProvider::class.java).getCurrentUserId()
            // Stays true if the current user is absent from the list. Example: uid 7 with ownerId
            // 7 and status 0 stays true, while ownerId 3 makes it false.
            var isAutoClick = true
            for (bean in listMembers) {
                // A null uid or ownerId counts as 0, so a current user id of 0 matches such
                // entries.
                if ((bean.uid ?: 0L) == uid) {
                    val ownerId = TurntableTimer.ownerId ?: 0L
                    if (bean.turnplateStatus != 0 || ownerId != uid) {
                        isAutoClick = false
                        break
                    }
                }
            }

            listMembers.size
            updateGiftCount(false)

            // A new dialog replaces any earlier instance on every result.
            liveRoomHelper =
                TurntableDialogFragment.newInstance(isAutoClick)

            val fragmentActivity = activity as FragmentActivity?
            // 必须确保 Activity 存活，且 Fragment 实例不为空
            if (fragmentActivity != null && !fragmentActivity.isFinishing && !fragmentActivity.isDestroyed()
                && liveRoomHelper != null
            ) {
                // Uses the activity's fragment manager rather than the child manager used by
                // showRoomDialog.
                liveRoomHelper!!.show(
                    fragmentActivity.getSupportFragmentManager(),
                    "turntable"
                )
            }
        } else if (isOwner && !TextUtils.isEmpty(reducePriceDesc)) {
            // Only the owner gets this, and only when a price description is present.
            val carIrliSettingDialog = TurntableSettingDialog()
            val bundle = Bundle()
            // 传递参数
            bundle.putLong("gold", reducePrice)
            bundle.putString("amount", reducePriceDesc)
            bundle.putString("lastAdmissionFee", lastAdmissionFee)
            carIrliSettingDialog.arguments = bundle

            // 安全检查
            val activityNullable = activity
            if (activityNullable != null && !activityNullable.isFinishing && !activityNullable.isDestroyed()) {
                carIrliSettingDialog.show(
                    activityNullable.supportFragmentManager,
                    "turntableSetting"
                )
            }

            // Cleared even when the activity check above blocked the dialog, so the fee is offered
            // at most once.
            lastAdmissionFee = ""
        }
    }

    /**
     * A visible area with expand false is left untouched; a hidden area always expands, and expand
     * true on a visible one only corrects its height.
     */
    fun animateScrollViewExpand(expand: Boolean) {
        // 已显示且不强制刷新时不处理
        if (binding.svContent.visibility != View.VISIBLE || expand) {
            // 如果已有动画在跑，先取消，防止冲突
            animator?.cancel()

            val scrollView: ScrollView = binding.svContent

            // 按当前宽度测量内容完整显示时的高度
            scrollView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    scrollView.width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            // Measuring with an exact current width and unspecified height gives the full content
            // height. If the view has never been laid out, the width is 0.
            val targetHeight = scrollView.measuredHeight

            if (scrollView.visibility != View.VISIBLE) {
                // 从 0 展开到目标高度
                scrollView.layoutParams.height = 0
                scrollView.visibility = View.VISIBLE

                // The updater receives values from 0 to targetHeight over 300 ms.
                animator = ValueAnimator.ofInt(0, targetHeight)
                animator?.setDuration(300)
                animator?.addUpdateListener(ScrollHeightUpdater(scrollView, 1))
                animator?.start()

                // Shows the close icon and hides the expand icon only on the expanding path.
                binding.imgAdClose.visibility = View.VISIBLE
                binding.imgAdExpand.visibility = View.GONE
                return
            }

            // 已可见时只校正高度
            if (targetHeight > 0 && scrollView.layoutParams.height != targetHeight) {
                scrollView.layoutParams.height = targetHeight
                scrollView.requestLayout()
            }
        }
    }

}

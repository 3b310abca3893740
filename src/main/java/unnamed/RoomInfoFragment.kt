/*
 * Fills a room details panel from the room held in RoomChatState: title, ID, counters, notice,
 * union card, a weekly-flow level bar, a flow-level reward badge and a level badge with progress
 * toward the next threshold. onViewCreated pads the scroll view for the navigation bar, looks up
 * the views into the nullable fields, sets owner-dependent visibility and click targets, then
 * calls bindRoomInfo once and ignores any exception it throws. bindRoomInfo reads the room when it
 * runs and ends by asking the activity-scoped view model to fetch the room's adornment. onClick
 * posts EventBus events or starts activities, using the unionIdInfo saved during binding, and
 * onDestroyView stops the header animations.
 */
package unnamed

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import android.content.Intent
import com.dorranix.live.library.ui.me.guild.activity.GuildAgencyV2Activity
import com.opensource.svgaplayer.SVGAVideoEntity
import androidx.core.view.ViewCompat

import org.greenrobot.eventbus.EventBus

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango
import com.dorranix.live.ui.page.room.main.ClickableParentRelativeLayoutFig
import com.dorranix.live.ui.page.room.main.RoomMainViewModelFig
import com.dorranix.live.ui.page.room.roominfo.RoomFlowLevelEnumSeed
import com.dorranix.live.ui.widget.MedalListViewGoji
import com.dorranix.live.ui.widget.RtlHorizontalProgressBarLemon
import com.dorranix.live.ui.widget.avatar.AvatarImageView
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView
import com.william.gradient.GradientTextView

/**
 * Room info panel. It reads the current room from RoomChatState and shows room, union, level and
 * flow-level details.
 */
class RoomInfoFragment : BaseFragment(), View.OnClickListener {

    /**
     * Scoped to the host activity, so other fragments of the same activity that ask for
     * RoomMainViewModelFig get this same instance. It is created lazily, on first use, which here
     * is the adornment fetch at the end of bindRoomInfo.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(RoomMainViewModelFig::class.java)
    }

    /**
     * Written only by bindRoomInfo when the room has union info, and read by onClick.
     */
    var unionIdInfo = ""
    var tvRoomTitle: TextView? = null
    var tvRoomId: TextView? = null
    var tvFollow: TextView? = null
    var tvVip: TextView? = null
    var tvTodayHeat: TextView? = null
    var llRoomMedal: ClickableParentRelativeLayoutFig? = null
    var rlHead: RelativeLayout? = null
    var llFamily: LinearLayout? = null
    var ivRoomLevel: ImageView? = null
    var llEdit: LinearLayout? = null
    var llShare: LinearLayout? = null
    var llSetting: LinearLayout? = null
    var rtlProgressBar: RtlHorizontalProgressBarLemon? = null
    var llRoomMedalArrow: LinearLayout? = null
    var tvFamilyName: TextView? = null
    var tvUnionName: TextView? = null
    var tvFamilyId: TextView? = null
    var tvPersonnel: TextView? = null
    /**
     * Driven by the weekly flow between two LevelThresholds entries, not by nowLevel and
     * nextLevel.
     */
    var levelProgressBar: RoundCornerProgressBar? = null
    var tvMedalListView: MedalListViewGoji? = null
    var tvRoomMedalNumber: TextView? = null
    var ivCountryIcon: ImageView? = null
    var tvTotalFlow: TextView? = null
    var tvNowLevel: TextView? = null
    var tvNextLevel: TextView? = null
    var tvCurrentFlowInfo: TextView? = null
    var imgRoomFlowLevel: ImageView? = null
    var llRoomFlowLevel: LinearLayout? = null
    var llFamilyContainer: LinearLayout? = null

    /**
     * Driven by nowLevel and nextLevel in bindRoomInfo: its max is the span to the next threshold
     * and its progress is the flow already gained inside the current level.
     */
    var newLevelProgressBar: RoundCornerProgressBar? = null

    var measureAnim: SVGAImageView? = null
    var evaAnimView: AnimView? = null
    var ivRoomTopAvatar: AvatarImageView? = null
    var tvLevel: TextView? = null
    var tvNextLevelInt: TextView? = null
    var ivFamily2: ImageView? = null
    /**
     * Released in onDestroyView if set.
     */
    var sd2: SVGAVideoEntity? = null
    var sd2Url: String? = null
    /**
     * These three views form the level badge that is filled from room.nowLevel.
     */
    var img_room_level: ImageView? = null
    var tv_room_level: GradientTextView? = null
    var tvShadow: TextView? = null
    var tvRoomInfoNotice: TextView? = null

    override fun getLayoutId() = R.layout.fragment_room_info_apple

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the id is missing, unlike the findViewById calls below, which
        // leave the field null.
        val scrollView = view.requireViewById<NestedScrollView>(R.id.room_info_scroll_view)
        // Captured once, before any insets arrive, so each dispatch adds the inset to the layout's
        // own padding instead of to the previous result. With a layout padding of 16px and a 48px
        // navigation bar the bottom is 64px, however often insets are dispatched again.
        val paddingBottom = scrollView.paddingBottom
        // Lets the content scroll through the added bottom padding instead of being clipped at its
        // edge.
        scrollView.clipToPadding = false
        ViewCompat.setOnApplyWindowInsetsListener(scrollView) { v, insets ->
            v.updatePadding(bottom = paddingBottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // Asks for a fresh dispatch, so the listener runs even if the window already dispatched
        // insets before it was attached.
        ViewCompat.requestApplyInsets(scrollView)
        ivRoomTopAvatar = view.findViewById(R.id.iv_room_top_avatar)
        tvRoomTitle = view.findViewById(R.id.room_title)
        tvRoomId = view.findViewById(R.id.room_id)
        tvFollow = view.findViewById(R.id.tv_follow)
        tvVip = view.findViewById(R.id.tv_vip)
        tvTodayHeat = view.findViewById(R.id.tv_today_heat)
        tvRoomInfoNotice = view.findViewById(R.id.tv_room_info_notice)
        llShare = view.findViewById(R.id.ll_share)
        llSetting = view.findViewById(R.id.ll_setting)
        llEdit = view.findViewById(R.id.ll_edit)
        tvMedalListView = view.findViewById(R.id.tv_medal)
        llRoomMedalArrow = view.findViewById(R.id.ll_room_medal_arrow)
        llRoomMedal = view.findViewById(R.id.ll_room_medal)
        tvRoomMedalNumber = view.findViewById(R.id.tv_room_medal_number)
        llFamilyContainer = view.findViewById(R.id.ll_family_big)
        llFamily = view.findViewById(R.id.ll_family)
        rlHead = view.findViewById(R.id.rl_head)
        imgRoomFlowLevel = view.findViewById(R.id.img_room_flow_level)
        llRoomFlowLevel = view.findViewById(R.id.ll_room_flow_level)
        ivRoomLevel = view.findViewById(R.id.iv_roomLevel)
        tvLevel = view.findViewById(R.id.tv_level)
        tvNextLevelInt = view.findViewById(R.id.tv_next_level)
        tvFamilyName = view.findViewById(R.id.tv_family_name)
        tvUnionName = view.findViewById(R.id.tv_union_name)
        tvFamilyId = view.findViewById(R.id.tv_family_id)
        tvPersonnel = view.findViewById(R.id.tv_personnel)
        levelProgressBar = view.findViewById(R.id.rc_progressBar)
        ivCountryIcon = view.findViewById(R.id.iv_country_icon)
        ivFamily2 = view.findViewById(R.id.iv_family)

        rtlProgressBar = view.findViewById(R.id.pb)
        // The locale direction is passed before bindRoomInfo sets the progress value below.
        rtlProgressBar?.setRtlLemon(LocaleUtils2.isRtl())

        // Not inside the try below, so a layout without ll_setting or ll_edit makes the non-null
        // assertions throw here. The setting row is hidden in both branches, and only the edit row
        // depends on whether the user owns the room.
        val isRoomOwner = RoomChatState.getInstance().isSelfRoomOwner
        if (isRoomOwner) {
            llSetting!!.visibility = View.GONE
            llEdit!!.visibility = View.VISIBLE
        } else {
            llSetting!!.visibility = View.GONE
            llEdit!!.visibility = View.GONE
        }
        // Every view registered with this listener is dispatched by id in onClick.
        llFamily?.setOnClickListener(this)
        rlHead?.setOnClickListener(this)
        llRoomFlowLevel?.setOnClickListener(this)
        llRoomMedal?.setOnClickListener(this)

        measureAnim = view.findViewById(R.id.room_svga_header);
        evaAnimView = view.findViewById(R.id.room_evaAnimViewV3);

        val sd_room_level = view.findViewById<ShadowLayout>(R.id.sd_room_level)
        // sd_room_level is kept only as a local; its later lookups are not needed because onClick
        // matches it by id.
        sd_room_level?.setOnClickListener(this)

        img_room_level = view.findViewById<ImageView>(R.id.img_room_level)
        tv_room_level = view.findViewById<GradientTextView>(R.id.tv_room_level)
        tvShadow = view.findViewById<TextView>(R.id.tv_room_level_shadow)
        tvTotalFlow = view.findViewById(R.id.tv_totalFlow)
        tvNowLevel = view.findViewById(R.id.tv_nowLevel)
        tvNextLevel = view.findViewById(R.id.tv_nextLevel)
        tvCurrentFlowInfo = view.findViewById(R.id.tv_current_flow_info)
        newLevelProgressBar = view.findViewById(R.id.new_room_level_progressBar)

        // Any exception from binding, such as a null roomWeekFlow or a threshold string that is
        // not a number, is caught and dropped here. The views set before the failing step keep
        // their new values and the rest keep what the layout inflated.
        try {
            bindRoomInfo()
        } catch (e: Exception) {

        }
    }

    /**
     * Reads the current room each time it is called and writes every field's view from it, so it
     * relies on onViewCreated having looked the views up first. When there is no current room,
     * nothing is changed and no adornment fetch is started.
     */
    fun bindRoomInfo() {
        val roomInfo = RoomChatState.getInstance().currentRoom
        roomInfo?.let { room ->

            ivRoomTopAvatar?.setRoomCover(room, 200, 200)
            tvRoomTitle?.text = room.title
            val roomErbanNo = room.erbanNo.toString()
            tvRoomId?.text = "ID: $roomErbanNo"

            tvFollow?.text = room.roomFans.toString()

            tvVip?.text = room.sendUidNum.toString()

            tvTodayHeat?.text = room.userInroomNum.toString()

            if (room.roomNotice != null) {
                tvRoomInfoNotice?.text = room!!.roomNotice
            } else {
                tvRoomInfoNotice?.text = activity?.getString(R.string.durian_room_info_no_notice)
            }


            // Both navigation listeners receive this fragment and a distinct index: 0 for the
            // setting row and 1 for the edit row.
            llShare?.setOnClickListener(ActionClickListener3(15))
            llSetting?.setOnClickListener(RoomInfoNavigationClickListener(this, 0))
            llEdit?.setOnClickListener(RoomInfoNavigationClickListener(this, 1))

            val roomWeekFlow = room.roomWeekFlow
            val min: String
            val max: String
            val roomLevel = room.roomLevel
            // Level 0 uses the literal "0" as its lower bound instead of reading thresholds[0].
            // Every level reads its upper bound from thresholds[roomLevel + 1], so the list must
            // have an entry past the room's level.
            if (roomLevel == 0) {
                min = "0"
                max = LevelThresholds.thresholds[room.roomLevel + 1]
            } else {
                min = LevelThresholds.thresholds[room.roomLevel]
                max = LevelThresholds.thresholds[room.roomLevel + 1]
            }

            val resources = activity?.resources
            var roomLevelIcon: Int? = null
            if (activity != null && resources != null) {
                // The icon name is built from roomLevel + 1. getIdentifier returns 0 when no
                // mipmap has that name, and that 0 is still passed to setImageResource below,
                // because only a missing activity or missing resources leaves roomLevelIcon null.
                val roomLevelIconName = "img_kiwi_ic_room_level_lv_${roomLevel + 1}"
                roomLevelIcon = resources.getIdentifier(roomLevelIconName, "mipmap", activity?.packageName)
            }
            roomLevelIcon?.let {
                ivRoomLevel?.setImageResource(it)
            }

            // The numerator simplifies to flow minus min, so this is the fraction of the way from
            // min to max. With min 1000, max 3000 and a weekly flow of 1500, it computes (2000 -
            // 1500) / 2000 = 0.25. If min equals max, the float division gives NaN or an infinity,
            // not an exception. roomWeekFlow!! throws when the flow is null, and the caller's
            // catch absorbs that.
            val progress: Float? = ((max.toInt() - min.toInt()).toFloat() - (max.toInt().toFloat() - roomWeekFlow!!)) / (max.toInt() - min.toInt())
            val progress1 = progress?.toString()
            // Converting to a string and back gives the same float, so pro is the fraction times
            // 100: 25 in the example above. The RTL bar receives it truncated to an Int.
            val pro = progress1?.toFloat()?.times(100)
            pro?.let {
                levelProgressBar?.setProgress(it)
                rtlProgressBar?.setProgressLemon(it.toInt())
            }

            // These labels come from room.roomLevel, while the badge further down reads
            // nowLevel.roomLevel.
            tvLevel?.text = "LV.${room.roomLevel}"
            tvNextLevelInt?.text = "LV.${room.roomLevel + 1}"

            room.unionInfoDto?.let {
                LiveViewBinder.bindCountryFlag(
                    ivCountryIcon,
                    null,
                    it.countryCode
                )
                // onClick opens the agency page only when this parses as an Int. Without
                // unionInfoDto it stays "", and a click on ll_family or rl_head opens nothing.
                unionIdInfo = it.id.toString()

                llFamilyContainer?.visibility = View.VISIBLE
                tvFamilyName?.text = it.unionName
                tvFamilyId?.text = "ID: ${it.unionErbanNo}"
                // The member count is shown over a fixed 500; for example, 37 members reads
                // "37/500".
                tvPersonnel?.text = it.unionNum.toString() + "/500"
                ImageLoader.loadImage(
                    activity,
                    it.unionImage,
                    ivFamily2
                )
                tvUnionName?.text = it.unionName
            }

            // The reward badge is shown only to the owner or a member, and only when the room
            // enables it. Every other case hides the row and resets the image to the padded
            // default, so a rebind never leaves an old badge behind.
            if (RoomChatState.getInstance().isSelfRoomOwner || RoomChatState.getInstance().isSelfMember) {
                val isShowRoomFlowLevel = room.isShowRoomFlowLevel
                if (isShowRoomFlowLevel) {
                    llRoomFlowLevel?.visibility = View.VISIBLE
                    // Padding is cleared first, so each of the ten recognised levels, D through
                    // SSSR, shows with no inset. Only a value matching none of them gets the 10dp
                    // inset around the default image.
                    imgRoomFlowLevel?.setPadding(0, 0, 0, 0)
                    val roomFlowLevel = room.roomFlowLevel
                    if (ObjectsUtil.areEqual(
                            roomFlowLevel,
                            RoomFlowLevelEnumSeed.D_Seed.level
                        )
                    ) {
                        imgRoomFlowLevel?.setImageResource(R.mipmap.img_hazelnut_ic_room_rewards_d)
                    } else if (ObjectsUtil.areEqual(
                            roomFlowLevel,
                            RoomFlowLevelEnumSeed.C_Seed.level
                        )
                    ) {
                        imgRoomFlowLevel?.setImageResource(R.mipmap.img_hazelnut_ic_room_rewards_c)
                    } else if (ObjectsUtil.areEqual(
                            roomFlowLevel,
                            RoomFlowLevelEnumSeed.B_Seed.level
                        )
                    ) {
                        imgRoomFlowLevel?.setImageResource(R.mipmap.img_hazelnut_ic_room_rewards_b)
                    } else if (ObjectsUtil.areEqual(
                            roomFlowLevel,
                            RoomFlowLevelEnumSeed.A_Seed.level
                        )
                    ) {
                        imgRoomFlowLevel?.setImageResource(R.mipmap.img_hazelnut_ic_room_rewards_a)
                    } else if (ObjectsUtil.areEqual(
                            roomFlowLevel,
                            RoomFlowLevelEnumSeed.S_Seed.level
                        )
                    ) {
                        imgRoomFlowLevel?.setImageResource(R.mipmap.img_hazelnut_ic_room_rewards_s)
                    } else if (ObjectsUtil.areEqual(
                            roomFlowLevel,
                            RoomFlowLevelEnumSeed.S_JIA_Seed.level
                        )
                    ) {
                        imgRoomFlowLevel?.setImageResource(R.mipmap.img_hazelnut_ic_room_rewards_s_jia)
                    } else if (ObjectsUtil.areEqual(
                            roomFlowLevel,
                            RoomFlowLevelEnumSeed.SS_Seed.level
                        )
                    ) {
                        imgRoomFlowLevel?.setImageResource(R.mipmap.img_hazelnut_ic_room_rewards_ss)
                    } else if (ObjectsUtil.areEqual(
                            roomFlowLevel,
                            RoomFlowLevelEnumSeed.SS_JIA_Seed.level
                        )
                    ) {
                        imgRoomFlowLevel?.setImageResource(R.mipmap.img_hazelnut_ic_room_rewards_ss_jia)
                    } else if (ObjectsUtil.areEqual(
                            roomFlowLevel,
                            RoomFlowLevelEnumSeed.SSS_Seed.level
                        )
                    ) {
                        imgRoomFlowLevel?.setImageResource(R.mipmap.img_hazelnut_ic_room_rewards_sss)
                    } else if (ObjectsUtil.areEqual(
                            roomFlowLevel,
                            RoomFlowLevelEnumSeed.SSS_JIA_Seed.level
                        )
                    ) {
                        imgRoomFlowLevel?.setImageResource(R.mipmap.img_hazelnut_ic_room_rewards_sss_jia)
                    } else if (ObjectsUtil.areEqual(
                            roomFlowLevel,
                            RoomFlowLevelEnumSeed.SSSR_Seed.level
                        )
                    ) {
                        imgRoomFlowLevel?.setImageResource(R.mipmap.img_hazelnut_ic_room_rewards_sssr)
                    } else {
                        imgRoomFlowLevel?.setPadding(
                            DensityUtils.dpToPx(10F),
                            DensityUtils.dpToPx(10F),
                            DensityUtils.dpToPx(10F),
                            DensityUtils.dpToPx(10F)
                        )
                        imgRoomFlowLevel?.setImageResource(R.mipmap.img_hazelnut_ic_room_rewards_default)
                    }
                } else {
                    llRoomFlowLevel?.visibility = View.GONE
                    imgRoomFlowLevel?.setPadding(
                        DensityUtils.dpToPx(10F),
                        DensityUtils.dpToPx(10F),
                        DensityUtils.dpToPx(10F),
                        DensityUtils.dpToPx(10F)
                    )
                    imgRoomFlowLevel?.setImageResource(R.mipmap.img_hazelnut_ic_room_rewards_default)
                }
            } else {
                llRoomFlowLevel?.visibility = View.GONE
                imgRoomFlowLevel?.setPadding(
                    DensityUtils.dpToPx(10F),
                    DensityUtils.dpToPx(10F),
                    DensityUtils.dpToPx(10F),
                    DensityUtils.dpToPx(10F)
                )
                imgRoomFlowLevel?.setImageResource(R.mipmap.img_hazelnut_ic_room_rewards_default)
            }

            // This line only ever hides the flow text, so for the owner its visibility is whatever
            // the layout set.
            if (!RoomChatState.getInstance().isSelfRoomOwner) {
                tvCurrentFlowInfo?.visibility = View.GONE
            }

            val isTop = room.isTop
            val nowLevel = room.nowLevel
            val nextLevel = room.nextLevel
            // The isTop, nowLevel, nextLevel and totalFlow values read here feed only the level
            // badge and newLevelProgressBar.
            var totalFlow = room.totalFlow

            var tvNowLevelInt = ""
            var tvNextLevelInt = ""
            var currentFlowInfo = ""


            var minInt = 0L
            var maxInt = 0L

            // Without nowLevel the badge, total-flow text and newLevelProgressBar are left
            // untouched.
            if (nowLevel != null) {
                SdkBridge.loadImageFromDrawable(
                    requireContext(),
                    nowLevel.pic,
                    img_room_level
                )

                // This is nowLevel's level, which shadows the room.roomLevel value used for the
                // weekly bar above.
                val roomLevel = nowLevel.roomLevel

                // Level 0 hides both the gradient number and its shadow copy. Levels 1–4, 5–9 and
                // 10–14 each get their own colour pair. Levels 15–19, exactly 20, and any other
                // value, including negatives, all get the same pair.
                if (roomLevel == 0) {
                    tv_room_level?.visibility = View.GONE
                    tvShadow?.visibility = View.GONE
                } else if (roomLevel in 1..4) {
                    tv_room_level?.setDirection(2)
                    tv_room_level?.setGradientColors(
                        Color.parseColor("#FF8800"), Color.parseColor("#844D10")
                    )
                } else if (roomLevel in 5..9) {
                    tv_room_level?.setDirection(2)
                    tv_room_level?.setGradientColors(
                        Color.parseColor("#89DCFF"), Color.parseColor("#0069FF")
                    )
                } else if (roomLevel in 10..14) {
                    tv_room_level?.setDirection(2)
                    tv_room_level?.setGradientColors(
                        Color.parseColor("#FF92E7"), Color.parseColor("#9000FF")
                    )
                } else if (roomLevel in 15..19) {
                    tv_room_level?.setDirection(2)
                    tv_room_level?.setGradientColors(
                        Color.parseColor("#FFFF19"), Color.parseColor("#FF4400")
                    )
                } else if (roomLevel == 20) {
                    tv_room_level?.setDirection(2)
                    tv_room_level?.setGradientColors(
                        Color.parseColor("#FFFF19"), Color.parseColor("#FF4400")
                    )

                } else {
                    tv_room_level?.setDirection(2)
                    tv_room_level?.setGradientColors(
                        Color.parseColor("#FFFF19"), Color.parseColor("#FF4400")
                    )
                }

                // The number is written even at level 0, where both of its views are hidden.
                tv_room_level?.text = roomLevel.toString()
                tvShadow?.text = roomLevel.toString()

                var totalFlowText: String

                // The owner sees the exact total, while everyone else sees it through
                // NumberFormatter.formatNumber.
                if (RoomChatState.getInstance().isSelfRoomOwner) {
                    totalFlowText = totalFlow.toString()
                    tvTotalFlow?.text = totalFlowText
                } else {
                    totalFlowText = NumberFormatter.formatNumber(totalFlow)
                    tvTotalFlow?.text = totalFlowText
                }

                // At the top level there is no next threshold: the next label is "--", and min and
                // max both equal totalFlow, so the bar shows full whenever totalFlow is above
                // zero.
                if (isTop) {
                    tvNowLevelInt = "LV." + nowLevel.roomLevel.toString()
                    currentFlowInfo = CommonHelper.addLongString(totalFlow - nowLevel.threshold, "/--")
                    tvNextLevelInt = "--"
                    minInt = totalFlow
                    maxInt = totalFlow
                } else if (null != nextLevel) {
                    tvNowLevelInt = "LV." + nowLevel.roomLevel.toString()
                    tvNextLevelInt = "LV." + nextLevel.roomLevel.toString()
                    currentFlowInfo =
                        (totalFlow - nowLevel.threshold).toString() + "/" + (nextLevel.threshold - nowLevel.threshold).toString()
                    minInt = totalFlow - nowLevel.threshold
                    maxInt = nextLevel.threshold - nowLevel.threshold
                }

                tvNowLevel?.text = tvNowLevelInt
                tvNextLevel?.text = tvNextLevelInt
                tvCurrentFlowInfo?.text = currentFlowInfo
                // Max is set before progress, so the progress value is applied against the new
                // range.
                newLevelProgressBar?.max = maxInt.toFloat()
                newLevelProgressBar?.setProgress(minInt.toFloat())

            }

            // This reads the room again instead of reusing the outer value, and it runs only
            // inside the outer let, which means the room was non-null when binding started.
            val roomInfo = RoomChatState.getInstance().currentRoom
            roomInfo?.let {
                viewModel.fetchRoomAdornment(roomInfo.uid.toString(), null, RoomUpdateTask(this, 28))
            }
        }
    }


    /**
     * The union and head rows post their event first. Then they open the agency page only if
     * unionIdInfo parses as an Int, and pass that Int as "unionUid".
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_family, R.id.rl_head -> {
                EventBus.getDefault().post(RoomInfoClickEvent())
                unionIdInfo.toIntOrNull()?.let {
                    startActivity(Intent(requireContext(), GuildAgencyV2Activity::class.java).putExtra("unionUid", it))
                }
            }
            R.id.sd_room_level -> {
            }
            // Only the owner's click does anything here: it posts ShowRoomMedalEvent, then
            // RoomInfoClickEvent.
            R.id.ll_room_medal -> {
                if (RoomChatState.getInstance().isSelfRoomOwner) {
                    EventBus.getDefault().post(ShowRoomMedalEvent())
                    EventBus.getDefault().post(RoomInfoClickEvent())
                }
            }
            // This row is visible only under the conditions checked in bindRoomInfo. The click
            // still assumes a current room and an attached context, and either one being null
            // throws a NullPointerException. It opens the room's flow page in the common web view,
            // with the toolbar hidden.
            R.id.ll_room_flow_level -> {
                val room = RoomChatState.getInstance().currentRoom
                val context = context
                val url = room!!.roomFlowH5Url
                val intent = Intent(context, WebCommonWebViewActivityMango::class.java)
                intent.putExtra("url", url)
                intent.putExtra("isHideToolbar", true)
                context!!.startActivity(intent)
            }
        }
    }

    /**
     * Stops the header animation views and releases the sound held by sd2 once the fragment's view
     * is torn down. The fields keep pointing at those views afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sd2?.releaseSound()
        measureAnim?.stopAnimation()
        evaAnimView?.stopPlay()
    }
}

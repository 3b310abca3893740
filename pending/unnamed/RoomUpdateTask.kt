package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.luck.picture.lib.utils.ToastUtils
import com.dorranix.live.R
import com.dorranix.live.core.bean.IMChatRoomMemberSeed
import com.dorranix.live.core.manager.RoomEventLemon
import com.dorranix.live.core.room.bean.FetchRoomAndGiftMembersRespSeed
import com.dorranix.live.core.room.bean.NewOnlineUserBeanSeed
import com.dorranix.live.core.room.bean.OnlineChatMemberv2Seed
import com.dorranix.live.core.user.BDTypeEnum
import com.dorranix.live.core.user.bean.UserInfoSeed
import com.dorranix.live.data.bean.EmojiSeed
import com.dorranix.live.data.bean.RoomHearwearBeanSeed
import com.dorranix.live.library.ui.bd.MyAgencyActivity
import com.dorranix.live.library.ui.bd.MyBDTeamActivity
import com.dorranix.live.library.ui.home.viewmodel.UserRepo
import com.dorranix.live.library.ui.me.guild.activity.MySalaryPayConfigActivityGoji
import com.dorranix.live.library.ui.me.shopping.fragment.EntryEffectFragment
import com.dorranix.live.library.ui.me.shopping.fragment.HeadwearFragment
import com.dorranix.live.library.ui.me.shopping.fragment.HeadwearListFragment
import com.dorranix.live.library.ui.me.shopping.fragment.VehicleFragment
import com.dorranix.live.library.ui.rank.view.RankStatusLayout
import com.dorranix.live.ui.page.rc_room.bean.RoomAdornmentBeanSeed
import com.dorranix.live.ui.page.rc_room.fragment.RoomCheckFragment
import com.dorranix.live.ui.page.room.countdowngame.GiftStatRankingFragment
import com.dorranix.live.ui.page.room.happybag.RoomHappyBagListDialog
import com.dorranix.live.ui.page.room.happybag.adapter.HappyBagPagerAdapter
import com.dorranix.live.ui.page.room.happybag.enums.HappyBagStatus
import com.dorranix.live.ui.page.room.happybag.enums.RoomHappyBagStatus
import com.dorranix.live.ui.page.room.happybag.model.HappyBagRoomListItem
import com.dorranix.live.ui.page.room.happybag.model.RoomHappyBagItem
import com.dorranix.live.ui.page.roomEdit.RoomEditActivityWatermelon
import com.dorranix.live.ui.widget.micro.MicroItemView
import com.dorranix.live.ui.widget.micro.MicroViewV3Banana

import kotlinx.coroutines.sync.Mutex

import java.net.MalformedURLException
import java.net.URL

/**
 * Callback whose behaviour is selected by [caseIndex]; [target] is the object it acts on.
 */
@Suppress("UNCHECKED_CAST")
class RoomUpdateTask : kotlin.jvm.functions.Function1<Any?, Any?> {

    public val caseIndex: Int
    public val target: Any?

    constructor(target: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.target = target
    }

    /**
     * Always selects case 10, so invoking this task unlocks target.
     */
    constructor(target: Mutex, waiter: MutexWaiter) {
        this.caseIndex = 10
        this.target = target
    }

    /**
     * Applies a room adornment bean to the room info fragment. A headwear id of 0, or one with no
     * known bean, stops and hides both the SVGA and MP4 players. An MP4 URL takes precedence over
     * the VGG URL. A null bean changes nothing.
     */
    private fun updateRoomDecor(arg: Any?): Any {
        val fragment = target as OrangeRoomInfoFragment
        val bean: RoomAdornmentBeanSeed? = arg as RoomAdornmentBeanSeed?
        if (bean != null) {
            if (bean.roomHeadwear != 0) {
                val seed: RoomHearwearBeanSeed? = (ServiceLocator.get(BeanSeedProvider::class.java) as BeanSeedProvider)
                    .getRoomHeadwearBean(bean.roomHeadwear)
                if (seed != null) {
                    val mp4 = seed.headwearMp4Url
                    if (mp4 == null || mp4.length == 0) {
                        val vgg = seed.vggUrl
                        val svga = fragment.svgaView
                        if (vgg != null && vgg.length != 0) {
                            // An already parsed movie is reused. Otherwise it is fetched, and a
                            // malformed URL is only printed, leaving the view as it was.
                            val asset = fragment.movieAsset
                            if (asset == null) {
                                try {
                                    val parser = SvgaLoader(fragment.requireContext())
                                    parser.httpGet(URL(UrlUtils.normalizeUrl(vgg)), ViewCallbackTask(15, fragment, svga))
                                } catch (e: MalformedURLException) {
                                    e.printStackTrace()
                                }
                            } else {
                                svga?.setVideoItem(asset)
                                svga?.HgvQg()
                            }
                        }
                    } else {
                        val url = seed.headwearMp4Url
                        val mp4View = fragment.tagAnimView!!
                        if (url != null && url.length != 0) {
                            mp4View.visibility = 0
                            VideoCacheUtils.loadBitmap(mp4View, url, 999999, ViewCallbackTask(14, fragment, mp4View), false, null, 0, null)
                        } else {
                            if (mp4View.isRunning()) {
                                mp4View.stopPlay()
                            }
                            mp4View.clearAnimation()
                            mp4View.visibility = 8
                        }
                    }
                } else {
                    fragment.movieAsset?.releaseSound()
                    fragment.svgaView?.GgG()
                    fragment.svgaView?.visibility = 8
                    fragment.tagAnimView?.GvNgvgH()
                    fragment.tagAnimView?.visibility = 8
                }
            } else {
                fragment.movieAsset?.releaseSound()
                fragment.svgaView?.GgG()
                fragment.svgaView?.visibility = 8
                fragment.tagAnimView?.GvNgvgH()
                fragment.tagAnimView?.visibility = 8
            }
            fragment.medalTotalText?.let { it.text = bean.roomMedalTotal.toString() }
            // The medal views are toggled only for the room owner, and the total shows only when
            // it is above zero.
            if (ChatRoomState.getInstance().isSelfRoomOwner()) {
                fragment.medalArrowLayout?.visibility = 0
                fragment.medalTotalText?.visibility = 8
                if (bean.roomMedalTotal > 0) {
                    fragment.medalTotalText?.visibility = 0
                }
            }
            val medalList = bean.roomMedal
            val iconView = fragment.medalList
            // Medal icons are 35×30 dp with 3 dp spacing.
            val size = DensityUtils.dp(35f)
            val height = DensityUtils.dp(30f)
            val spacing = DensityUtils.dp(3f)
            ImageLoader.setMedals(iconView, medalList, size, height, spacing, DensityUtils.dp(3f))
        }
        return Unit
    }

    /**
     * caseIndex 0–28 picks a branch; any other value treats target as a member list. Most branches
     * return Unit. Case 1 returns null, 16 and the default return Boolean, 19 a String, 20 and 21
     * a found view or null, and 26 an item or null.
     */
    override operator fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val fragment = target as HeadwearListFragment
                val headwears = arg as List<Nothing>?
                if (headwears == null || headwears.size == 0) {
                    fragment.binding.headwearListPapaya.visibility = 8
                    fragment.binding.emptyViewPapaya.visibility = 0
                } else {
                    fragment.binding.headwearListPapaya.visibility = 0
                    fragment.binding.emptyViewPapaya.visibility = 8
                    fragment.headwearAdapterCherry.setNewData(headwears)
                }
            }

            1 -> {
                val store = target as DailyRecordStore
                val preferences = arg as MutablePreferences
                val countKey = DailyRecordStore.todayCountKey
                var count = 0L
                // Keep only today's entry in each day set and count the sets that have one
                for (entry in preferences.asMap().entries) {
                    if (entry.value is Set<*>) {
                        // Only Set values are touched; other preference types pass through
                        // unchanged.
                        val key = entry.key as Preferences.Key<Set<String>>
                        val days = entry.value as Set<*>
                        // Today's key is recomputed for each entry, using the current time.
                        val today = store.formatDay(System.currentTimeMillis())
                        if (days.contains(today)) {
                            preferences[key] = ValueUtils.setOfValues(today)
                            count += 1L
                            continue
                        }
                        preferences.remove(key)
                    }
                }
                // The count key is removed rather than stored as 0, so an absent key means nothing
                // was recorded today. Example: three day sets, two containing today, leaves two
                // sets of {today}, removes the third and stores count 2.
                if (count == 0L) {
                    preferences.remove(countKey)
                } else {
                    preferences[countKey] = count
                }
                return null
            }

            2 -> {
                val viewModel = target as UserRepo
                val params = arg as QueryParams
                viewModel.pagingLoader.setQuery(params)
            }

            3 -> {
                val fragment = target as MessageSender
                val throwable = arg as Throwable
                val message = throwable.message ?: ""
                fragment.sendText(message)
            }

            4 -> {
                val fragment = target as BdInviteDialog
                val state = arg as UiState?
                if (state is SearchUserSuccess) {
                    // Every state is ignored unless the dialog is resumed and added. Events
                    // arriving at other times are dropped, not replayed.
                    if (fragment.isResumed && fragment.isAdded) {
                        val bang = fragment.binding
                        val button = bang.inviteButton
                        bang.container.visibility = 0
                        val user = state.user
                        bang.nameText.text = user.nick
                        bang.idText.text = "ID: " + user.erbanNo
                        bang.avatar.setCircleAvatar(user, 0, 0)
                        // Only users whose bdType is NONE can be invited; anyone else gets a
                        // disabled button and a toast.
                        if (user.bdType === BDTypeEnum.NONE) {
                            button.isEnabled = true
                            button.setOnClickListener(InviteClickListener(fragment, 0))
                        } else {
                            button.isEnabled = false
                            ToastUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.bd_cannot_invited_again))
                        }
                    }
                } else if (state is SearchUserError) {
                    if (fragment.isResumed && fragment.isAdded) {
                        val msg = state.message
                        if (msg.length > 0) {
                            ToastUtils.showToast(fragment.requireActivity(), msg)
                        }
                    }
                } else if (state is InviteLoading) {
                    if (fragment.isResumed && fragment.isAdded) {
                        val bang = fragment.binding
                        ButtonLoadingUtils.showLoading(bang.inviteButton, ButtonProgressConfig(3))
                    }
                } else if (state is InviteSuccess) {
                    if (fragment.isResumed && fragment.isAdded) {
                        val bang = fragment.binding
                        val button = bang.inviteButton
                        val origin = fragment.getString(R.string.bd_invite)
                        ButtonLoadingUtils.hideLoading(button, origin)
                        ToastUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.bd_invited_success))
                        fragment.dismiss()
                    }
                } else if (state is InviteError) {
                    if (fragment.isResumed && fragment.isAdded) {
                        val bang = fragment.binding
                        val button = bang.inviteButton
                        val origin = fragment.getString(R.string.bd_invite)
                        ButtonLoadingUtils.hideLoading(button, origin)
                        val msg = state.message
                        if (msg.length > 0) {
                            ToastUtils.showToast(fragment.requireActivity(), msg)
                        }
                    }
                }
            }

            5 -> {
                val bang = target as BdInviteBinding
                val text = arg as String
                val button = bang.searchButton
                val view = bang.container
                // Empty input disables search and hides the clear icon. It also collapses a shown
                // result and disables invite, so a stale result cannot be invited.
                button.isEnabled = text.length > 0
                bang.clearIcon.visibility = if (text.length > 0) 0 else 8
                if (text.length == 0 && view.visibility == 0) {
                    view.visibility = 8
                    bang.inviteButton.isEnabled = false
                }
            }

            6 -> {
                val view = target as MicroViewV3Banana
                val event = arg as RoomEventLemon?
                if (event != null && event.getEvent_Lemon() != 0) {
                    val event2 = event.getEvent_Lemon()
                    if (event2 == 13) {
                        val list = event.getMicPositionListLemon()
                        for (i in 0 until list.size) {
                            val pos = (list[i] as Number).toInt()
                            // Positions of 20 or more are skipped before indexing micItemViews.
                            if (pos < 20) {
                                val itemView = view.microViewHolder.micItemViews[pos] as MicroItemView?
                                if (itemView != null) {
                                    val wave = itemView.waveView
                                    if (wave != null) {
                                        wave.visibility = 0
                                        wave.start()
                                    }
                                }
                            }
                        }
                    } else if (event2 == 30) {
                        event.getCurrentMicPositionLemon()
                        event.getCurrentMicStreamLevelLemon()
                    }
                }
            }

            7 -> {
                val fragment = target as EntryEffectFragment
                val enterys = arg as List<Nothing>?
                fragment.enteryAdapterCherry.setNewData(enterys)
            }

            8 -> {
                val fragment = target as HeadwearFragment
                val headwears = arg as List<Nothing>?
                fragment.headwearAdapterCherry.setNewData(headwears)
            }

            9 -> {
                val fragment = target as VehicleFragment
                val vehicles = arg as List<Nothing>?
                fragment.vehicleAdapterCherry.setNewData(vehicles)
            }

            10 -> {
                val mutex = target as Mutex
                // unlock(null) releases a lock taken without an owner. kotlinx Mutex throws
                // IllegalStateException if it is not locked, so this must only run while the lock
                // is held.
                mutex.unlock(null)
                return Unit
            }

            11 -> {
                val activity = target as MyAgencyActivity
                val adapter = activity.adapter
                val state = arg as UiState?
                if (state is AgencyListLoaded) {
                    activity.binding.loadingState.finishLoading()
                    // Load-more is re-enabled after every outcome, including errors, so the list
                    // can retry.
                    activity.binding.loadingState.setLoadMoreEnabled(true)
                    val bean = state.bean
                    activity.binding.totalText.text = bean.total.toString()
                    adapter.setNewData(bean.list)
                } else if (state is AgencyListMoreLoaded) {
                    activity.binding.loadingState.finishLoading()
                    activity.binding.loadingState.setLoadMoreEnabled(true)
                    adapter.addData(state.bean.list)
                } else if (state is AgencyListError) {
                    activity.binding.loadingState.finishLoading()
                    activity.binding.loadingState.setLoadMoreEnabled(true)
                    val msg = state.message
                    if (msg.length > 0) {
                        ToastUtils.showToast(activity, msg)
                    }
                }
            }

            12 -> {
                val activity = target as MyBDTeamActivity
                val adapter = activity.adapter
                val state = arg as UiState?
                if (state is BdListLoaded) {
                    activity.binding.loadingState.finishLoading()
                    activity.binding.loadingState.setLoadMoreEnabled(true)
                    val bean = state.bean
                    activity.binding.totalText.text = bean.total.toString()
                    adapter.setNewData(bean.list)
                } else if (state is BdListMoreLoaded) {
                    activity.binding.loadingState.finishLoading()
                    activity.binding.loadingState.setLoadMoreEnabled(true)
                    adapter.addData(state.listBean.list)
                } else if (state is BdListError) {
                    activity.binding.loadingState.finishLoading()
                    activity.binding.loadingState.setLoadMoreEnabled(true)
                    val message: String = state.text
                    if (message.length > 0) {
                        ToastUtils.showToast(activity, message)
                    }
                }
            }

            13 -> {
                val activity = target as MySalaryPayConfigActivityGoji
                ToastHelper.show(activity.getString(R.string.apple_report_submitted))
                activity.finish()
            }

            14 -> {
                val fragment = target as OnlineUserListDialog
                val data: FetchRoomAndGiftMembersRespSeed? = arg as FetchRoomAndGiftMembersRespSeed?
                if (data == null) {
                    return Unit
                }
                val title = fragment.binding
                if (title != null) {
                    title.titleText.text = String.format(fragment.getString(R.string.longan_online_list), data.onlineNum.toString())
                }
                val me: NewOnlineUserBeanSeed? = data.me
                val list: List<NewOnlineUserBeanSeed>? = data.ranks
                // The title is updated first, so it still shows the online count when me or ranks
                // is missing.
                if (me == null || list == null) {
                    return Unit
                }
                // The highlight position is set before setNewData, so the rebind already sees it.
                fragment.adapter?.highlightPosition = me.idx
                fragment.adapter?.setNewData(list)
                val gap = data.beforeMeScore
                val bang = fragment.binding
                if (bang != null) {
                    val levelView = bang.levelView
                    val content = bang.gapText
                    val points = bang.rankText
                    val seed = bang.rankIcon
                    levelView.setRichLevelPeach(me.experLevel)
                    levelView.setCharmLevelPeach(me.charmLevel)
                    MemberLevelUtils.showMemberLevel(bang.memberLevelIcon, me.memberLevel)
                    bang.nameText.showName(me.nick, me.memberLevel, me.isColorName, R.color.white_kiwi)
                    bang.avatarView.bindAvatar(me, 0, 0)
                    // The rank icon starts hidden and is shown only for ranks 1 to 3.
                    seed.visibility = 8
                    when (me.rank) {
                        1 -> {
                            seed.visibility = 0
                            seed.setImageResource(R.mipmap.img_raspberry_room_send_gift_big_rank1)
                            points.setTextColor(Color.parseColor("#E8AF55"))
                        }

                        2 -> {
                            seed.visibility = 0
                            seed.setImageResource(R.mipmap.img_raspberry_room_send_gift_big_rank2)
                            points.setTextColor(Color.parseColor("#99D1FF"))
                        }

                        3 -> {
                            seed.visibility = 0
                            seed.setImageResource(R.mipmap.img_raspberry_room_send_gift_big_rank3)
                            points.setTextColor(Color.parseColor("#CD876B"))
                        }

                        else -> {
                            seed.visibility = 8
                            points.setTextColor(Color.parseColor("#F2F2F2"))
                        }
                    }
                    if (me.isHasSendGift) {
                        // Ranks above 99 are capped in the label. For example, 150 is shown as
                        // "99+".
                        if (me.rank > 99) {
                            points.text = "99+"
                        } else {
                            points.text = me.rank.toString()
                        }
                        // idx 1 marks the top entry, and list[me.idx] is then the second element,
                        // the runner-up. Example: my score 500 and runner-up 320 shows 180 ahead.
                        // With a single entry no gap is shown.
                        if (me.idx == 1) {
                            if (list.size > 1) {
                                val next = list[me.idx]
                                content.visibility = 0
                                val formatString = fragment.getString(R.string.longan_coins_ahead_of_the_2nd_place)
                                val text = String.format(formatString, NumberFormatter.formatNumber(me.score - next?.score!!))
                                content.text = OnlineUserListDialog.highlightText(
                                    text,
                                    NumberFormatter.formatNumber(me.score - next?.score!!)
                                )
                            }
                        } else {
                            // Any other position shows beforeMeScore, the distance to the entry
                            // just above.
                            content.visibility = 0
                            val formatString = fragment.getString(R.string.longan_coins_behind_the_previous_rank)
                            val text2 = String.format(formatString, NumberFormatter.formatNumber(gap))
                            content.text = OnlineUserListDialog.highlightText(text2, NumberFormatter.formatNumber(gap))
                        }
                    } else {
                        points.text = "-"
                        content.visibility = 8
                    }
                    (bang.footerView as TextView).text = NumberFormatter.formatNumber(me.score)
                }
            }

            15 -> {
                val fragment = target as ItemsConfig
                val gifts = arg as ItemsHolder
                gifts.items = fragment.emptyItems
            }

            16 -> {
                val from = target as IMChatRoomMemberSeed
                val subject = arg as IMChatRoomMemberSeed
                // Members are equal when their accounts match; other fields are ignored.
                return subject.account == from.account
            }

            17 -> {
                val fragment = target as SalaryConfigFragment
                val state = arg as SalaryConfigState?
                if (state is SalaryInfoLoaded) {
                    fragment.showSalaryInfo(state.info)
                } else if (state is SalaryLoadError) {
                    val error = state.message
                    if (error.length > 0) {
                        ToastUtils.showToast(fragment.requireActivity(), error)
                    }
                } else if (state is SalarySubmitSuccess) {
                    val viewModel = fragment.viewModel
                    viewModel?.stopLoading()
                    if (fragment.viewModel != null) {
                        fragment.viewModel!!.dismiss()
                    }
                    // Both account fields are cleared after a successful submit.
                    fragment.binding.accountEdit.setText("")
                    fragment.binding.confirmInclude.editText.setText("")
                } else if (state is SalarySubmitError) {
                    val viewModel = fragment.viewModel
                    viewModel?.stopLoading()
                    val error = state.message
                    if (error.length > 0) {
                        ToastUtils.showToast(fragment.requireActivity(), error)
                    }
                }
            }

            18 -> {
                val fragment = target as ValueHolder
                val raw = arg as String
                fragment.valueView.text = raw
            }

            19 -> {
                val adapter = target as LabelAdapter
                val slot = arg as Int
                // slot must be a valid index into both labels and the adapter's items.
                val label = adapter.labels[slot]
                val amount = adapter.itemAt(slot).summary()
                return "$label: $amount"
            }

            20 -> {
                val view = target as View
                val id = arg as Int
                // Returns null when no view has this id.
                return view.findViewById<View>(id) as RankStateView?
            }

            21 -> {
                val layout = target as RankStatusLayout
                val id = arg as Int
                return layout.findViewById<View>(id)
            }

            22 -> {
                val fragment = target as RoomCheckFragment
                val pair = arg as Pair<*, *>
                val first = pair.first as Int?
                fragment.resultCode = first ?: 0
                val second = pair.second as String?
                fragment.resultMessage = second ?: ""
                // Only code 200 counts as success, and a missing code becomes 0, which is a
                // failure. skipNextError absorbs exactly one failure and is cleared by any
                // success.
                if (fragment.resultCode != 200) {
                    if (fragment.skipNextError) {
                        fragment.skipNextError = false
                    } else {
                        fragment.handleFailure()
                    }
                } else {
                    fragment.skipNextError = false
                    fragment.pendingCheck = false
                }
            }

            23 -> {
                return handleCase23(arg)
            }

            24 -> {
                return handleCase24(arg)
            }

            25 -> {
                val dialog = target as EmojiPanelDialog
                val emoji = arg as EmojiSeed
                if (!(ServiceLocator.get(EmojiService::class.java) as EmojiService).isBusy()) {
                    (ServiceLocator.get(EmojiService::class.java) as EmojiService).sendEmoji(emoji)
                    dialog.dismiss()
                }
            }

            26 -> {
                return handleCase26(arg)
            }

            27 -> {
                return handleCase27(arg)
            }

            28 -> {
                return updateRoomDecor(arg)
            }

            else -> {
                val list = target as ArrayList<OnlineChatMemberv2Seed>
                val member = arg as OnlineChatMemberv2Seed
                // Adds the member only when no matching one is in the list yet
                return if (list.stream().anyMatch(MemberPredicate(member, 2))) {
                    // Returns false when the member was already present, true after adding it.
                    false
                } else {
                    list.add(member)
                    true
                }
            }
        }
        return Unit
    }

    private fun handleCase23(arg: Any?): Any? {
        val fragment = target as GiftStatRankingFragment
        val incoming = arg as GiftStatState
        when (incoming) {
            GiftStatIdle -> {
            }

            is GiftStatLoading -> {
                fragment.isLoading = true
                (fragment.requireBinding().footerView as ProgressBar).visibility = 0
            }

            is GiftStatLoaded -> {
                val pageData = incoming.response
                pageData.total
                fragment.hasMore = pageData.hasMore
                // The next request asks for the page after the one just received. For example,
                // page 3 sets nextPage to 4.
                fragment.nextPage = pageData.pageNumber + 1
                // Rank 1 is not part of the list; each rank is added only once
                val newItems = pageData.ranking.sortedWith(RankingComparator(0))
                    .mapNotNull { item ->
                        val rank = item.rank
                        // Ranks outside 2..Int.MAX_VALUE are skipped, so the later toInt() cannot
                        // overflow. loadedRanks.add is checked last, so it only records ranks that
                        // passed the range test. It returns false for a rank already seen on an
                        // earlier page.
                        if (rank > 1L && rank <= 2147483647L && fragment.loadedRanks.add(rank)) {
                            GiftStatRankingFragment.toRankItem(item, rank.toInt())
                        } else {
                            null
                        }
                    }
                val rankingAdapter = fragment.rankingAdapter
                if (rankingAdapter != null) {
                    val rankingList = rankingAdapter.items
                    if (newItems.isNotEmpty()) {
                        // The old size is read before addAll, so the insert notification starts at
                        // the first new row. Example: 20 rows plus 10 new gives
                        // notifyItemRangeInserted(20, 10).
                        val previousSize = rankingList.size
                        rankingList.addAll(newItems)
                        rankingAdapter.notifyItemRangeInserted(previousSize, newItems.size)
                    }
                }
                fragment.isLoading = false
                val binding = fragment.binding
                if (binding != null) {
                    (binding.footerView as ProgressBar).visibility = 8
                }
                val features = fragment.viewModel.giftStatState
                // The state returns to idle only if no new load has started. A GiftStatLoading set
                // after this page was requested is not overwritten.
                if (features.value !is GiftStatLoading) {
                    features.value = GiftStatIdle
                }
            }

            is GiftStatError -> {
                fragment.isLoading = false
                val binding = fragment.binding
                if (binding != null) {
                    (binding.footerView as ProgressBar).visibility = 8
                }
                var message = incoming.message
                // A blank server message falls back to the generic fetch-error text, so a toast is
                // always shown.
                if (message.isBlank()) {
                    message = fragment.getString(R.string.grenadine_fetch_data_error_tips_01)
                }
                ToastHelper.show(message)
                val features = fragment.viewModel.giftStatState
                if (features.value !is GiftStatLoading) {
                    features.value = GiftStatIdle
                }
            }
        }
        return Unit
    }

    private fun handleCase24(arg: Any?): Any? {
        val activity = target as RoomEditActivityWatermelon
        val result = arg as ServiceResultOrange<*>?
        if (result != null && result.isSuccessOrange) {
            // A successful result with no data is still reported through its message. Only a
            // non-null CreatedRoom enters the room.
            if (result.data != null) {
                val data = result.data as CreatedRoom?
                if (data != null) {
                    activity.supportFragmentManager
                    RoomNavigator.enterRoom(activity, data.roomUid())
                }
            } else {
                ToastHelper.show(result.message)
            }
        } else if (result?.message != null) {
            ToastHelper.show(result.message)
        } else {
            ToastHelper.showRes(R.string.blueberry_create_room_fail)
        }
        return Unit
    }

    private fun handleCase26(arg: Any?): Any? {
        val userInfo = target as UserInfoSeed?
        val item = arg as HappyBagRoomListItem
        // A received bag is OPENED whatever its status. Statuses other than COUNTDOWN or AVAILABLE
        // give no status, so null is returned instead of an item.
        val status = if (item.received) {
            RoomHappyBagStatus.OPENED
        } else {
            if (HappyBagStatus.fromValue(item.status) == HappyBagStatus.COUNTDOWN) {
                RoomHappyBagStatus.WAITING
            } else if (HappyBagStatus.fromValue(item.status) == HappyBagStatus.AVAILABLE) {
                RoomHappyBagStatus.READY
            } else {
                null
            }
        }
        // participantNickname falls back to an empty string when there is no user info, but
        // participantAvatar stays null.
        return status?.let {
            RoomHappyBagItem(
                id = item.happyBagId.toString(),
                roomId = item.roomId,
                openTime = item.openTime,
                expireTime = item.expireTime,
                status = it,
                participated = item.received,
                senderAvatar = item.senderAvatar,
                senderNickname = item.senderNick,
                initialAmount = ValueUtils.formatAmount(item.totalAmount.toString()),
                senderWish = item.message,
                participantAvatar = userInfo?.avatar,
                participantNickname = userInfo?.nick ?: "",
                displayAmount = ValueUtils.formatAmount(item.receiveAmount.toString()),
                readyCount = item.receivedCount,
                totalCount = item.totalCount
            )
        }
    }

    private fun handleCase27(arg: Any?): Any? {
        val dialog = target as RoomHappyBagListDialog
        val adapter = dialog.pagerAdapter
        val eventAny = arg as HappyBagReceiveState

        when (eventAny) {
            HappyBagReceiveIdle -> {
                dialog.setUserInputLocked(false)
            }

            is HappyBagReceiving -> {
                dialog.setUserInputLocked(true)
                val id = eventAny.receiveParams.happyBagId.toString()
                // A bag whose amount is already known is not put back into the receiving state.
                if (!adapter.receivedAmounts.containsKey(id)) {
                    adapter.receivingIds.add(id)
                    val holder = adapter.boundHolders.firstOrNull { it.bagId == id }
                    if (holder != null) {
                        holder.cardView.showReceiving()
                    }
                }
            }

            is HappyBagReceived -> {
                dialog.setUserInputLocked(false)
                processReceiveOpened(dialog, adapter, eventAny)
            }

            is HappyBagReceiveFailed -> {
                dialog.setUserInputLocked(false)
                processReceiveFailure(dialog, adapter, eventAny)
            }
        }
        return Unit
    }

    private fun processReceiveOpened(
        dialog: RoomHappyBagListDialog,
        adapter: HappyBagPagerAdapter,
        event: HappyBagReceived
    ) {
        val receiveAmount = event.receiveAmount
        val id = event.receiveParams.happyBagId.toString()
        val amountText = ValueUtils.formatAmount(receiveAmount.toString())

        dialog.happyBags = dialog.happyBags.map { item ->
            if (item.id == id) {
                item.copy(
                    status = RoomHappyBagStatus.OPENED,
                    participated = receiveAmount > 0L,
                    displayAmount = amountText
                )
            } else item
        }
        // The serialized copy in arguments is rewritten so it matches the updated in-memory list.
        dialog.arguments?.putSerializable("arg_happy_bags", ArrayList(dialog.happyBags))
        // The id leaves every pending set and its amount is recorded. A later Receiving event for
        // this id is then ignored, because that branch checks receivedAmounts first.
        adapter.receivingIds.remove(id)
        adapter.waitingIds.remove(id)
        adapter.readyIds.remove(id)
        adapter.receivedAmounts[id] = receiveAmount
        val holder = adapter.boundHolders.firstOrNull { it.bagId == id }
        if (holder != null) {
            val card = holder.cardView
            val binding = card.binding
            // This only runs when the card is not already OPENED, so a repeated Received event for
            // the same bag does not replay the animation.
            if (card.status != RoomHappyBagStatus.OPENED) {
                card.isReceiving = false
                card.status = RoomHappyBagStatus.OPENED
                card.hasReward = receiveAmount > 0L
                binding.amountText.text = ValueUtils.formatAmount(receiveAmount.toString())
                card.stopCountdown()
                // Idle animators are cancelled and cleared before the open animation, so they do
                // not keep driving the same views.
                card.shakeAnimator?.cancel()
                card.shakeAnimator = null
                card.glowAnimator?.cancel()
                card.glowAnimator = null
                card.floatAnimator?.cancel()
                card.floatAnimator = null
                card.updateStatusViews()
                val resultBinding = card.binding
                resultBinding.rewardLayout.visibility = if (card.hasReward) 0 else 8
                resultBinding.emptyLayout.visibility = if (!card.hasReward) 0 else 8

                // Closed bag shrinks and fades out while the opened one pops in after a short delay
                val closed = binding.closedLayout
                val opened = binding.openedLayout
                // The close starts from the view's current scale and alpha rather than 1, so a
                // card caught mid idle animation does not jump before shrinking.
                val closeAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    closed,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, closed.scaleX, 0.8f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, closed.scaleY, 0.8f),
                    PropertyValuesHolder.ofFloat(View.ALPHA, closed.alpha, 0.0f)
                )
                closeAnimator.duration = 200L
                closeAnimator.interpolator = AccelerateInterpolator()
                val leftAnimator = HappyBagCardView.fadeOutAnimator(binding.leftDecor)
                val rightAnimator = HappyBagCardView.fadeOutAnimator(binding.rightDecor)
                // The opened layout grows from 0 to 1.2 while fading in, then settles back from
                // 1.2 to 1.0. The overshoot is what gives the pop.
                val popAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    opened,
                    PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f),
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.2f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.2f)
                )
                popAnimator.duration = 450L
                popAnimator.interpolator = AccelerateDecelerateInterpolator()
                val settleAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    opened,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1.2f, 1.0f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.2f, 1.0f)
                )
                settleAnimator.duration = 150L
                settleAnimator.interpolator = DecelerateInterpolator()
                val popSet = AnimatorSet()
                popSet.playSequentially(popAnimator, settleAnimator)
                popSet.addListener(CardAnimatorListener(card, 1))
                // A ValueAnimator from 0 to 0 changes nothing; its 100 ms only delays the pop.
                // Timeline: close runs 0–200 ms, pop runs 100–550 ms, settle runs 550–700 ms.
                val delay = ValueAnimator.ofFloat(0.0f, 0.0f)
                delay.duration = 100L
                val popGroup = AnimatorSet()
                popGroup.playTogether(popSet)
                val delayedPop = AnimatorSet()
                delayedPop.playSequentially(delay, popGroup)
                val openSet = AnimatorSet()
                openSet.playTogether(closeAnimator, leftAnimator, rightAnimator, delayedPop)
                openSet.addListener(CardStateListener(card, 6))
                openSet.start()
                card.openAnimator = openSet
            }
        }

        val current = dialog.viewModel.receiveState
        // The state is reset to idle only while it still holds a finished result. A Receiving
        // state posted in the meantime is not overwritten.
        if (current.value is HappyBagReceived || current.value is HappyBagReceiveFailed) {
            current.value = HappyBagReceiveIdle
        }
    }

    private fun processReceiveFailure(
        dialog: RoomHappyBagListDialog,
        adapter: HappyBagPagerAdapter,
        event: HappyBagReceiveFailed
    ) {
        val message = event.message
        val id = event.receiveParams.happyBagId.toString()
        adapter.receivingIds.remove(id)
        val holder = adapter.boundHolders.firstOrNull { it.bagId == id }
        if (holder != null) {
            val card = holder.cardView
            val binding = card.binding
            // A failure that arrives for a card already OPENED leaves the card as it is.
            if (card.status != RoomHappyBagStatus.OPENED) {
                card.isReceiving = false
                card.stopCountdown()
                card.loadingAnimator?.cancel()
                card.loadingAnimator = null
                card.setLoading(false)
                binding.leftDecor.visibility = 0
                binding.rightDecor.visibility = 0
                card.resetClosedState()
                card.startIdleAnimation()
            }
        }
        // Blank messages produce no toast.
        if (!message.isBlank()) {
            ToastHelper.show(message)
        }

        val current = dialog.viewModel.receiveState
        // Same reset as on success: only a finished result goes back to idle.
        if (current.value is HappyBagReceived || current.value is HappyBagReceiveFailed) {
            current.value = HappyBagReceiveIdle
        }
    }
}

/*
 * Runs one of several UI or data handlers for a single argument, picked by the case index fixed
 * when the object is built, against the target object stored with it. invoke casts the target and
 * the argument to the types its branch expects, so a pair that does not match fails with a cast
 * exception when the callback fires. Case 28 hands off to updateRoomDecor. That method plays the
 * room's headwear animation as MP4 or SVGA, or stops and hides both players, then refreshes the
 * medal count and icons. The default case adds a member to a list only when no matching one is
 * there yet, and reports whether the list grew.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.luck.picture.lib.utils.ToastUtils
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dorranix.live.R
import com.dorranix.live.core.bean.IMChatRoomMemberSeed
import com.dorranix.live.core.manager.RoomEvent
import com.dorranix.live.core.room.bean.OnlineChatMemberv2Seed
import com.dorranix.live.data.bean.EmojiSeed
import com.dorranix.live.data.bean.RoomHearwearBeanSeed
import com.dorranix.live.library.ui.home.viewmodel.HomeRelatedRoomListViewModel
import com.dorranix.live.library.ui.me.guild.activity.MySalaryPayConfigActivityGoji
import com.dorranix.live.library.ui.me.shopping.fragment.HeadwearFragment
import com.dorranix.live.library.ui.rank.view.RankStatusLayout
import com.dorranix.live.ui.page.rc_room.bean.RoomAdornmentBeanSeed
import com.dorranix.live.ui.widget.micro.MicroItemView
import com.dorranix.live.ui.widget.micro.MicroViewV3Banana

import java.net.MalformedURLException
import java.net.URL

/**
 * Callback whose behaviour is selected by [caseIndex]; [target] is the object it acts on.
 */
@Suppress("UNCHECKED_CAST")
class RoomUpdateTask : (Any?) -> Any? {

    /**
     * Set once in the constructor, so a given instance always takes the same branch of invoke.
     */
    public val caseIndex: Int
    public val target: Any?

    constructor(target: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.target = target
    }

    /**
     * A null arg changes nothing, and Unit is returned either way. A roomHeadwear of 0, or an id
     * the provider cannot resolve, stops and hides both players. Otherwise a non-empty MP4 URL is
     * used before the SVGA URL.
     */
    private fun updateRoomDecor(arg: Any?): Any {
        val fragment = target as RoomInfoFragment
        val bean: RoomAdornmentBeanSeed? = arg as RoomAdornmentBeanSeed?
        if (bean != null) {
            if (bean.roomHeadwear != 0) {
                // The headwear id is resolved through the service locator's BeanSeedProvider; a
                // null result means no seed exists for that id.
                val seed: RoomHearwearBeanSeed? = (ServiceLocator.get(BeanSeedProvider::class.java) as BeanSeedProvider)
                    .getRoomHeadwearBean(bean.roomHeadwear)
                if (seed != null) {
                    val mp4 = seed.headwearMp4Url
                    // A null or empty MP4 URL selects the SVGA path. If the SVGA URL is empty too,
                    // neither player is touched.
                    if (mp4 == null || mp4.length == 0) {
                        val vgg = seed.vggUrl
                        val svga = fragment.measureAnim
                        if (vgg != null && vgg.length != 0) {
                            // A movie already parsed from this URL is reused. Otherwise it is
                            // fetched, and a malformed URL is only printed, leaving the view as it was.
                            val asset = fragment.sd2
                            // sd2 and sd2Url are assigned together only in onComplete, so the URL
                            // comparison says whether the cached movie is the one wanted. For
                            // example, with sd2 parsed from URL A and vgg now B, B is fetched;
                            // with vgg still A, the cached movie is shown at once.
                            if (asset == null || vgg != fragment.sd2Url) {
                                try {
                                    val parser = SVGAParser(fragment.requireContext())
                                    // The URL is normalized by SdkBridge before the URL
                                    // constructor, which throws the MalformedURLException caught
                                    // below. On success the cache is updated before the view is
                                    // shown and started.
                                    parser.decodeFromURL(URL(SdkBridge.normalizeUrl(vgg)), object : SVGAParser.ParseCompletion {
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            fragment.sd2 = videoItem
                                            fragment.sd2Url = vgg
                                            svga?.visibility = View.VISIBLE
                                            svga?.setVideoItem(videoItem)
                                            svga?.startAnimation()
                                        }

                                        override fun onError() {}
                                    })
                                } catch (e: MalformedURLException) {
                                    e.printStackTrace()
                                }
                            } else {
                                svga?.visibility = View.VISIBLE
                                svga?.setVideoItem(asset)
                                svga?.startAnimation()
                            }
                        }
                    } else {
                        val url = seed.headwearMp4Url
                        // evaAnimView must already exist when a seed has an MP4 URL; the non-null
                        // assertion throws otherwise.
                        val mp4View = fragment.evaAnimView!!
                        if (url != null && url.length != 0) {
                            mp4View.visibility = View.VISIBLE
                            VideoCacheUtils.loadBitmap(mp4View, url, 999999, null, false, null, 0, null)
                        } else {
                            if (mp4View.isRunning()) {
                                mp4View.stopPlay()
                            }
                            mp4View.clearAnimation()
                            mp4View.visibility = View.GONE
                        }
                    }
                } else {
                    // Same cleanup as the roomHeadwear 0 branch: the cached movie's sound is
                    // released and both players are stopped and hidden.
                    fragment.sd2?.releaseSound()
                    fragment.measureAnim?.stopAnimation()
                    fragment.measureAnim?.visibility = View.GONE
                    fragment.evaAnimView?.stopPlay()
                    fragment.evaAnimView?.visibility = View.GONE
                }
            } else {
                fragment.sd2?.releaseSound()
                fragment.measureAnim?.stopAnimation()
                fragment.measureAnim?.visibility = View.GONE
                fragment.evaAnimView?.stopPlay()
                fragment.evaAnimView?.visibility = View.GONE
            }
            // The medal total is written for every viewer, but visibility is changed only for the
            // room owner. The owner sees the arrow, and sees the count only when the total is
            // above 0: a total of 0 hides it, a total of 3 shows it.
            fragment.tvRoomMedalNumber?.let { it.text = bean.roomMedalTotal.toString() }
            if (RoomChatState.getInstance().isSelfRoomOwner) {
                fragment.llRoomMedalArrow?.visibility = View.VISIBLE
                fragment.tvRoomMedalNumber?.visibility = View.GONE
                if (bean.roomMedalTotal > 0) {
                    fragment.tvRoomMedalNumber?.visibility = View.VISIBLE
                }
            }
            val medalList = bean.roomMedal
            val iconView = fragment.tvMedalListView
            if (iconView != null) {
                // roomMedal is passed on exactly as the bean holds it.
                UriPathResolver.bindMedals(iconView, medalList)
            }
        }
        return Unit
    }

    /**
     * caseIndex picks a branch; any other value treats target as a member list. Most branches
     * return Unit. 16 and the default return Boolean, 20 and 21 a found view or null.
     */
    override operator fun invoke(arg: Any?): Any? {
        // Branches without an explicit return fall through to the Unit returned at the end.
        when (caseIndex) {
            2 -> {
                // The paging loader's state goes out through the view model's roomListState.
                val viewModel = target as HomeRelatedRoomListViewModel
                (viewModel.roomListState as MutableLiveData<Any?>).value = arg as RelatedRoomListState?
            }

            6 -> {
                val view = target as MicroViewV3Banana
                val event = arg as RoomEvent?
                if (event != null && event.getEvent_Lemon() != 0) {
                    val event2 = event.getEvent_Lemon()
                    if (event2 == 13) {
                        val list = event.getMicPositionListLemon()
                        for (i in 0 until list.size) {
                            val pos = (list[i] as Number).toInt()
                            if (pos < 20) {
                                val itemView = view.microViewHolder.micItemViews.get(pos) as MicroItemView?
                                if (itemView != null) {
                                    val wave = itemView.waveView
                                    if (wave != null) {
                                        wave.visibility = View.VISIBLE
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

            8 -> {
                val fragment = target as HeadwearFragment
                // A null list is passed straight to setNewData.
                val headwears = arg as List<Nothing>?
                fragment.headwearAdapterCherry.setNewData(headwears)
            }

            13 -> {
                val activity = target as MySalaryPayConfigActivityGoji
                // The confirmation toast is shown before the activity is finished.
                ToastHelper.show(activity.getString(R.string.apple_report_submitted))
                activity.finish()
            }

            16 -> {
                val from = target as IMChatRoomMemberSeed
                val subject = arg as IMChatRoomMemberSeed
                // Uses Kotlin equality, so two members whose accounts are both null count as the
                // same member.
                return subject.account == from.account
            }

            17 -> {
                // SalaryModel's channelsState: ReceiveChannelsHolder, TextPayload, SuccessEvent, SalaryRequestFailure.
                val fragment = target as PlatformWithdrawalFragment
                val state = arg
                // States of any other type are ignored, and a failure or text state with empty
                // text shows no toast.
                if (state is ReceiveChannelsHolder) {
                    fragment.showSalaryInfo(state.seed)
                } else if (state is TextPayload) {
                    val error = state.text
                    if (error.length > 0) {
                        ToastUtils.showToast(fragment.requireActivity(), error)
                    }
                } else if (state is SuccessEvent) {
                    // The amount field is cleared after a successful submit.
                    fragment.view?.findViewById<TextView>(R.id.et_salary)?.setText("")
                } else if (state is SalaryRequestFailure) {
                    val error = state.text
                    if (error.length > 0) {
                        ToastUtils.showToast(fragment.requireActivity(), error)
                    }
                }
            }

            18 -> {
                val fragment = target as EditRowViews
                val raw = arg as String
                // A null arg fails the String cast before the view is touched.
                fragment.valueView.text = raw
            }

            20 -> {
                val view = target as View
                val id = arg as Int
                // Returns null when the id is not found; a view of another type fails the cast.
                return view.findViewById<View>(id) as RankUserItemView?
            }

            21 -> {
                val layout = target as RankStatusLayout
                val id = arg as Int
                // Unlike case 20, the view found is returned as a plain View without a narrowing
                // cast.
                return layout.findViewById<View>(id)
            }

            25 -> {
                val dialog = target as RoomEmojiDialog
                val emoji = arg as EmojiSeed
                (ServiceLocator.get(EmojiFaceView::class.java) as EmojiFaceView).addEmoji(emoji)
                dialog.dismiss()
            }

            28 -> {
                return updateRoomDecor(arg)
            }

            else -> {
                // Whether a member matches is decided by ChatMemberFilter. Starting from an empty
                // list, the first call adds the member and returns true; a later call with a
                // matching member returns false and leaves the list as it is.
                val list = target as ArrayList<OnlineChatMemberv2Seed>
                val member = arg as OnlineChatMemberv2Seed
                // Adds the member only when no matching one is in the list yet
                return if (list.stream().anyMatch(ChatMemberFilter(member, 2))) {
                    false
                } else {
                    list.add(member)
                    true
                }
            }
        }
        // Shared result for every branch that does not return its own value.
        return Unit
    }

}

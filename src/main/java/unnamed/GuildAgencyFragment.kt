/*
 * Shows a guild's agency page: a list of members who are currently online, with a header of guild
 * details and menu actions and a fixed footer. onViewCreated reads the guild record from the
 * arguments and builds the header, footer and adapter. It shows or hides header sections by guild
 * type, attaches click listeners, observes two view models, and starts loading the family details
 * and union managers for the guild's union id. An event-bus event marks the manager count as
 * stale. needRefresh is shared by the event handler, onResume and refreshAdminCount, so the reload
 * runs at once if the fragment is resumed and otherwise on the next onResume.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import org.greenrobot.eventbus.Subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.dorranix.live.R
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed
import com.dorranix.live.library.ui.me.guild.adapter.AgencyCurrentlyOnlineAdapter
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel
import com.dorranix.live.library.ui.me.guild.model.SearchGuildModel
import com.dorranix.live.library.ui.widget.LevelViewPeach
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi
import org.greenrobot.eventbus.ThreadMode

class GuildAgencyFragment : BaseFragment() {

    /**
     * Both models come from the same factory class with a different selector (0 or 1). Each is
     * created on first access, which happens inside onViewCreated.
     */
    private val guildModel by lazy(GuildAgencyViewModelFactory(this, 0))
    /**
     * The selector-1 result is cast to SearchGuildModel, which supplies the union-manager data
     * observed and requested below.
     */
    private val agencyModel by lazy { GuildAgencyViewModelFactory(this, 1).invoke() as SearchGuildModel }

    @JvmField
    var binding: ActionDispatcher? = null
    @JvmField
    var headerBinding: AgencyHeaderBinding? = null
    private var footerBinding: TaskDispatcher? = null
    @JvmField
    var guildBean: GuildInfoResponse? = null

    @JvmField
    var adapter: AgencyCurrentlyOnlineAdapter? = null
    @JvmField
    var needRefresh: Boolean = false

    override fun getLayoutId() = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_guild_agency_mango, container, false)
        // The recycler view is the only child that must be present, and its absence fails with its
        // resource name.
        val recyclerView = ViewFinder.findChildViewById(R.id.recyclerView, view) as RecyclerView?
        if (recyclerView != null) {
            val layout = view as LinearLayout
            binding = ActionDispatcher(layout, recyclerView)
            return layout
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the header is set up, because the guild type decides which header sections
        // are shown. It is null when no argument was passed, and then no data is requested.
        guildBean =
            ParcelableCompat.getParcelableCompat(arguments, "guildBean", GuildInfoResponse::class.java)

        // EventBus rejects registering the same subscriber twice. Unregistering happens only in
        // onDestroy, so a view created again for the same fragment would otherwise register a
        // second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding?.let {
            val view = it.target as RecyclerView
            headerBinding = AgencyHeaderBinding.inflate(layoutInflater)
            // Inflated with a null parent, so the footer gets no container layout params until the
            // adapter adds it.
            val footerView = layoutInflater.inflate(R.layout.bottom_agency_view_mango, null, false)
            // Because let is inline, this return leaves onViewCreated itself. The adapter,
            // listeners, observers and data requests after it are then never set up.
            if (footerView == null) {
                ErrorHelper.fail("rootView")
                return
            }
            footerBinding = TaskDispatcher(footerView as RelativeLayout, 6)
            adapter = AgencyCurrentlyOnlineAdapter(R.layout.item_agency_currently_online_anchor_mango).apply {
                addHeaderView(headerBinding?.rootView)
                addFooterView(footerBinding?.target as RelativeLayout?)
            }
            view.layoutManager = LinearLayoutManager(context)
            view.adapter = adapter

            // The same listener class handles clicks on child views and on whole rows.
            adapter?.setOnItemChildClickListener(GuildOnlineMemberClickListener(this@GuildAgencyFragment))
            adapter?.setOnItemClickListener(GuildOnlineMemberClickListener(this@GuildAgencyFragment))

            headerBinding?.run {
                slTopView.apply {
                    // Top padding = 45dp + status bar + 13dp, in pixels. For example, at density 2
                    // with a 48px status bar: 90 + 48 + 26 = 164px.
                    val statusBarHeight = DensityUtils.dpToPx(45.toFloat()) + ImmersionBar.getStatusBarHeight(this@GuildAgencyFragment)
                    setPadding(0, statusBarHeight + DensityUtils.dpToPx(13.toFloat()),0, 0)
                }
                imgGroupMessage.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(GuildMenuClickListener(this@GuildAgencyFragment, 7))
                }
                guildBean?.data?.apply {
                    // guildType 1 shows the president panel and the admin entry and hides the
                    // guild-president and member rows. Any other value does the opposite. With no
                    // guild data, all four keep their layout visibility.
                    if (guildType == 1) {
                        llGuildPresident.visibility = View.GONE
                        llMemberView.visibility = View.GONE
                        rlPresidentView.visibility = View.VISIBLE
                        slGuildAdmin.visibility=View.VISIBLE
                    } else {
                        llGuildPresident.visibility = View.VISIBLE
                        llMemberView.visibility = View.VISIBLE
                        rlPresidentView.visibility = View.GONE
                        slGuildAdmin.visibility=View.GONE
                    }
                }
                // The second argument picks the action. Each header control gets its own selector
                // (0 to 11, without 3).
                slGuildPresident.setOnClickListener(GuildMenuClickListener(
                    this@GuildAgencyFragment,
                    8
                ))
                imgGuidStartAvatarTop1.setOnClickListener(GuildMenuClickListener(
                    this@GuildAgencyFragment,
                    9
                ))
                imgGuidStartAvatarTop2.setOnClickListener(GuildMenuClickListener(
                    this@GuildAgencyFragment,
                    10
                ))
                imgGuidStartAvatarTop3.setOnClickListener(GuildMenuClickListener(
                    this@GuildAgencyFragment,
                    11
                ))
                llGuildStart.setOnClickListener(GuildMenuClickListener(this@GuildAgencyFragment, 0))
                imgSearch.setOnClickListener(GuildMenuClickListener(this@GuildAgencyFragment, 1))
                llData.setOnClickListener(GuildMenuClickListener(this@GuildAgencyFragment, 2))
                imgCopy.setOnClickListener(GuildMenuClickListener(this@GuildAgencyFragment, 4))
                llAllMembers.setOnClickListener(GuildMenuClickListener(this@GuildAgencyFragment, 5))
                sdNewGuildRules.setOnClickListener(GuildMenuClickListener(this@GuildAgencyFragment, 6))
            }
        }
        // Errors from the guild model go to a consumer that does not take this fragment.
        getGuildModel().errorReporter.observe(viewLifecycleOwner, LiveDataObserver(
            ValueConsumer(
                23
            ),
            19
        ))
        // Family details are handed to selector 0 of the fragment's consumer.
        // updateUnionImageEvent later reads this LiveData's cached value.
        getGuildModel().auditGoldLiveData.observe(viewLifecycleOwner, LiveDataObserver(
            FamilyDetailsConsumer(
                this,
                0
            ),
            19
        ))

        // Union-manager state from the second model goes to selector 1 of the same consumer class.
        agencyModel.validUnionState.observe(viewLifecycleOwner, LiveDataObserver(FamilyDetailsConsumer(
            this,
            1
        ), 19))
        if (guildBean != null) {
            // A missing union id is sent as 0, both here and as the string "0" below.
            getGuildModel().getRoomV2Family(guildBean?.data?.memberInfo?.unionId ?: 0)
            agencyModel.getUnionManagers((guildBean?.data?.memberInfo?.unionId ?: 0).toString())
        }
    }

    /**
     * Requests managers only for a positive union id. With no guild record or an id of 0,
     * needRefresh stays set, so every later onResume calls this again.
     */
    fun refreshAdminCount() {
        val guildId = guildBean?.data?.memberInfo?.unionId ?: 0
        if (guildId > 0) {
            needRefresh = false
            agencyModel.getUnionManagers(guildId.toString())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshGuildAdminEvent(event: GuildAdminRefreshEvent?) {
        if (event != null) {
            needRefresh = true
            if(isResumed){
                refreshAdminCount()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUnionImageEvent(event: UnionImageEvent?) {
        if(event!=null){
            val unionInfoDto=(getGuildModel().auditGoldLiveData.value as FamilyDetailsInfoSeed?)?.unionInfoDto
            if(unionInfoDto!=null){
                unionInfoDto.unionImage=event.avatar
                headerBinding?.apply {
                    val polygonImageView=(avatar)
                    ImageLoader.loadAvatarWithPlaceholder(polygonImageView.context, unionInfoDto.unionImage,polygonImageView,R.drawable.ic_default_avatar_circle)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onViewCreated. Events keep arriving until the fragment
        // itself is destroyed, not just its view.
        EventBus.getDefault().unregister(this)
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if(needRefresh){
            refreshAdminCount()
        }
    }


    /**
     * Casts the selector-0 lazy model. The first call creates it.
     */
    fun getGuildModel(): GuildViewModel = guildModel as GuildViewModel

    companion object {
        /**
         * Fills one ranking slot: it shows the badge, loads the avatar with a circular default,
         * draws the nickname using member level and the color-name flag in a fixed color, and sets
         * the wealth and charm levels. A null entry leaves the slot untouched, and each null view
         * is skipped on its own.
         */
        @JvmStatic
        fun bindRoomFamilyRank(
            roomFamilyRankVosDTO: FamilyDetailsInfoSeed.RoomFamilyRankVosDTO?,
            avatarImg: ImageFilterView?,
            gime_imgPrivate: ImageView?,
            nickName: ColorNameTextViewKiwi?,
            levelView: LevelViewPeach?
        ) {
            roomFamilyRankVosDTO?.let { information ->
                gime_imgPrivate?.visibility = View.VISIBLE
                ImageLoader.loadAvatarWithPlaceholder(
                    avatarImg?.context,
                    information.avatar,
                    avatarImg,
                    R.drawable.ic_default_avatar_circle
                )
                nickName?.showName(
                    information.nick,
                    information.memberLevel,
                    information.isColorName,
                    R.color.tomato_color_393939
                )
                // 财富等级标识
                levelView?.setRichLevelPeach(information.exLevel)
                // 魅力等级标识
                levelView?.setCharmLevelPeach(information.charmLevel)
            }
        }
    }
}

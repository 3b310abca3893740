/*
 * Shows a family's detail page. onViewCreated binds every view, wires clicks and the refresh and
 * load-more listeners, reads the ranking switch from the config cache, shows the loading dialog
 * and calls loadMembers. loadMembers fetches the first page of family data off the main thread and
 * hands the result to CallbackDispatcher7 on the main thread. onClick reads detailsInfo, so taps
 * on the header and the top-three avatars do nothing until detailsInfo has been set.
 * getLoadingDialog creates the loading dialog lazily and onDestroyView releases it, so a later
 * call builds a fresh one.
 */
package unnamed


import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.R
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed
import com.dorranix.live.library.ui.widget.LevelViewPeach
import com.dorranix.live.ui.page.room.roominfo.activity.FamilyRankingActivityStrawberry
import com.dorranix.live.ui.page.room.roominfo.adapter.FamilyDetailsAdapter
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi
import com.dorranix.live.ui.widget.MedalListViewGoji
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import android.os.Bundle

class FamilyDetailsFragment : BaseFragment(), View.OnClickListener {
    lateinit var recyclerView: RecyclerView

    @JvmField
    var loadingDialog: LoadingDialog? = null

    /**
     * Creates one non-cancelable dialog on first use and then reuses it. Because onDestroyView
     * clears the field, the first call after the view is recreated builds a new dialog from the
     * current activity. The cast of activity to Context throws if the fragment is not attached.
     */
    override fun getLoadingDialog(): LoadingDialog? {
        if (this.loadingDialog == null) {
            val dialog = LoadingDialog(activity as Context)
            this.loadingDialog = dialog.apply {
                cancelable = false
            }
        }
        return this.loadingDialog
    }

    lateinit var adapter: FamilyDetailsAdapter

    lateinit var swipeRefreshLayout: SmartRefreshLayout

    lateinit var unionId: String

    @JvmField
    var currentPage = 1

    lateinit var patriarchAvatar: ImageView

    lateinit var firstAvatar: ImageView

    lateinit var firstAvatarBg: ImageView

    lateinit var firstNickname: ColorNameTextViewKiwi

    lateinit var secondAvatar: ImageView

    lateinit var secondAvatarBg: ImageView

    lateinit var secondNickname: ColorNameTextViewKiwi

    lateinit var thirdAvatar: ImageView

    lateinit var thirdAvatarBg: ImageView

    lateinit var thirdNickname: ColorNameTextViewKiwi

    lateinit var familyIcon: ImageView

    lateinit var patriarchNickname: TextView

    lateinit var familyNameText: TextView

    lateinit var familyIdText: TextView

    lateinit var familyNumberText: TextView

    lateinit var patriarchIdText: TextView

    lateinit var applyJoinButton: TextView

    lateinit var rankButton: TextView

    lateinit var levelView: LevelViewPeach

    lateinit var medalListView: MedalListViewGoji

    lateinit var memberLevelIcon: ImageView

    lateinit var noLevelIcon: ImageView

    lateinit var familyCountryIcon: ImageView

    lateinit var genderIcon: ImageView

    lateinit var patriarchCountry: TextView

    lateinit var patriarchCountryIcon: ImageView

    lateinit var rankLayout: LinearLayout

    /**
     * Null until assigned. Every onClick branch that opens a profile reads it and does nothing
     * while it is null.
     */
    @JvmField
    var detailsInfo: FamilyDetailsInfoSeed? = null

    @JvmField
    var disposable: Disposable? = null

    @JvmField
    val cachedItems = ArrayList<Any>()

    override fun getLayoutId(): Int = R.layout.fragment_family_details_mango

    /**
     * The avatar is made visible and its image loaded even when member is null. The colored name
     * is set only for a non-null member, so with a null member the name view keeps its previous
     * text.
     */
    fun bindRankMember(
        avatarUrl: String?,
        avatarView: ImageView,
        nameView: ColorNameTextViewKiwi,
        member: FamilyDetailsInfoSeed.RoomFamilyRankVosDTO?,
    ) {
        avatarView.visibility = View.VISIBLE
        ImageLoader.loadAvatar(requireContext(), avatarUrl, avatarView, true)
        if (member != null) {
            val memberLevel = member.memberLevel
            nameView.showName(member.nick, memberLevel, member.isColorName, R.color.white_kiwi)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asserts that the base class has already inflated the root view. Each requireViewById
        // below throws if its id is missing from the layout.
        val rootView: View = this.rootView!!
        recyclerView = rootView.requireViewById(R.id.rv_recyclerView)
        var toolbar: RelativeLayout = rootView.requireViewById(R.id.toolbar )
        var nestedScrollView: NestedScrollView = rootView.requireViewById(R.id.nestedScrollView)
        var tv_title: TextView = rootView.requireViewById(R.id.tv_title)

        rankButton = rootView.requireViewById(R.id.tv_rank)
        familyCountryIcon = rootView.requireViewById(R.id.iv_country_icon1)
        familyIcon = rootView.requireViewById(R.id.iv_family)
        familyNameText = rootView.requireViewById(R.id.tv_family_name)
        familyIdText = rootView.requireViewById(R.id.tv_family_id)
        familyNumberText = rootView.requireViewById(R.id.tv_family_number)
        patriarchAvatar = rootView.requireViewById(R.id.iv_patriarch)
        patriarchNickname = rootView.requireViewById(R.id.tv_patriarch_nickname)
        genderIcon = rootView.requireViewById(R.id.iv_gender)
        patriarchIdText = rootView.requireViewById(R.id.tv_patriarch_id)
        patriarchCountryIcon = rootView.requireViewById(R.id.iv_country_icon)
        patriarchCountry = rootView.requireViewById(R.id.tv_patriarch_country)
        levelView = rootView.requireViewById(R.id.level_view)
        medalListView = rootView.requireViewById(R.id.tv_medal)
        firstAvatar = rootView.requireViewById(R.id.avatar_first)
        firstAvatarBg = rootView.requireViewById(R.id.avatar_first_bg)
        firstNickname = rootView.requireViewById(R.id.nickname_first)
        secondAvatar = rootView.requireViewById(R.id.avatar_second)
        secondAvatarBg = rootView.requireViewById(R.id.avatar_second_bg)
        secondNickname = rootView.requireViewById(R.id.nickname_second)
        thirdAvatar = rootView.requireViewById(R.id.avatar_third)
        thirdAvatarBg = rootView.requireViewById(R.id.avatar_third_bg)
        thirdNickname = rootView.requireViewById(R.id.nickname_third)
        applyJoinButton = rootView.requireViewById(R.id.tv_apply_join)
        memberLevelIcon = rootView.requireViewById(R.id.iv_user_memberlevel)
        swipeRefreshLayout = rootView.requireViewById(R.id.swipe_refresh)
        noLevelIcon = rootView.requireViewById(R.id.iv_erbanNoLevel)
        rankLayout = rootView.requireViewById(R.id.ll_rank)

        // The fragment itself handles all these clicks, and onClick dispatches on the view id.
        this.rankButton.setOnClickListener(this)
        this.applyJoinButton.setOnClickListener(this)
        this.secondAvatar.setOnClickListener(this)
        this.firstAvatar.setOnClickListener(this)
        this.thirdAvatar.setOnClickListener(this)
        rootView.requireViewById<View>(R.id.ll_back).setOnClickListener(this)
        rootView.requireViewById<View>(R.id.rl_head).setOnClickListener(this)

        // With no arguments or no "unionId" key, toString on null yields the text "null". So
        // unionId is always initialized, and that text is what gets sent to the server and to the
        // ranking screen.
        unionId = arguments?.getString("unionId").toString()
        adapter = FamilyDetailsAdapter(R.layout.item_family_details_list_mango)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@FamilyDetailsFragment.adapter
        }
        // Refresh and load-more each get their own PagedRefreshListener wrapping this fragment.
        swipeRefreshLayout.setOnRefreshListener(PagedRefreshListener(this))
        swipeRefreshLayout.setOnLoadMoreListener(PagedRefreshListener(this));

        val configCache = ConfigCache.getInstance("")
        val prefs = configCache.prefs
        // The switch is stored as text. Only the exact value "true" hides the ranking row;
        // "false", a missing key (default "false") or any other text leaves it visible.
        val familyRankSwitch = prefs.getString("family_rank_switch", "false")
        val rankSwitch: Boolean = familyRankSwitch == "true"
        rankLayout.apply {
            visibility = when (rankSwitch) {
                true -> {
                    View.GONE
                }
                else -> View.VISIBLE
            }
        }

        // The loading dialog is shown before the request is issued.
        getLoadingDialog()?.showLoading(getString(R.string.cherry_loading_toast_02))

        loadMembers()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_rank -> startActivity(
                Intent(activity, FamilyRankingActivityStrawberry::class.java).apply {
                    putExtra("unionId", unionId)
                }
            )

            R.id.ll_back -> {
                activity?.finish()
            }

            // Tapping the header opens the profile of the member from getUnionMemberDto, with its
            // uid converted to Long.
            R.id.rl_head -> {
                detailsInfo?.getUnionMemberDto()?.let { owner ->
                    LayoutUtils.openUserInfo(requireContext(), owner.getUnionUid().toLong())
                }
            }

            // Each top-three avatar opens the member at its index only if the ranking list is long
            // enough. For example, with two ranked members a tap on the third avatar is ignored.
            R.id.avatar_first -> {
                detailsInfo?.getRoomFamilyRankVos()?.let {
                    if (it.size > 0) LayoutUtils.openUserInfo(requireContext(), it[0].getUid().toLong())
                }
            }

            R.id.avatar_second -> {
                detailsInfo?.getRoomFamilyRankVos()?.let {
                    if (it.size > 1) LayoutUtils.openUserInfo(requireContext(), it[1].getUid().toLong())
                }
            }

            R.id.avatar_third -> {
                detailsInfo?.getRoomFamilyRankVos()?.let {
                    if (it.size > 2) LayoutUtils.openUserInfo(requireContext(), it[2].getUid().toLong())
                }
            }

            // Shows the join prompt in the loading dialog, with an ActionTask that carries the
            // current user's info.
            R.id.tv_apply_join -> {
                val content = getString(R.string.orange_Join_the_guild)
                val info = (ServiceLocator.get(UserService::class.java) as UserService).getCurrentUserInfo()
                getLoadingDialog()?.show(content, true, 0, ActionTask(0, this, info))
            }

        }
    }

    /**
     * Dismisses and drops the dialog so it does not outlive the view; getLoadingDialog rebuilds it
     * on demand.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    // Requests the first page of the family details for the current visitor
    fun loadMembers() {
        // Disposes any still-active subscription held in disposable before a new request starts.
        val current = disposable
        if (current != null && !current.isDisposed) {
            current.dispose()
        }
        val uid = ServiceLocator.get(UserSession::class.java).getCurrentUid()
        val apiClient = RewardApiClient.instance
        val unionId = this.unionId
        val visitorUid = uid.toString()
        val params = ParamMapFactory.create()
        params.put("visitorUid", visitorUid)
        params.put("unionId", unionId)
        // The request always asks for page 1 with 25 entries; the page number here does not depend
        // on currentPage.
        params.put("pageNum", "1")
        params.put("pageSize", "25")
        // The request runs on the io scheduler, and its result is delivered on the main thread,
        // where CallbackDispatcher7 receives it.
        apiClient.service
            .getFamily(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackDispatcher7(this, 14))
    }
}

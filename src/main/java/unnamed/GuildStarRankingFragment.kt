/*
 * Shows one guild's star ranking: a header with the top three entries, a list below it, and a row
 * for the current user, all inside a pull-to-refresh layout. onCreateView inflates the layout and
 * builds the main binding from its required child views. onViewCreated reads unionId and type from
 * the arguments, wires the insets, refresh and click listeners, inflates and binds the header,
 * then observes the view model and requests the ranking. Results and errors arrive through
 * GuildStarRankCallback instances, and bindRankingItem fills one entry's views from a
 * FamilyRankingInfoSeed.
 */
package unnamed

import androidx.core.view.ViewCompat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.core.room.bean.FamilyRankingInfoSeed
import com.dorranix.live.http.HttpApiException
import com.dorranix.live.library.ui.me.guild.adapter.GuildStarRankingAdapter
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel
import com.dorranix.live.library.ui.me.guild.model.getNewFamilyRank
import com.dorranix.live.library.ui.widget.LevelViewPeach
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi
import com.dorranix.live.ui.widget.avatar.AvatarImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class GuildStarRankingFragment : BaseFragment() {
    /**
     * Created on first access and scoped to this fragment, so it outlives view recreation.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(GuildViewModel::class.java)
    }
    override fun getLayoutId(): Int = 0
    @JvmField
    var binding: FragmentGuildStarRankingLoquatBinding? = null
    @JvmField
    var headerBinding: HeaderGuildStarRankingBinding? = null
    /**
     * The period key sent with the ranking request.
     */
    @JvmField
    var type = ""
    @JvmField
    var unionId = 0
    @JvmField
    var adapter: GuildStarRankingAdapter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root: View = inflater.inflate(R.layout.fragment_guild_star_ranking_loquat, container, false)
        // id always names the view currently being looked up and advances only after each lookup
        // succeeds, so the error below names exactly the view that was missing.
        var id = R.id.bottomMe
        val bottomMe = ViewFinder.findChildViewById(R.id.bottomMe, root)
        if (bottomMe != null) {
            val un = UserTitleModule.bind(bottomMe)
            id = R.id.ll_me
            val linear = ViewFinder.findChildViewById(R.id.ll_me, root) as LinearLayout?
            if (linear != null) {
                id = R.id.recyclerView
                val recyclerView = ViewFinder.findChildViewById(R.id.recyclerView, root) as RecyclerView?
                if (recyclerView != null) {
                    id = R.id.swipe_refresh
                    val refresh = ViewFinder.findChildViewById(R.id.swipe_refresh, root) as SmartRefreshLayout?
                    if (refresh != null) {
                        // root must be a FrameLayout, or the cast fails.
                        binding = FragmentGuildStarRankingLoquatBinding(root as FrameLayout, un, linear, recyclerView, refresh)
                        return root
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(id))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references held by both bindings.
        binding = null
        headerBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to unionId 0 and type "" when the fragment has no arguments or lacks these
        // keys.
        unionId = arguments?.getInt("unionId") ?: 0
        type = arguments?.getString("type", "") ?: ""

        binding?.let {
            val recyclerView = it.recyclerView
            val meLayout = it.meLayout
            // The current bottom paddings are captured here, before the listener is registered,
            // and passed along with their views.
            val insetsListener = InsetsPaddingListener(recyclerView, recyclerView.paddingBottom, meLayout, meLayout.paddingBottom)
            ViewCompat.setOnApplyWindowInsetsListener(it.rootLayout, insetsListener)
            InsetsRequester.requestWhenAttached(it.rootLayout)
        }

        binding?.let {
            val swipeFresh = it.refreshLayout
            // The same listener class handles refresh here and item clicks below, each through its
            // own instance bound to this fragment.
            swipeFresh.setOnRefreshListener(RankingListListener(this@GuildStarRankingFragment))
            // Only pull-to-refresh is enabled; load-more paging is off.
            swipeFresh.setEnableLoadMore(false)
            val inflater = layoutInflater
            // Inflated with no parent, so the layout_ attributes on the header root are not
            // applied.
            val headTopView = inflater.inflate(R.layout.header_guild_star_ranking, null, false)
            var id = 0
            // Null when a required header view is missing; id then holds the missing view's ID
            val header = run header@{
                id = R.id.img_guid_start_avatar_top1
                val avatarTop1 = ViewFinder.findChildViewById(id, headTopView) as AvatarImageView? ?: return@header null
                id = R.id.img_guid_start_avatar_top2
                val avatarTop2 = ViewFinder.findChildViewById(id, headTopView) as AvatarImageView? ?: return@header null
                id = R.id.img_guid_start_avatar_top3
                val avatarTop3 = ViewFinder.findChildViewById(id, headTopView) as AvatarImageView? ?: return@header null
                id = R.id.img_guild_start_top1
                val imageTop1 = ViewFinder.findChildViewById(id, headTopView) as ImageView? ?: return@header null
                id = R.id.img_guild_start_top2
                val imageTop2 = ViewFinder.findChildViewById(id, headTopView) as ImageView? ?: return@header null
                id = R.id.img_guild_start_top3
                val imageTop3 = ViewFinder.findChildViewById(id, headTopView) as ImageView? ?: return@header null
                id = R.id.level_view_guild_start_top1
                val levelTop1 = ViewFinder.findChildViewById(id, headTopView) as LevelViewPeach? ?: return@header null
                id = R.id.level_view_guild_start_top2
                val levelTop2 = ViewFinder.findChildViewById(id, headTopView) as LevelViewPeach? ?: return@header null
                id = R.id.level_view_guild_start_top3
                val levelTop3 = ViewFinder.findChildViewById(id, headTopView) as LevelViewPeach? ?: return@header null
                // The three ShadowLayout views must exist, but they are not kept in the binding.
                id = R.id.sl_guid_start_top1
                ViewFinder.findChildViewById(id, headTopView) as ShadowLayout? ?: return@header null
                id = R.id.sl_guid_start_top2
                ViewFinder.findChildViewById(id, headTopView) as ShadowLayout? ?: return@header null
                id = R.id.sl_guid_start_top3
                ViewFinder.findChildViewById(id, headTopView) as ShadowLayout? ?: return@header null
                id = R.id.tv_guild_start_coin_top1
                val coinTop1 = ViewFinder.findChildViewById(id, headTopView) as TextView? ?: return@header null
                id = R.id.tv_guild_start_coin_top2
                val coinTop2 = ViewFinder.findChildViewById(id, headTopView) as TextView? ?: return@header null
                id = R.id.tv_guild_start_coin_top3
                val coinTop3 = ViewFinder.findChildViewById(id, headTopView) as TextView? ?: return@header null
                id = R.id.tv_guild_start_nick_top1
                val nickTop1 = ViewFinder.findChildViewById(id, headTopView) as ColorNameTextViewKiwi? ?: return@header null
                id = R.id.tv_guild_start_nick_top2
                val nickTop2 = ViewFinder.findChildViewById(id, headTopView) as ColorNameTextViewKiwi? ?: return@header null
                id = R.id.tv_guild_start_nick_top3
                val nickTop3 = ViewFinder.findChildViewById(id, headTopView) as ColorNameTextViewKiwi? ?: return@header null
                // headTopView must be a LinearLayout, or the cast fails.
                HeaderGuildStarRankingBinding(headTopView as LinearLayout, avatarTop1, avatarTop2, avatarTop3, imageTop1, imageTop2, imageTop3, levelTop1, levelTop2, levelTop3, coinTop1, coinTop2, coinTop3, nickTop1, nickTop2, nickTop3)
            }
            if (header == null) {
                ErrorHelper.throwNullPointer("Missing required view with ID: " + headTopView.resources.getResourceName(id))
                // Because let is inline, this return leaves onViewCreated itself. The adapter
                // setup, the observers and the ranking request are then all skipped.
                return
            }
            headerBinding = header
            it.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
            adapter = GuildStarRankingAdapter(R.layout.item_guild_star_ranking_loquat)
            it.recyclerView.setAdapter(adapter)
            adapter?.addHeaderView(headerBinding?.root)
            // Indices 0, 1 and 2 select the avatars of the top three entries, and index 3 selects
            // the current user's row.
            headerBinding?.avatarTop1?.setOnClickListener(RankClickListener(this@GuildStarRankingFragment, 0))
            headerBinding?.avatarTop2?.setOnClickListener(RankClickListener(this@GuildStarRankingFragment, 1))
            headerBinding?.avatarTop3?.setOnClickListener(RankClickListener(this@GuildStarRankingFragment, 2))
            adapter?.setOnItemClickListener(RankingListListener(this@GuildStarRankingFragment))
            it.meLayout.setOnClickListener(RankClickListener(this@GuildStarRankingFragment, 3))
        }

        // Both observers follow viewLifecycleOwner, so they stop when the view is destroyed. Flag
        // 1 handles ranking data and flag 0 handles errors.
        viewModel.familyRankLiveData.observe(viewLifecycleOwner, LiveDataObserver<Any?>(GuildStarRankCallback(this, 1), 27))
        viewModel.errorReporter.observe(viewLifecycleOwner, LiveDataObserver<HttpApiException>(GuildStarRankCallback(this, 0), 27))
        // Sent once per view creation, after both observers are in place. unionId is sent as a
        // string.
        viewModel.getNewFamilyRank(unionId.toString(), type)
    }

    companion object {
        /** A ranking page of the guild unionId for the period type ("day", "week" or "month"). */
        @JvmStatic
        fun newInstance(unionId: Int, type: String): GuildStarRankingFragment {
            val fragment = GuildStarRankingFragment()
            // These keys must match the ones read in onViewCreated.
            fragment.arguments = android.os.Bundle().apply {
                putInt("unionId", unionId)
                putString("type", type)
            }
            return fragment
        }

        /**
         * Fills one ranking entry's views. A null seed leaves everything untouched, so the views
         * keep their earlier contents and visibility. Otherwise levelTv is made visible and the
         * avatar, the coloured nick (default colour tomato_color_393939), the rich and charm
         * levels and the NumberFormatter-formatted totalNum are set.
         */
        @JvmStatic
        fun bindRankingItem(
            sj: FamilyRankingInfoSeed?,
            img: AvatarImageView?,
            levelTv: ImageView?,
            nick: ColorNameTextViewKiwi?,
            ivLevel: LevelViewPeach?,
            tvCoin: TextView?
        ) {
            if (sj != null) {
                levelTv?.visibility = View.VISIBLE
                img?.setCircleAvatar(sj, 0, 0)
                nick?.showName(sj.nick, 0, sj.isColorName, R.color.tomato_color_393939)
                ivLevel?.setRichLevelPeach(sj.exLevel)
                ivLevel?.setCharmLevelPeach(sj.charmLevel)
                tvCoin?.text = NumberFormatter.formatNumber(sj.totalNum)
            }
        }
    }
}

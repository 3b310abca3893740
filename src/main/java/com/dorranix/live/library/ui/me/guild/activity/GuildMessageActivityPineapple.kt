package com.dorranix.live.library.ui.me.guild.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorranix.live.R
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple
import com.dorranix.live.ui.widget.BaseAppBarLayout
import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum
import unnamed.GuildInfoResponse
import unnamed.BaseActivity2
import unnamed.GuildMessageFragment
import unnamed.MagicIndicatorBinder
import unnamed.NavigatorAdapter
import unnamed.PagerFragmentAdapter
import unnamed.PagerNavigator
import unnamed.ParcelableCompat
import unnamed.ResourceCoordinator
import unnamed.TabInfo

/**
 * The guild's member applications in three tabs, one GuildMessageFragment each. Tab i lists the
 * applications of type i + 1 (the number a message's jump parameter gives, see openGuildMessage).
 */
class GuildMessageActivityPineapple : BaseActivity2() {

    /** The counts NavigatorAdapter (mode 1) shows after each tab's title. */
    @JvmField var firstTabCount = 0
    @JvmField var secondTabCount = 0
    @JvmField var thirdTabCount = 0

    /** The tab strip, whose titles showCount redraws. */
    private var navigator: PagerNavigator? = null

    /** quaternary holds the pager, which a tab title click (IndexedClickListener2 kind 13) turns. */
    var binding: ResourceCoordinator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guild_message_pineapple)
        // The callers put unionId as an Integer (Serializable); the guild home hands its "guildBean"
        // (its guildId) instead; with neither it is 0.
        val unionId = (intent.extras?.get("unionId") as? Number)?.toInt()
            ?: ParcelableCompat.getParcelableExtraCompat(intent, "guildBean", GuildInfoResponse::class.java)?.data?.guildId ?: 0
        val pageIndex = intent.getIntExtra("pageIndex", 0)

        val appBar = requireViewById<BaseAppBarLayout>(R.id.app_bar_layout)
        appBar.setOnLeftButtonClickListener(Runnable { finish() })
        val indicator = requireViewById<MagicIndicatorApple>(R.id.mi_guild_message_indicator)
        val viewPager = requireViewById<RtlViewPagerPlum>(R.id.vp_guild_message)
        val coordinator = ResourceCoordinator(13, viewPager, indicator, null, appBar)
        binding = coordinator

        val titles = arrayListOf(
            TabInfo(1, getString(R.string.guild_message_tab_pending)),
            TabInfo(2, getString(R.string.guild_message_tab_passed)),
            TabInfo(3, getString(R.string.guild_message_tab_refused)),
        )
        val fragments = ArrayList<Fragment>(titles.size)
        titles.forEachIndexed { index, _ ->
            val fragment = GuildMessageFragment()
            fragment.arguments = Bundle().apply {
                putInt("unionId", unionId)
                putInt("type", index + 1)
            }
            fragments.add(fragment)
        }

        val navigator = PagerNavigator(this)
        this.navigator = navigator
        navigator.setAdjustMode(true)
        navigator.setAdapter(NavigatorAdapter(titles, 1, this, coordinator))
        indicator.setNavigator(navigator)
        viewPager.adapter = PagerFragmentAdapter(supportFragmentManager, fragments)
        MagicIndicatorBinder.bind(indicator, viewPager)
        viewPager.offscreenPageLimit = titles.size
        // An index outside the tabs keeps the first one.
        if (pageIndex in titles.indices) {
            viewPager.currentItem = pageIndex
        }
    }

    /** A tab's list answered (type 1 to 3, as its GuildMessageFragment asks): its total goes after its title. */
    fun showCount(type: Int?, total: Int) {
        when (type) {
            1 -> firstTabCount = total
            2 -> secondTabCount = total
            3 -> thirdTabCount = total
        }
        navigator?.adapter?.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun openGuildMessage(context: Context, unionId: Int, pageIndex: Int) {
            val intent = Intent(context, GuildMessageActivityPineapple::class.java)
            intent.putExtra("unionId", unionId)
            intent.putExtra("pageIndex", pageIndex)
            context.startActivity(intent)
        }
    }
}

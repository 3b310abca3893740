/*
 * Hosts three tabs over a ViewPager2 and keeps their styling in step with the current page.
 * onCreateView binds the tab views and the pager, and initViews sets the adapter and click
 * listeners. Every page change, by swipe or tap, reaches updateTabSelection through
 * pageChangeCallback. onDestroyView undoes the pager setup before dropping the binding, and
 * execute scrolls the current page's list to the top and starts a refresh.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorranix.live.R
import com.dorranix.live.ui.page.home.find.fragment.ActivitySquareItemFragment
import com.dorranix.live.ui.page.home.find.view.ActivityListTypeEnum
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class RoomActivityFragment : BannerFragment(), ActionCallback4 {

    @JvmField var binding: ResourceCoordinator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_explore_activity, container, false)
        // 逐个查找布局中的视图，缺失时报告其资源名
        var missingId = R.id.llRoomActivityTabs
        // The tab container must exist, but it is not kept in the binding.
        if (ViewFinder.findChildViewById(R.id.llRoomActivityTabs, view) as LinearLayout? != null) {
            missingId = R.id.tvTabMyPost
            val myPostTab = ViewFinder.findChildViewById(R.id.tvTabMyPost, view) as TextView?
            if (myPostTab != null) {
                missingId = R.id.tvTabSquare
                val squareTab = ViewFinder.findChildViewById(R.id.tvTabSquare, view) as TextView?
                if (squareTab != null) {
                    missingId = R.id.tvTabSubscriptions
                    val subscriptionsTab = ViewFinder.findChildViewById(R.id.tvTabSubscriptions, view) as TextView?
                    if (subscriptionsTab != null) {
                        missingId = R.id.vpRoomActivity
                        val pager = ViewFinder.findChildViewById(R.id.vpRoomActivity, view) as ViewPager2?
                        if (pager != null) {
                            val layout = view as ConstraintLayout
                            // Later code reads primary, secondary and tertiary as the three tab
                            // TextViews and quaternary as the pager.
                            binding = ResourceCoordinator(layout, myPostTab, squareTab, subscriptionsTab, pager, 17)
                            return layout
                        }
                    }
                }
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Held in a field so that the same instance can be unregistered in onDestroyView.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateTabSelection(position)
        }
    }

    private fun initViews() {
        // Non-null here because onViewCreated only runs after onCreateView returned a view, which
        // happens only once binding is set.
        val binding = binding!!
        (binding.quaternary as ViewPager2).apply {
            adapter = TabFragmentAdapter(this@RoomActivityFragment, 1)
            // Keeps up to two pages on each side of the current one attached, so execute can find
            // the fragments of nearby pages in childFragmentManager.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(pageChangeCallback)
        }

        (binding.primary as TextView).setOnClickListener { selectTab(0) }
        (binding.secondary as TextView).setOnClickListener { selectTab(1) }
        (binding.tertiary as TextView).setOnClickListener { selectTab(2) }

        // Styles the tabs for the pager's current item at once, for example item 0 on first
        // creation, without waiting for a page change.
        updateTabSelection((binding.quaternary as ViewPager2).currentItem)
    }

    /**
     * Tabs are not styled here. When the page actually changes, onPageSelected fires and calls
     * updateTabSelection.
     */
    private fun selectTab(index: Int, smoothScroll: Boolean = true) {
        (binding?.quaternary as ViewPager2?)?.setCurrentItem(index, smoothScroll)
    }

    private fun updateTabSelection(selectedPosition: Int) {
        val binding = binding ?: return
        listOf(
            binding.primary as TextView,
            binding.secondary as TextView,
            binding.tertiary as TextView
        ).forEachIndexed { i, tab ->
            val isSelected = i == selectedPosition
            tab.isSelected = isSelected
            // For example, with selectedPosition 1 only the second tab gets selected state, dark
            // text and a bold typeface (style 1). The other tabs get grey text and style 0.
            tab.setTextColor(if (isSelected) Color.parseColor("#333333") else Color.parseColor("#A9A9A9"))
            tab.setTypeface(Typeface.create(tab.typeface, if (isSelected) 1 else 0))
        }
    }

    /**
     * The callback is unregistered and the adapter cleared while the pager still exists, before
     * the binding is dropped. The !! assumes the view was created.
     */
    override fun onDestroyView() {
        (binding!!.quaternary as ViewPager2).apply {
            unregisterOnPageChangeCallback(pageChangeCallback)
            adapter = null
        }
        binding = null
        super.onDestroyView()
    }

    /**
     * Returns early when there is no view. Otherwise it maps the current page to a list type, for
     * example page 1 to SUBSCRIBED, and acts only if an attached child fragment carries that type
     * in its activityListType argument.
     */
    override fun execute() {
        // 获取当前 ViewPager 的页面索引
        val currentPagePosition = (binding?.quaternary as ViewPager2?)?.currentItem ?: return

        // 1. 确定目标列表类型
        val targetType = when (currentPagePosition) {
            0 -> ActivityListTypeEnum.SQUARE.type      // 广场
            1 -> ActivityListTypeEnum.SUBSCRIBED.type  // 订阅
            else -> ActivityListTypeEnum.MYPOST.type   // 我的文章
        }

        // 2. 从 Fragment 管理器中“找到”对应的子 Fragment
        // 使用 childFragmentManager.fragments 获取已添加的子 Fragment 列表
        val targetFragment = childFragmentManager.fragments
            .filterIsInstance<ActivitySquareItemFragment>() // 确保是目标类型
            .find { fragment ->
                // 检查 Fragment 的参数 "activityListType" 是否匹配
                fragment.arguments?.getInt("activityListType") == targetType
            }

        // 3. 找到对应的 Fragment 后，将列表滚动到顶部并刷新
        targetFragment?.let { fragment ->
            fragment.binding?.let { (it.secondary as RecyclerView).scrollToPosition(0) }
            // On the child's binding, secondary is its RecyclerView and quaternary is its
            // SmartRefreshLayout.
            fragment.binding?.let { (it.quaternary as SmartRefreshLayout).autoRefresh() }
        }
    }

}

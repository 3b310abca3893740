/*
 * Builds a four-tab exchange screen. onCreateView inflates the layout and checks for the indicator
 * and pager children, failing with the missing view's resource name if either is absent.
 * onViewCreated then links a tab strip and a pager of four child fragments to each other. The
 * binding is held from onCreateView until onDestroy, and tabIndex is read only in onViewCreated,
 * so it has to be set before then to choose the opening page.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple
import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum

class ExchangeTabFragment : BaseFragment() {
    var tabIndex: Int = 0
    @JvmField var binding: ExchangeTabBinding? = null

    override fun getLayoutId() = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_exchange_orange, container, false)
        // id always holds the view being looked up, so the error message names whichever lookup
        // failed: the indicator first, then the pager.
        var id = R.id.magicIndicator
        val magicIndicator = ViewFinder.findChildViewById(R.id.magicIndicator, view) as MagicIndicatorApple?
        if (magicIndicator != null) {
            id = R.id.viewPager
            val viewPager = ViewFinder.findChildViewById(R.id.viewPager, view) as RtlViewPagerPlum?
            if (viewPager != null) {
                // The root is cast to LinearLayout, so a layout with another root type would throw
                // ClassCastException here.
                val layout = view as LinearLayout
                binding = ExchangeTabBinding(layout, magicIndicator, viewPager)
                return layout
            }
        }
        // Reached only when one of the two lookups returned null.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }


    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tab i labels the fragment at pager position i below, so the two lists must keep the same
        // order and length.
        val titles = ArrayList<TabInfo>()
        titles.add(TabInfo(1, getString(R.string.durian_diamond_exchange)))
        titles.add(TabInfo(2, getString(R.string.durian_event_earnings)))
        titles.add(TabInfo(3, getString(R.string.bill_transfer)))
        titles.add(TabInfo(4, getString(R.string.durian_other)))

        var commonNavigatorAdapter = PagerNavigator(requireContext()).apply {
            setBackgroundResource(R.drawable.grenadine_round_indicator_bg_exchange)
            setAdjustMode(true)
            setAdapter(TabNavigatorAdapter(titles, this@ExchangeTabFragment, 5))
        }

        binding?.run {
            magicIndicator.setNavigator(commonNavigatorAdapter)
        }
        binding?.viewPager?.adapter = PagerFragmentAdapter(
            childFragmentManager, arrayListOf(
                AnchorBillListFragment(),
                BillEarningsFragment(),
                ExchangeTransferBillsFragment(),
                BillRecordFragment()
            )
        )
        // With a limit equal to the title count (4), every page stays alive once created instead
        // of being rebuilt when swiped back to.
        binding?.viewPager?.setOffscreenPageLimit(titles.size)
        MagicIndicatorBinder.bind(binding?.magicIndicator, binding?.viewPager)
        // Values of 4 or more are ignored, and the pager stays on its default page.
        if (tabIndex < titles.size) {
            binding?.viewPager?.setCurrentItem(tabIndex)
        }
    }
}

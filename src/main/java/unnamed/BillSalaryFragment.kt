/*
 * Shows a two-tab salary bill screen: a tab strip for income and expenses above a pager with one
 * BillFragment per flow type. onCreateView inflates the layout and builds binding. onViewCreated,
 * which the fragment lifecycle runs afterwards, wires the navigator, the pager adapter and the
 * indicator through that binding.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dorranix.live.R
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple
import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum

/**
 * 工资账单
 */
class BillSalaryFragment : BaseFragment() {
    @JvmField
    var binding: BillSalaryBinding? = null


    /**
     * Zero-based page shown first. It is read only in onViewCreated, so it must be set before
     * then. It is applied only when below the tab count, so with two tabs a value of 2 or more
     * leaves page 0.
     */
    @JvmField
    var initialTab = 0

    override fun getLayoutId(): Int =  0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bill_salary, null, false)
        // missingId moves to each view's id just before that view is looked up, so the error names
        // the first missing child. If magicIndicator is found but viewPager is not, the message
        // names R.id.viewPager.
        var missingId = R.id.magicIndicator
        val magicIndicator = ViewFinder.findChildViewById(R.id.magicIndicator, view) as MagicIndicatorApple?
        if (magicIndicator != null) {
            missingId = R.id.viewPager
            val viewPager = ViewFinder.findChildViewById(R.id.viewPager, view) as RtlViewPagerPlum?
            if (viewPager != null) {
                val layout = view as LinearLayout
                binding = BillSalaryBinding(layout, magicIndicator, viewPager)
                return layout
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tab order must match the fragment order below: tab 0 (income, id 1) pairs with the
        // flowType 1 page, and tab 1 (expenses, id 2) pairs with flowType 2.
        val _tabs = mutableListOf<TabInfo>()
        _tabs.add(TabInfo(1, getString(R.string.salary_income)))
        _tabs.add(TabInfo(2, getString(R.string.salary_expenses)))

        val navigator: PagerNavigator = PagerNavigator(requireContext())
        navigator.setBackgroundResource(R.drawable.grenadine_round_indicator_bg_exchange)
        navigator.setAdjustMode(true)
        navigator.setAdapter(TabNavigatorAdapter(_tabs, this, 3))
        binding!!.magicIndicator.setNavigator(navigator)

        binding!!.viewPager.adapter = PagerFragmentAdapter(childFragmentManager, mutableListOf<Fragment>().apply {
            this.add(BillFragment().apply {
                arguments = Bundle().apply {
                    putInt(  "flowType",1)
                }
            })
            this.add(BillFragment().apply {
                arguments = Bundle().apply {
                    putInt( "flowType",2)
                }
            })
        })
        // With two pages, a limit of 2 keeps both BillFragments alive, so switching tabs does not
        // recreate the other list.
        binding!!.viewPager.offscreenPageLimit = _tabs.size
        MagicIndicatorBinder.bind(binding!!.magicIndicator, binding!!.viewPager)
        if (initialTab < _tabs.size) binding!!.viewPager.currentItem = initialTab
    }
}

/*
 * Hosts two salary tabs, pending and processed, in a pager whose tab strip is a PagerNavigator
 * filled by TabNavigatorAdapter. The indicator and the pager are bound together by
 * MagicIndicatorBinder.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorranix.live.R

class MemberHost : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; the null-safe accesses in onViewCreated skip
     * their work if it is null.
     */
    @JvmField
    var binding: MemberBinding? = null

    // The layout is inflated in onCreateView
    override fun getLayoutId(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MemberBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mTitleList: ArrayList<TabInfo> = ArrayList()
        // Tab order must match the fragment list below: index 0 is pending and index 1 is
        // processed.
        mTitleList.add(TabInfo (1, getString(R.string.fig_pending)))
        mTitleList.add(TabInfo (2, getString(R.string.fig_processed)))
        val commonNavigator = PagerNavigator(requireContext())
        commonNavigator.setBackgroundResource(R.drawable.grenadine_round_indicator_bg_salary)

        //设置充满选项卡模式
        commonNavigator.setAdjustMode(true)

        val commonNavigatorAdapter = TabNavigatorAdapter(mTitleList, this, 9)
        commonNavigator.setAdapter(commonNavigatorAdapter)
        binding?.indicator?.setNavigator(commonNavigator)
        val fragmentsList: ArrayList<Fragment> = ArrayList()
        fragmentsList.add(PendingSalaryFragment())
        fragmentsList.add(SalaryProcessedFragment())
            binding?.pager?.adapter = PagerFragmentAdapter(childFragmentManager, fragmentsList)

        // A limit of 2 keeps both pages alive, so switching tabs does not recreate them.
        binding?.pager?.setOffscreenPageLimit(2)
        MagicIndicatorBinder.bind(binding?.indicator, binding?.pager)
    }
}

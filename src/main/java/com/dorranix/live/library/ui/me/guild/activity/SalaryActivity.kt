/*
 * Runs the salary page: two tabs, paid by agent and platform withdrawal, in a pager linked to a
 * tab indicator, plus a details card that opens the withdrawal record page. On creation it sends
 * an HTTP GET for the user's salary purse, whose response SalaryPurseCallback handles with the
 * SalaryModel, and it asks the same model for the receive channels. Both loads run each time the
 * activity is created.
 */
package com.dorranix.live.library.ui.me.guild.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.databinding.ActivitySalaryBinding
import com.dorranix.live.library.ui.me.guild.model.SalaryModel
import unnamed.ApiConfig
import unnamed.BaseActivity2
import unnamed.ImmersionBarHelper
import unnamed.MagicIndicatorBinder
import unnamed.PagerFragmentAdapter
import unnamed.PagerNavigator
import unnamed.PaidByAgentFragment
import unnamed.ParamMapFactory
import unnamed.PlatformWithdrawalFragment
import unnamed.SalaryPurseCallback
import unnamed.TabNavigatorAdapter

class SalaryActivity : BaseActivity2() {
    @JvmField var binding: ActivitySalaryBinding? = null

    /**
     * Activity-scoped, so it is shared with SalaryPurseCallback and lives through configuration
     * changes.
     */
    private val salaryViewModel: SalaryModel by lazy { ViewModelProvider(this)[SalaryModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivitySalaryBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // 沉浸式状态栏
        val immersionBar = ImmersionBarHelper.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.fitsSystemWindows(true)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.init()

        with(binding!!) {
            baseAppBar.setOnLeftButtonClickListener(this@SalaryActivity::finish)
            baseAppBar.setOnRightIconClickListener {

            }

            // Plain title strings here, in the same order as the fragments added below, so tab
            // index matches pager position.
            val tabInfo = ArrayList<String>()
            tabInfo.add(getString(R.string.salary_paid_by_agent))
            tabInfo.add(getString(R.string.salary_platform_withdrawal))

            val magicIndicator = magicIndicator
            val viewPager = viewPager
            val navigator = PagerNavigator(this@SalaryActivity)
            navigator.setAdjustMode(false)
            val adapter = TabNavigatorAdapter(tabInfo, binding!!, 20)
            navigator.setAdapter(adapter)
            magicIndicator.setNavigator(navigator)

            val fm = supportFragmentManager
            val fragments = ArrayList<Fragment>()
            fragments.add(PaidByAgentFragment())
            fragments.add(PlatformWithdrawalFragment())
            val pagerAdapter = PagerFragmentAdapter(fm, fragments)
            viewPager.adapter = pagerAdapter
            // Both pages stay alive when the user switches tabs, because there are only two of
            // them.
            viewPager.offscreenPageLimit = 2
            MagicIndicatorBinder.bind(magicIndicator, viewPager)

            cvDetails.setOnClickListener {
                val intent = Intent(this@SalaryActivity, SalaryWithdrawalRecordActivityPassion::class.java)
                startActivity(intent)
            }

            salaryViewModel.channelsState.observe(this@SalaryActivity) {

            }

            // The purse request uses the common parameters from ParamMapFactory, and its reply
            // goes to SalaryPurseCallback rather than to this activity.
            val map = ParamMapFactory.createParams()
            OkHttpManagerCherry.getInstance()
                .getRequest(ApiConfig.BASE_URL + "/user/salary/purse", map, SalaryPurseCallback(salaryViewModel))
            // The channels load runs alongside the purse request, and its result arrives through
            // channelsState.
            salaryViewModel.fetchReceiveChannels()
        }
    }

    companion object {
        /** Read by the salary page's callers (CallbackHandler kind 2, ClickHandler2 kind 6). */
        const val DEFAULT_FLAG = 0
    }
}

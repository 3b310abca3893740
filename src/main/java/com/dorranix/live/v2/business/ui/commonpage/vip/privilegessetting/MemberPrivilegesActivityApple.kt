/*
 * Runs a member privilege settings screen whose state lives in an EncourageViewModel. The view
 * model is fetched first, then bound into the layout with a PrivilegeEventHandler. After binding,
 * the status bar and back button are set up. When the view is ready, loadingFlag and emptyFlag are
 * seeded from the current user before the switch listener is attached.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.privilegessetting

import com.dorranix.live.R
import unnamed.ActivityBinding
import unnamed.BaseBindingActivity
import unnamed.EncourageViewModel
import unnamed.EventStateHandler
import unnamed.LiveDataObserver
import unnamed.ImmersionBarHelper
import unnamed.LiveRoomAuthService
import unnamed.ServiceLocator
import unnamed.StateHolder8
import unnamed.ValueObserver

class MemberPrivilegesActivityApple : BaseBindingActivity<ActivityBinding>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var mViewModel: EncourageViewModel

    override fun initViews() {
        mViewModel = getViewModel(EncourageViewModel::class.java)
    }

    override fun getBindingConfig(): StateHolder8 {
        // Reads mViewModel, so initViews must already have assigned it; reading an unset lateinit
        // property throws.
        val bindingConfig = StateHolder8(R.layout.activity_member_privilege_apple, mViewModel)
        // putIfAbsent keeps any entry already stored under key 7 rather than replacing it.
        bindingConfig.putIfAbsent(7, PrivilegeEventHandler(this))
        return bindingConfig
    }

    override fun onBindComplete() {
        with(ImmersionBarHelper.ImmersionBarBuilder.create(this)) {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }
        (binding as ActivityBinding).toolbar.setOnBackBtnListener { finish() }
    }

    override fun onViewReady() {
        mViewModel.loadWaitState.observe(
            this,
            LiveDataObserver(
                ValueObserver(this, 0),
                6
            )
        )

        mViewModel.eventState.observe(
            this,
            LiveDataObserver(
                EventStateHandler(this),
                6
            )
        )

        val authService = ServiceLocator.get(LiveRoomAuthService::class.java)
        val userInfo = authService.currentUserInfo
        // With no current user info, both flags keep whatever values they already held.
        userInfo?.also {
            // A power of 1 gives false, and anything else, null included, gives true: followPower
            // 0 sets loadingFlag to true.
            mViewModel.loadingFlag.value = it.followPower != 1
            mViewModel.emptyFlag.value = it.cloakingPower != 1
        }

        // Registered after the seeding above, so the account's value is already present when this
        // observer attaches.
        mViewModel.loadingFlag.observe(
            this,
            LiveDataObserver(
                ValueObserver(this, 1),
                6
            )
        )

        (binding as ActivityBinding).privilegeSwitch.setOnCheckedChangeListener(PrivilegeSwitchListener(this))
    }
}

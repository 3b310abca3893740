/*
 * Account cancellation screen that binds its layout to a fresh AccountCancellationViewModel, wires
 * the app bar buttons and observes three view model states. The lateinit view model is assigned in
 * initViews, so that must run before getBindingConfig or onViewReady reads it, or Kotlin throws
 * UninitializedPropertyAccessException. Each observer is tied to this activity's lifecycle, so
 * updates are only delivered while it is active.
 */
package com.dorranix.live.library.ui.me.setting.activity

import com.dorranix.live.R
import unnamed.AccountCancelObserver
import unnamed.AccountCancellationFinisher
import unnamed.BaseBindingActivity
import unnamed.EditContentBinding
import unnamed.AccountCancellationViewModel
import unnamed.LiveDataObserver
import unnamed.Preconditions
import unnamed.StateHolder8
import unnamed.ValueConsumer
import unnamed.VipActionTask

class AccountCancellationActivityLemon : BaseBindingActivity<EditContentBinding>() {
    lateinit var mAccountCancellationViewModelLemon: AccountCancellationViewModel

    override fun initViews() {
        mAccountCancellationViewModelLemon = AccountCancellationViewModel()
    }

    override fun getBindingConfig(): StateHolder8 {
        val bindingConfig: StateHolder8 =
            StateHolder8(R.layout.activity_account_cancellation_lemon, mAccountCancellationViewModelLemon)
        // putIfAbsent leaves any value already stored under key 7 in place rather than replacing
        // it with this finisher.
        bindingConfig.putIfAbsent(7, AccountCancellationFinisher(this))
        return bindingConfig
    }

    override fun onBindComplete() {
        // The cast assumes the inflated binding is an EditContentBinding, and any other type
        // throws ClassCastException here.
        binding.let { 
            (it as EditContentBinding).appBarLayout.let { appBar ->
                appBar.setOnLeftButtonClickListener { this@AccountCancellationActivityLemon.finish() }
                appBar.setOnRightIconClickListener(VipActionTask(this, 0))
            }
        }
        Preconditions.setupActivity(this)
    }

    override fun onViewReady() {
        mAccountCancellationViewModelLemon.let {
            it.loadWaitState.observe(this, LiveDataObserver(AccountCancelObserver(this, 0), 0))
            it.eventState.observe(this, LiveDataObserver(ValueConsumer(this, 0), 0))
            it.loadingState.observe(this, LiveDataObserver(AccountCancelObserver(this, 1), 0))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
